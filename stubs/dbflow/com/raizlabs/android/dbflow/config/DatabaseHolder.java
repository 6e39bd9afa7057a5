/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Maps each model class to the database that holds its table.
 */
public abstract class DatabaseHolder {

    private final Map<Class<?>, BaseDatabaseDefinition> databaseForTable = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, BaseDatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
    }

    public BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public Collection<BaseDatabaseDefinition> getDatabases() {
        return new HashSet<>(databaseForTable.values());
    }
}
