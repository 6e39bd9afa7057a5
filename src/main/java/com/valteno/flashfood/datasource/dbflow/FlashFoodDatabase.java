/*
 * Names the database, sets its schema version to 2, and names the status column.
 */
package com.valteno.flashfood.datasource.dbflow;

public class FlashFoodDatabase {
    public static final int VERSION = 2;
    public static final String NAME = "FlashFoodDB";

    public static String DBv2_FIELD_STATUS = "status";
}
