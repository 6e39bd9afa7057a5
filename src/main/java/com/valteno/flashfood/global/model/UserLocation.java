/*
 * Pairs a latitude and longitude with the Employee they belong to, held as plain fields with
 * getters and setters.
 */
package com.valteno.flashfood.global.model;

/**
 * A position reported by a courier.
 */
public class UserLocation {

    /**
     * Both default to 0.0, so an unset location reads as 0,0.
     */
    double lat;
    double lon;
    Employee employee;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
