package com.valteno.flashfood.datasource.db;

/**
 * Static strings of each column name in the table.
 */
public final class EmployeeDeliveryDBEntry$Table {
  /**
   * The database table name of {@link EmployeeDeliveryDBEntry}
   */
  public static final String TABLE_NAME = "EmployeeDeliveryDBEntry";

  /**
   * The column name for `id`.
   */
  public static final String ID = "id";

  /**
   * The column name for `businessId`.
   */
  public static final String BUSINESSID = "businessId";

  /**
   * The column name for `employeeId`.
   */
  public static final String EMPLOYEEID = "employeeId";

  /**
   * The column name for `date`.
   */
  public static final String DATE = "date";

  /**
   * The column name for `businessName`.
   */
  public static final String BUSINESSNAME = "businessName";

  /**
   * The column name for `businessLogo`.
   */
  public static final String BUSINESSLOGO = "businessLogo";

  /**
   * The column name for `address`.
   */
  public static final String ADDRESS = "address";

  /**
   * The column name for `annotations`.
   */
  public static final String ANNOTATIONS = "annotations";

  /**
   * The column name for `amount`.
   */
  public static final String AMOUNT = "amount";

  /**
   * The column name for `change`.
   */
  public static final String CHANGE = "change";

  /**
   * The column name for `timeStr`.
   */
  public static final String TIMESTR = "timeStr";

  /**
   * The column name for `creationTime`.
   */
  public static final String CREATIONTIME = "creationTime";

  /**
   * The column name for `initDeliveryTime`.
   */
  public static final String INITDELIVERYTIME = "initDeliveryTime";

  /**
   * The column name for `deliveryTime`.
   */
  public static final String DELIVERYTIME = "deliveryTime";

  /**
   * The column name for `response`.
   */
  public static final String RESPONSE = "response";

  /**
   * The column name for `zipCode`.
   */
  public static final String ZIPCODE = "zipCode";

  /**
   * The column name for `telephone`.
   */
  public static final String TELEPHONE = "telephone";

}
