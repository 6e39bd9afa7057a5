/*
 * Extends Delivery with a business image name, a place name and a status code, and makes it
 * Parcelable. A parcel holds the Delivery fields first, written by the superclass, then
 * businessImage, placeName and status. The Parcel constructor reads them back in that same order,
 * so both sides must change together.
 */
package com.valteno.flashfood.global.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class EmployeeDelivery extends Delivery implements Parcelable {

    public final static int STATUS_UNAVAILABLE = 0;
    public final static int STATUS_AVAILABLE = 1;
    public final static int STATUS_DELIVERING = 2;


    String businessImage;
    String placeName;

    public EmployeeDelivery() {
    }

    /**
     * Copies the listed Delivery fields; businessImage and placeName stay null, and the status
     * starts at STATUS_UNAVAILABLE.
     */
    public EmployeeDelivery(Delivery d) {
        setId(d.getId());
        setBusinessId(d.getBusinessId());
        setProviderId(d.getProviderId());
        setAmount(d.getAmount());
        setAddress(d.getAddress());
        setAnnotations(d.getAnnotations());
        setEmployee(d.getEmployee());
        setDate(d.getDate());
        setTelephone(d.getTelephone());
        setZipCode(d.getZipCode());
        setResponse(d.getResponse());
        setCreationTime(d.getCreationTime());
        setInitDeliveryTime(d.getInitDeliveryTime());
        setDeliveryTime(d.getDeliveryTime());
        setStatus(STATUS_UNAVAILABLE);
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    /**
     * Appends the image name and File.separator to a fixed base address; a null name turns into
     * the text null in the result.
     */
    public String getBusinessImageUrl() {
        return "http://couriers.service.example/mobile/imagen/" + businessImage + File.separator;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Defaults to 0, which is STATUS_UNAVAILABLE, when the no-argument constructor is used.
     */
    int status;

    public EmployeeDelivery(Parcel in) {
        super(in);
        businessImage = in.readString();
        placeName = in.readString();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(businessImage);
        dest.writeString(placeName);
        dest.writeInt(status);
    }

    /**
     * Used by Android to rebuild the object from a parcel and to create arrays of it.
     */
    public final static Parcelable.Creator<EmployeeDelivery> CREATOR = new Creator<EmployeeDelivery>() {

        @Override
        public EmployeeDelivery createFromParcel(Parcel source) {
            return new EmployeeDelivery(source);
        }

        @Override
        public EmployeeDelivery[] newArray(int size) {
            return new EmployeeDelivery[size];
        }
    };
}
