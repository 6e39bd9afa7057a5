/*
 * Constructing the holder registers FlashFoodDB$Database with it, passing itself along.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Registers the app's databases.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new FlashFoodDB$Database(this);
  }
}
