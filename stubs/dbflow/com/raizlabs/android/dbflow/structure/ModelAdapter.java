/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

/**
 * Maps one table class to its columns; the generated subclass writes the mapping.
 */
public abstract class ModelAdapter<T> {

    public abstract T newInstance();

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    protected abstract String getInsertStatementQuery();

    public abstract void bindToStatement(SQLiteStatement statement, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract boolean exists(T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract Object getCachingId(T model);

    public abstract String getCachingColumnName();

    public abstract Object getCachingIdFromCursorIndex(Cursor cursor, int index);

    public abstract ConditionQueryBuilder<T> getPrimaryModelWhere(T model);

    public abstract ConditionQueryBuilder<T> createPrimaryModelWhere();

    public abstract String getCreationQuery();

    /**
     * Stores the model; a row with the same primary key is replaced.
     */
    public void save(T model) {
        // Always inserts or replaces; DBFlow's save updates the row when exists() finds it and
        // inserts otherwise.
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase()
                .insertWithOnConflict(getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
