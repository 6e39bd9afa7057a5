/*
 * Registers the two table models with DBFlow's database holder and schedules one migration for
 * schema version 2. The constructor fills the inherited collections: migrations by version, model
 * classes, table names mapped to classes, and one adapter per model. The overrides fix the name
 * "FlashFoodDB" and version 2, and turn off foreign keys, backups and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.valteno.flashfood.datasource.db.EmployeeDeliveryDBEntry;
import com.valteno.flashfood.datasource.db.EmployeeDeliveryDBEntry$Adapter;
import com.valteno.flashfood.datasource.db.migration.Migration2;
import com.valteno.flashfood.datasource.dbflow.model.DeliveryDBEntry;
import com.valteno.flashfood.datasource.dbflow.model.DeliveryDBEntry$Adapter;
import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

public final class FlashFoodDB$Database extends BaseDatabaseDefinition {

  public FlashFoodDB$Database(DatabaseHolder holder) {
      holder.putDatabaseForTable(EmployeeDeliveryDBEntry.class, this);
      holder.putDatabaseForTable(DeliveryDBEntry.class, this);
  
      List<Migration> migrations;
      Migration2 migration2 = new Migration2();
      // The key 2 matches getDatabaseVersion; putting a new list replaces any list already stored
      // under that key.
      migrationMap.put(2, new ArrayList<Migration>());
      migrations = migrationMap.get(2);
      migrations.add(migration2);
      models.add(EmployeeDeliveryDBEntry.class);
  
    // Each table name string maps back to its model class, and each class gets the adapter
    // registered on the next line.
    modelTableNames.put("EmployeeDeliveryDBEntry", EmployeeDeliveryDBEntry.class);

    modelAdapters.put(EmployeeDeliveryDBEntry.class, new EmployeeDeliveryDBEntry$Adapter());

      models.add(DeliveryDBEntry.class);
  
    modelTableNames.put("DeliveryDBEntry", DeliveryDBEntry.class);

    modelAdapters.put(DeliveryDBEntry.class, new DeliveryDBEntry$Adapter());

  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * This must stay in step with the migration key 2 registered in the constructor.
   */
  @Override
  public final int getDatabaseVersion() {
    return 2;
  }

  @Override
  public final String getDatabaseName() {
    return "FlashFoodDB";
  }
}
