/*
 * Maps EmployeeDeliveryDBEntry objects to and from rows of the SQLite table of the same name for
 * DBFlow. Writes go through bindToStatement, which fills the compiled insert from
 * getInsertStatementQuery by position, or through the two ContentValues binders, which key by
 * column name; reads go through loadFromCursor on an object from newInstance. The id column is the
 * single primary key, and exists, getPrimaryModelWhere and the caching methods all key on it.
 * getCreationQuery fixes the column types that the binders and the cursor reader must agree with,
 * so adding a field means changing all of these methods together.
 */
package com.valteno.flashfood.datasource.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Every method lists the same 17 columns; order matters only between getInsertStatementQuery and
 * bindToStatement, while the ContentValues binders and loadFromCursor match columns by name.
 */
public final class EmployeeDeliveryDBEntry$Adapter extends ModelAdapter<EmployeeDeliveryDBEntry> {

  /**
   * Creates an empty instance of {@link EmployeeDeliveryDBEntry}.
   *
   * @return A new instance of {@link EmployeeDeliveryDBEntry}.
   */
  @Override
  public final EmployeeDeliveryDBEntry newInstance() {
    // The fields start at Java defaults, 0 and null, until loadFromCursor fills them; any column
    // missing from the cursor leaves its default in place.
    return new EmployeeDeliveryDBEntry();
  }

  @Override
  public Class<EmployeeDeliveryDBEntry> getModelClass() {
    return EmployeeDeliveryDBEntry.class;
  }

  @Override
  public String getTableName() {
    // Must equal the name used in getInsertStatementQuery and getCreationQuery, or queries built
    // from this name would address a different table from the one created.
    return "EmployeeDeliveryDBEntry";
  }

  @Override
  protected final String getInsertStatementQuery() {
    // The 17 placeholders are filled by bindToStatement in this column order, so position 1 is id
    // and position 17 is telephone. SQLite compares column names without regard to case, so these
    // upper-case names reach the camelCase columns from getCreationQuery.
    return "INSERT INTO `EmployeeDeliveryDBEntry` (`ID`, `BUSINESSID`, `EMPLOYEEID`, `DATE`, `BUSINESSNAME`, `BUSINESSLOGO`, `ADDRESS`, `ANNOTATIONS`, `AMOUNT`, `CHANGE`, `TIMESTR`, `CREATIONTIME`, `INITDELIVERYTIME`, `DELIVERYTIME`, `RESPONSE`, `ZIPCODE`, `TELEPHONE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  /**
   * Binds a {@link EmployeeDeliveryDBEntry} to an insert statement.
   *
   * @param statement The statement to insert into.
   * @param model     The model to bind to the statement.
   */
  @Override
  public void bindToStatement( final SQLiteStatement statement, final EmployeeDeliveryDBEntry model) {
    // Indexes are 1-based and follow the column list of getInsertStatementQuery; long and float
    // fields are primitives that cannot be null, so they are bound directly and an unset value
    // stores 0.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.businessId);
    statement.bindLong(3, model.employeeId);
    statement.bindLong(4, model.date);
    // Android's bindString rejects a null argument, so each nullable String is bound with bindNull
    // instead; the same pattern repeats for positions 6, 7, 8, 11, 15, 16 and 17.
    if (model.businessName != null) {
      statement.bindString(5, model.businessName);
    } else {
      statement.bindNull(5);
    }
    if (model.businessLogo != null) {
      statement.bindString(6, model.businessLogo);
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
    // amount and change are float fields widened to double for the REAL columns; for example 12.5f
    // binds as 12.5, and loadFromCursor narrows it back with getFloat.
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
    if (model.zipCode != null) {
      statement.bindString(16, model.zipCode);
    } else {
      statement.bindNull(16);
    }
    if (model.telephone != null) {
      statement.bindString(17, model.telephone);
    } else {
      statement.bindNull(17);
    }
  }

  /**
   * Copies the columns of the model into the given {@link ContentValues}.
   * @param model The model to read the values from.
   */
  @Override
  public void bindToContentValues(ContentValues values, EmployeeDeliveryDBEntry model) {
    // Keys are the camelCase column names from getCreationQuery; putNull records an explicit NULL,
    // so a write using these values sets the column to NULL instead of leaving its previous
    // content.
    values.put("id", model.id);
    values.put("businessId", model.businessId);
    values.put("employeeId", model.employeeId);
    values.put("date", model.date);
    if (model.businessName != null) {
      values.put("businessName", model.businessName);
    } else {
      values.putNull("businessName");
    }
    if (model.businessLogo != null) {
      values.put("businessLogo", model.businessLogo);
    } else {
      values.putNull("businessLogo");
    }
    if (model.address != null) {
      values.put("address", model.address);
    } else {
      values.putNull("address");
    }
    if (model.annotations != null) {
      values.put("annotations", model.annotations);
    } else {
      values.putNull("annotations");
    }
    values.put("amount", model.amount);
    values.put("change", model.change);
    if (model.timeStr != null) {
      values.put("timeStr", model.timeStr);
    } else {
      values.putNull("timeStr");
    }
    // The three time fields are longs, so they are always written, with 0 when never set.
    values.put("creationTime", model.creationTime);
    values.put("initDeliveryTime", model.initDeliveryTime);
    values.put("deliveryTime", model.deliveryTime);
    if (model.response != null) {
      values.put("response", model.response);
    } else {
      values.putNull("response");
    }
    if (model.zipCode != null) {
      values.put("zipCode", model.zipCode);
    } else {
      values.putNull("zipCode");
    }
    if (model.telephone != null) {
      values.put("telephone", model.telephone);
    } else {
      values.putNull("telephone");
    }
  }

  @Override
  public void bindToInsertValues(ContentValues values, EmployeeDeliveryDBEntry model) {
    // Holds the same content as bindToContentValues, id included; because id is a primitive long
    // it is always supplied, so an entry whose id was never set inserts under key 0.
    values.put("id", model.id);
    values.put("businessId", model.businessId);
    values.put("employeeId", model.employeeId);
    values.put("date", model.date);
    if (model.businessName != null) {
      values.put("businessName", model.businessName);
    } else {
      values.putNull("businessName");
    }
    if (model.businessLogo != null) {
      values.put("businessLogo", model.businessLogo);
    } else {
      values.putNull("businessLogo");
    }
    if (model.address != null) {
      values.put("address", model.address);
    } else {
      values.putNull("address");
    }
    if (model.annotations != null) {
      values.put("annotations", model.annotations);
    } else {
      values.putNull("annotations");
    }
    values.put("amount", model.amount);
    values.put("change", model.change);
    if (model.timeStr != null) {
      values.put("timeStr", model.timeStr);
    } else {
      values.putNull("timeStr");
    }
    values.put("creationTime", model.creationTime);
    values.put("initDeliveryTime", model.initDeliveryTime);
    values.put("deliveryTime", model.deliveryTime);
    if (model.response != null) {
      values.put("response", model.response);
    } else {
      values.putNull("response");
    }
    if (model.zipCode != null) {
      values.put("zipCode", model.zipCode);
    } else {
      values.putNull("zipCode");
    }
    if (model.telephone != null) {
      values.put("telephone", model.telephone);
    } else {
      values.putNull("telephone");
    }
  }

  /**
   * Checks whether a row with the model's primary key is already stored.
   * @param model The model to look up.
   */
  @Override
  public boolean exists(EmployeeDeliveryDBEntry model) {
      // Builds a SELECT on the table with WHERE id equal to model.id and returns true when at
      // least one row comes back; with id as primary key there can be at most one.
      return new Select().from(EmployeeDeliveryDBEntry.class).where(getPrimaryModelWhere(model)).hasData();
  }

  /**
   * Binds a {@link Cursor} to the {@link EmployeeDeliveryDBEntry}.
   *
   * @param cursor The cursor to bind.
   * @param model  The table to bind to.
   */
  @Override
  public void loadFromCursor(Cursor cursor, EmployeeDeliveryDBEntry model) {
    // getColumnIndex returns -1 when the cursor lacks the column, for example when a query
    // selected only some columns; the field then keeps its current value instead of the read
    // throwing.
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

    int index_businessName = cursor.getColumnIndex("businessName");
    if (index_businessName != -1) {
      // The explicit isNull check stores null for a NULL column, mirroring the bindNull calls on
      // the write side; the same pattern guards every String column below.
      if (cursor.isNull(index_businessName)) {
        model.businessName = null;
      } else {
        model.businessName = cursor.getString(index_businessName);
      }
    }

    int index_businessLogo = cursor.getColumnIndex("businessLogo");
    if (index_businessLogo != -1) {
      if (cursor.isNull(index_businessLogo)) {
        model.businessLogo = null;
      } else {
        model.businessLogo = cursor.getString(index_businessLogo);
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
      // Read as float to match the field type; the REAL column holds a double, so a value first
      // written from a float comes back unchanged.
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

    int index_zipCode = cursor.getColumnIndex("zipCode");
    if (index_zipCode != -1) {
      if (cursor.isNull(index_zipCode)) {
        model.zipCode = null;
      } else {
        model.zipCode = cursor.getString(index_zipCode);
      }
    }

    int index_telephone = cursor.getColumnIndex("telephone");
    if (index_telephone != -1) {
      if (cursor.isNull(index_telephone)) {
        model.telephone = null;
      } else {
        model.telephone = cursor.getString(index_telephone);
      }
    }
  }

  /**
   * Returns the caching id of the {@link EmployeeDeliveryDBEntry}.
   *
   * @param model The model.
   * @return The model's primary key.
   */
  @Override
  public Object getCachingId(EmployeeDeliveryDBEntry model) {
    // Returns the primitive id boxed as a Long, so it equals the Long that
    // getCachingIdFromCursorIndex reads for the same row.
    return model.id;
  }

  /**
   * Return the caching column name of the {@link EmployeeDeliveryDBEntry} table.
   * @return The column name.
   */
  @Override
  public String getCachingColumnName() {
    // Must name the id column so that the key read from a cursor matches the one getCachingId
    // takes from a model.
    return "id";
  }

  /**
   * Reads the caching id from the given column of the cursor.
   * @param cursor The cursor to retrieve data from
   * @param index  The column index.
   */
  @Override
  public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
    // Reads the key as a long so it boxes to the same Long type as getCachingId; reading it as an
    // int or a string would make equal ids compare unequal.
    return cursor.getLong(index);
  }

  /**
   * Returns the where query for a {@link EmployeeDeliveryDBEntry} based on only primary keys.
   *
   * @param model The table class.
   * @return The query that will allow to select the table in the most optimal way.
   */
  @Override
  public ConditionQueryBuilder<EmployeeDeliveryDBEntry> getPrimaryModelWhere(EmployeeDeliveryDBEntry model) {
    // Produces the condition id = model.id, for example id = 42 for an entry with id 42; exists
    // relies on it to find the row for this model.
    return new ConditionQueryBuilder<>(EmployeeDeliveryDBEntry.class, new Condition[]{
Condition.column("id").is(model.id)});
  }

  /**
   * Returns the primary key where query with a placeholder argument.
   */
  @Override
  public ConditionQueryBuilder<EmployeeDeliveryDBEntry> createPrimaryModelWhere() {
    // Same condition as getPrimaryModelWhere but with ? in place of a concrete id, so the value
    // can be supplied later without rebuilding the condition.
    return new ConditionQueryBuilder<>(EmployeeDeliveryDBEntry.class, new Condition[]{
Condition.column("id").is("?")});
  }

  /**
   * The CREATE statement of the {@link EmployeeDeliveryDBEntry} table.
   */
  @Override
  public String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present, so editing a column here
    // does not change an existing table. PRIMARY KEY(id) rejects a second row with the same id on
    // a plain insert. The INTEGER, REAL and TEXT types line up with the bindLong, bindDouble and
    // bindString calls above.
    return "CREATE TABLE IF NOT EXISTS `EmployeeDeliveryDBEntry`(`id` INTEGER, `businessId` INTEGER, `employeeId` INTEGER, `date` INTEGER, `businessName` TEXT, `businessLogo` TEXT, `address` TEXT, `annotations` TEXT, `amount` REAL, `change` REAL, `timeStr` TEXT, `creationTime` INTEGER, `initDeliveryTime` INTEGER, `deliveryTime` INTEGER, `response` TEXT, `zipCode` TEXT, `telephone` TEXT, PRIMARY KEY(`id`));";
  }
}
