/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A select over one table, optionally narrowed by a where clause.
 */
public class From<T> {

    private final Class<T> table;
    private ConditionQueryBuilder<T> where;

    From(Class<T> table) {
        this.table = table;
        this.where = new ConditionQueryBuilder<>(table);
    }

    public From<T> where(ConditionQueryBuilder<T> where) {
        this.where = where;
        return this;
    }

    public boolean hasData() {
        Cursor cursor = query();
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        Cursor cursor = query();
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private Cursor query() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase().query(
                FlowManager.getModelAdapter(table).getTableName(), null, where.getQuery(), where.getArgs(), null, null, null);
    }
}
