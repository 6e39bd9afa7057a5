/*
 * Maps DeliveryDBEntry objects to and from rows of the DeliveryDBEntry table for the DBFlow
 * ModelAdapter machinery. Writes go through one of three binders that read the entry's
 * package-private fields directly. bindToStatement fills the prepared insert by position, while
 * bindToContentValues and bindToInsertValues fill named ContentValues. Reads go the other way in
 * loadFromCursor, which fills an instance made by newInstance. The id column is the single key for
 * existence checks, the where clauses and the model cache, and getCreationQuery defines the table
 * whose column names all of these must match.
 */
package com.valteno.flashfood.datasource.dbflow.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class DeliveryDBEntry$Adapter extends ModelAdapter<DeliveryDBEntry> {

  @Override
  public final Class<DeliveryDBEntry> getModelClass() {
    return DeliveryDBEntry.class;
  }

  @Override
  public final String getTableName() {
    return "DeliveryDBEntry";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // There are sixteen placeholders, one per column in field order, so bindToStatement must bind
    // indices 1 to 16 in exactly this order. The upper-case names still match the lower-case
    // columns of getCreationQuery because SQLite compares column names without regard to case.
    return "INSERT INTO `DeliveryDBEntry` (`ID`, `BUSINESSID`, `EMPLOYEEID`, `DATE`, `EMPLOYEENAME`, `EMPLOYEEPICTURE`, `ADDRESS`, `ANNOTATIONS`, `AMOUNT`, `CHANGE`, `TIMESTR`, `CREATIONTIME`, `INITDELIVERYTIME`, `DELIVERYTIME`, `RESPONSE`, `XYZ`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  @Override
  public final DeliveryDBEntry newInstance() {
    return new DeliveryDBEntry();
  }

  // region Bindings
  @Override
  public void bindToStatement(SQLiteStatement statement, DeliveryDBEntry model) {
    // Positions follow the insert query's column list. Primitive fields are always bound, so a
    // never-set long goes in as 0. Each String is checked first and bound as SQL NULL when absent,
    // since SQLiteStatement.bindString does not accept a null value.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.businessId);
    statement.bindLong(3, model.employeeId);
    statement.bindLong(4, model.date);
    if (model.employeeName != null) {
      statement.bindString(5, model.employeeName);
    } else {
      statement.bindNull(5);
    }
    if (model.employeePicture != null) {
      statement.bindString(6, model.employeePicture);
    } else {
      statement.bindNull(6);
    }
    if (model.address != null) {
      statement.bindString(7, model.address);
    } else {
      statement.bindNull(7);
    }
    if (model.annotations != null) {
      statement.bindString(8, model.annotations);
    } else {
      statement.bindNull(8);
    }
    // amount and change are floats widened to double. A float such as 0.1f is stored as about
    // 0.10000000149, and loadFromCursor's getFloat narrows it back to 0.1f.
    statement.bindDouble(9, model.amount);
    statement.bindDouble(10, model.change);
    if (model.timeStr != null) {
      statement.bindString(11, model.timeStr);
    } else {
      statement.bindNull(11);
    }
    statement.bindLong(12, model.creationTime);
    statement.bindLong(13, model.initDeliveryTime);
    statement.bindLong(14, model.deliveryTime);
    if (model.response != null) {
      statement.bindString(15, model.response);
    } else {
      statement.bindNull(15);
    }
    if (model.xyz != null) {
      statement.bindString(16, model.xyz);
    } else {
      statement.bindNull(16);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, DeliveryDBEntry model) {
    // Keys are the lower-case column names from DeliveryDBEntry$Table. id is written along with
    // the other columns, so the key column is part of every value set built here.
    contentValues.put("id", model.id);
    contentValues.put("businessId", model.businessId);
    contentValues.put("employeeId", model.employeeId);
    contentValues.put("date", model.date);
    // Nulls go in with putNull so the key is still present and the column is written as NULL
    // instead of being left out of the value set.
    if (model.employeeName != null) {
      contentValues.put("employeeName", model.employeeName);
    } else {
      contentValues.putNull("employeeName");
    }
    if (model.employeePicture != null) {
      contentValues.put("employeePicture", model.employeePicture);
    } else {
      contentValues.putNull("employeePicture");
    }
    if (model.address != null) {
      contentValues.put("address", model.address);
    } else {
      contentValues.putNull("address");
    }
    if (model.annotations != null) {
      contentValues.put("annotations", model.annotations);
    } else {
      contentValues.putNull("annotations");
    }
    contentValues.put("amount", model.amount);
    contentValues.put("change", model.change);
    if (model.timeStr != null) {
      contentValues.put("timeStr", model.timeStr);
    } else {
      contentValues.putNull("timeStr");
    }
    contentValues.put("creationTime", model.creationTime);
    contentValues.put("initDeliveryTime", model.initDeliveryTime);
    contentValues.put("deliveryTime", model.deliveryTime);
    if (model.response != null) {
      contentValues.put("response", model.response);
    } else {
      contentValues.putNull("response");
    }
    if (model.xyz != null) {
      contentValues.put("xyz", model.xyz);
    } else {
      contentValues.putNull("xyz");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, DeliveryDBEntry model) {
    // Fills the same keys in the same way as bindToContentValues, so both produce identical value
    // sets for a given entry.
    contentValues.put("id", model.id);
    contentValues.put("businessId", model.businessId);
    contentValues.put("employeeId", model.employeeId);
    contentValues.put("date", model.date);
    if (model.employeeName != null) {
      contentValues.put("employeeName", model.employeeName);
    } else {
      contentValues.putNull("employeeName");
    }
    if (model.employeePicture != null) {
      contentValues.put("employeePicture", model.employeePicture);
    } else {
      contentValues.putNull("employeePicture");
    }
    if (model.address != null) {
      contentValues.put("address", model.address);
    } else {
      contentValues.putNull("address");
    }
    if (model.annotations != null) {
      contentValues.put("annotations", model.annotations);
    } else {
      contentValues.putNull("annotations");
    }
    contentValues.put("amount", model.amount);
    contentValues.put("change", model.change);
    if (model.timeStr != null) {
      contentValues.put("timeStr", model.timeStr);
    } else {
      contentValues.putNull("timeStr");
    }
    contentValues.put("creationTime", model.creationTime);
    contentValues.put("initDeliveryTime", model.initDeliveryTime);
    contentValues.put("deliveryTime", model.deliveryTime);
    if (model.response != null) {
      contentValues.put("response", model.response);
    } else {
      contentValues.putNull("response");
    }
    if (model.xyz != null) {
      contentValues.put("xyz", model.xyz);
    } else {
      contentValues.putNull("xyz");
    }
  }
  // endregion

  @Override
  public final boolean exists(DeliveryDBEntry model) {
    // Builds a select on id alone and reports whether any row came back. A fresh entry whose id is
    // still 0 counts as existing only if a row with id 0 is stored.
    return new Select().from(DeliveryDBEntry.class).where(getPrimaryModelWhere(model)).hasData();
  }

  @Override
  public final void loadFromCursor(Cursor cursor,DeliveryDBEntry model) {
    // Each column is looked up by name and skipped when getColumnIndex returns -1, so a cursor
    // that projects only some columns leaves the other fields untouched. For example, selecting
    // just id and address leaves amount at its previous value, which is 0 on an object from
    // newInstance.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1) {
      model.id = cursor.getLong(index_id);
    }
    int index_businessId = cursor.getColumnIndex("businessId");
    if (index_businessId != -1) {
      model.businessId = cursor.getLong(index_businessId);
    }
    int index_employeeId = cursor.getColumnIndex("employeeId");
    if (index_employeeId != -1) {
      model.employeeId = cursor.getLong(index_employeeId);
    }
    int index_date = cursor.getColumnIndex("date");
    if (index_date != -1) {
      model.date = cursor.getLong(index_date);
    }
    int index_employeeName = cursor.getColumnIndex("employeeName");
    if (index_employeeName != -1) {
      // isNull is checked before getString so that a stored NULL becomes a Java null rather than
      // depending on how the cursor converts NULL to text.
      if (cursor.isNull(index_employeeName)) {
        model.employeeName = null;
      } else {
        model.employeeName = cursor.getString(index_employeeName);
      }
    }
    int index_employeePicture = cursor.getColumnIndex("employeePicture");
    if (index_employeePicture != -1) {
      if (cursor.isNull(index_employeePicture)) {
        model.employeePicture = null;
      } else {
        model.employeePicture = cursor.getString(index_employeePicture);
      }
    }
    int index_address = cursor.getColumnIndex("address");
    if (index_address != -1) {
      if (cursor.isNull(index_address)) {
        model.address = null;
      } else {
        model.address = cursor.getString(index_address);
      }
    }
    int index_annotations = cursor.getColumnIndex("annotations");
    if (index_annotations != -1) {
      if (cursor.isNull(index_annotations)) {
        model.annotations = null;
      } else {
        model.annotations = cursor.getString(index_annotations);
      }
    }
    int index_amount = cursor.getColumnIndex("amount");
    if (index_amount != -1) {
      model.amount = cursor.getFloat(index_amount);
    }
    int index_change = cursor.getColumnIndex("change");
    if (index_change != -1) {
      model.change = cursor.getFloat(index_change);
    }
    int index_timeStr = cursor.getColumnIndex("timeStr");
    if (index_timeStr != -1) {
      if (cursor.isNull(index_timeStr)) {
        model.timeStr = null;
      } else {
        model.timeStr = cursor.getString(index_timeStr);
      }
    }
    int index_creationTime = cursor.getColumnIndex("creationTime");
    if (index_creationTime != -1) {
      model.creationTime = cursor.getLong(index_creationTime);
    }
    int index_initDeliveryTime = cursor.getColumnIndex("initDeliveryTime");
    if (index_initDeliveryTime != -1) {
      model.initDeliveryTime = cursor.getLong(index_initDeliveryTime);
    }
    int index_deliveryTime = cursor.getColumnIndex("deliveryTime");
    if (index_deliveryTime != -1) {
      model.deliveryTime = cursor.getLong(index_deliveryTime);
    }
    int index_response = cursor.getColumnIndex("response");
    if (index_response != -1) {
      if (cursor.isNull(index_response)) {
        model.response = null;
      } else {
        model.response = cursor.getString(index_response);
      }
    }
    int index_xyz = cursor.getColumnIndex("xyz");
    if (index_xyz != -1) {
      if (cursor.isNull(index_xyz)) {
        model.xyz = null;
      } else {
        model.xyz = cursor.getString(index_xyz);
      }
    }
  }

  /**
   * The cache key is the same id used by getPrimaryModelWhere and exists.
   */
  @Override
  public final Object getCachingId(DeliveryDBEntry model) {
    return model.id;
  }

  @Override
  public final String getCachingColumnName() {
    return "id";
  }

  @Override
  public final Object getCachingIdFromCursorIndex(Cursor cursor, int index_id) {
    // index_id must point at the cursor's id column. The value is boxed as a Long, matching the
    // boxed long that getCachingId returns for the model.
    return cursor.getLong(index_id);
  }

  @Override
  public final ConditionQueryBuilder<DeliveryDBEntry> getPrimaryModelWhere(DeliveryDBEntry model) {
    // Matches at most one row because id is the table's primary key. exists uses this condition to
    // test for a stored copy.
    return new ConditionQueryBuilder<DeliveryDBEntry>(DeliveryDBEntry.class, Condition.column("id").is(model.id));
  }

  @Override
  public final ConditionQueryBuilder<DeliveryDBEntry> createPrimaryModelWhere() {
    // Puts the text "?" where getPrimaryModelWhere puts a concrete id value.
    return new ConditionQueryBuilder<DeliveryDBEntry>(DeliveryDBEntry.class, Condition.column("id").is("?"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement a no-op when the table is already present. The
    // single-column PRIMARY KEY on id means two rows with the same id cannot both be stored, so a
    // second plain insert of that id fails as a constraint violation.
    return "CREATE TABLE IF NOT EXISTS `DeliveryDBEntry`(`id` INTEGER, `businessId` INTEGER, `employeeId` INTEGER, `date` INTEGER, `employeeName` TEXT, `employeePicture` TEXT, `address` TEXT, `annotations` TEXT, `amount` REAL, `change` REAL, `timeStr` TEXT, `creationTime` INTEGER, `initDeliveryTime` INTEGER, `deliveryTime` INTEGER, `response` TEXT, `xyz` TEXT, PRIMARY KEY(`id`));";
  }
}
