/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.sql.builder;

/**
 * Joins conditions with AND into a where clause with "?" placeholders and its arguments.
 */
public class ConditionQueryBuilder<T> {

    private final StringBuilder query = new StringBuilder();
    private final String[] args;

    public ConditionQueryBuilder(Class<T> table, Condition... conditions) {
        args = new String[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            query.append(i > 0 ? " AND " : "").append('`').append(conditions[i].columnName).append("` = ?");
            args[i] = String.valueOf(conditions[i].value);
        }
    }

    public String getQuery() {
        return query.length() > 0 ? query.toString() : null;
    }

    public String[] getArgs() {
        return args;
    }
}
