/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.structure;

/**
 * Base type of the table classes; their rows are read and written through their ModelAdapter.
 */
public abstract class BaseModel {
}
