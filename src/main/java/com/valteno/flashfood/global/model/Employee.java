/*
 * Describes a courier on top of the User credentials: identity, contact data, a status code with
 * predicates for three of its four values, a thumbnail reference and a distance. The thumbnail URL
 * is built on demand from the stored name, and distance has a getter but no setter in this class.
 */
package com.valteno.flashfood.global.model;

import com.valteno.flashfood.global.CT;
import com.valteno.flashfood.global.util.SString;

/**
 * A courier. Status codes: -1 out of order, 0 not available, 1 available, 2 delivering.
 * The thumbnail is a local file path when picked on the device, or the server's image name.
 */
public class Employee extends User {

    public static final int STATUS_OUT_OF_ORDER = -1;
    public static final int STATUS_NOT_AVAILABLE = 0;
    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_DELIVERING = 2;

    long id;
    String name;
    /**
     * Defaults to 0, which is STATUS_NOT_AVAILABLE, on a new Employee; no predicate tests for that
     * value.
     */
    int status;
    String thumbnail;
    String email;
    String address;
    String zipCode;
    String telephone;
    float distance;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each predicate compares status with one constant, so a code outside -1..2 makes all three
     * false.
     */
    public boolean isAvailable() {
        return status == STATUS_AVAILABLE;
    }

    public boolean isDelivering() {
        return status == STATUS_DELIVERING;
    }

    public boolean isOutOfOrder() {
        return status == STATUS_OUT_OF_ORDER;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnail;
    }

    /**
     * The server's address of the thumbnail, or null without one.
     */
    public String getThumbnailUrl() {
        // Returns CT.IMAGE_ROOT followed by the stored thumbnail when SString reports it valid;
        // for example, a thumbnail of "p.jpg" yields CT.IMAGE_ROOT + "p.jpg". Otherwise it returns
        // null. A local file path would be prefixed the same way.
        return new SString(thumbnail).valid() ? CT.IMAGE_ROOT + thumbnail : null;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public float getDistance() {
        return distance;
    }
}
