/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.sql.migration;

import android.database.sqlite.SQLiteDatabase;

/**
 * A schema change run when the database reaches the version it is registered for.
 */
public interface Migration {

    void onPreMigrate();

    void migrate(SQLiteDatabase database);

    void onPostMigrate();
}
