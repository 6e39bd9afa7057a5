/*
 * Column-name constants for the DeliveryDBEntry table, one per stored field plus the table name.
 * They are spelled exactly as the adapter's ContentValues keys and cursor lookups, so queries can
 * name columns without literal strings.
 */
package com.valteno.flashfood.datasource.dbflow.model;

public final class DeliveryDBEntry$Table {
  public static final String ID = "id";

  public static final String BUSINESSID = "businessId";

  public static final String EMPLOYEEID = "employeeId";

  public static final String DATE = "date";

  public static final String EMPLOYEENAME = "employeeName";

  public static final String EMPLOYEEPICTURE = "employeePicture";

  public static final String ADDRESS = "address";

  public static final String ANNOTATIONS = "annotations";

  public static final String AMOUNT = "amount";

  public static final String CHANGE = "change";

  public static final String TIMESTR = "timeStr";

  public static final String CREATIONTIME = "creationTime";

  public static final String INITDELIVERYTIME = "initDeliveryTime";

  public static final String DELIVERYTIME = "deliveryTime";

  public static final String RESPONSE = "response";

  public static final String XYZ = "xyz";

  /**
   * Must equal the value returned by the adapter's getTableName.
   */
  public static final String TABLE_NAME = "DeliveryDBEntry";
}
