/*
 * Holds one delivery order and lets Android pass it between components as a Parcel. The Parcel
 * constructor and writeToParcel walk the fields in one fixed order, and CREATOR links them so the
 * framework can rebuild the object. The employee travels through Java serialization, which works
 * because Employee inherits Serializable from User. The getters and setters only store and return
 * fields, with no checks.
 */
package com.valteno.flashfood.global.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery order. Times are epoch milliseconds; the parcel keeps the assigned employee.
 */
public class Delivery implements Parcelable {

    /**
     * Fields are package-private and default to 0 or null on a new Delivery(), so unset times read
     * as 0.
     */
    long id;
    long businessId;
    int providerId;
    float amount;
    String address;
    String zipCode;
    String telephone;
    String annotations;
    String response;
    long date;
    long creationTime;
    long initDeliveryTime;
    long deliveryTime;
    /**
     * Written with writeSerializable, so the Employee and the fields it inherits from User are
     * copied by Java serialization; a null employee comes back as null.
     */
    Employee employee;

    public Delivery() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Delivery(Parcel in) {
        // Each read must match the type and position of its write. Reading providerId with
        // readLong instead of readInt, or swapping two reads, shifts every later field. For
        // example, the fourth value is amount as a float, followed by five strings from address to
        // response.
        id = in.readLong();
        businessId = in.readLong();
        providerId = in.readInt();
        amount = in.readFloat();
        address = in.readString();
        zipCode = in.readString();
        telephone = in.readString();
        annotations = in.readString();
        response = in.readString();
        date = in.readLong();
        creationTime = in.readLong();
        initDeliveryTime = in.readLong();
        deliveryTime = in.readLong();
        // The cast is needed because readSerializable returns Serializable.
        employee = (Employee) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with Delivery(Parcel): a new field must be added at the
        // same position in both.
        dest.writeLong(id);
        dest.writeLong(businessId);
        dest.writeInt(providerId);
        dest.writeFloat(amount);
        dest.writeString(address);
        dest.writeString(zipCode);
        dest.writeString(telephone);
        dest.writeString(annotations);
        dest.writeString(response);
        dest.writeLong(date);
        dest.writeLong(creationTime);
        dest.writeLong(initDeliveryTime);
        dest.writeLong(deliveryTime);
        dest.writeSerializable(employee);
    }

    /**
     * Parcelable requires this public static field to rebuild Delivery objects, including arrays
     * through newArray.
     */
    public static final Parcelable.Creator<Delivery> CREATOR = new Creator<Delivery>() {

        @Override
        public Delivery createFromParcel(Parcel source) {
            return new Delivery(source);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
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

    public String getAnnotations() {
        return annotations;
    }

    public void setAnnotations(String annotations) {
        this.annotations = annotations;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getInitDeliveryTime() {
        return initDeliveryTime;
    }

    public void setInitDeliveryTime(long initDeliveryTime) {
        this.initDeliveryTime = initDeliveryTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
