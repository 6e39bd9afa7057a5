/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

/**
 * Deletes rows at once, on the calling thread.
 */
public class Delete {

    /**
     * Deletes the rows that meet every condition, or all rows when none is given.
     */
    public static <T> void table(Class<T> table, Condition... conditions) {
        ConditionQueryBuilder<T> where = new ConditionQueryBuilder<>(table, conditions);
        FlowManager.getDatabaseForTable(table).getWritableDatabase().delete(
                FlowManager.getModelAdapter(table).getTableName(), where.getQuery(), where.getArgs());
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
