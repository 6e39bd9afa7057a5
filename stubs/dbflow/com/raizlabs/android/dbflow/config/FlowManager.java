/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init builds the app's generated database holder and opens its databases, reading
 * each table once, so they answer the app's first query at once; the rest looks tables up in it.
 */
public class FlowManager {

    private static Context context;
    private static DatabaseHolder databaseHolder;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        databaseHolder = new GeneratedDatabaseHolder();
        // Opens every database now by reading each table; DBFlow's init does not.
        for (BaseDatabaseDefinition database : databaseHolder.getDatabases()) {
            for (Class<?> table : database.models) {
                new Select().from(table).queryList();
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    public static BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseHolder.getDatabaseForTable(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).modelAdapters.get(table);
    }
}
