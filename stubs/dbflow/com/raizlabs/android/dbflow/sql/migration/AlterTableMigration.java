/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.sql.migration;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the columns queued by addColumn (usually in onPreMigrate) to one table.
 */
public class AlterTableMigration<T> implements Migration {

    private final Class<T> table;
    private final List<String> columnDefinitions = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    @Override
    public void onPreMigrate() {
    }

    public AlterTableMigration<T> addColumn(Class<?> type, String columnName) {
        boolean integer = type == Integer.class || type == Long.class || type == Boolean.class;
        boolean real = type == Float.class || type == Double.class;
        columnDefinitions.add("`" + columnName + "` " + (integer ? "INTEGER" : real ? "REAL" : "TEXT"));
        return this;
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        for (String columnDefinition : columnDefinitions) {
            database.execSQL("ALTER TABLE `" + tableName + "` ADD COLUMN " + columnDefinition);
        }
    }

    @Override
    public void onPostMigrate() {
        columnDefinitions.clear();
    }
}
