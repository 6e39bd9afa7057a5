/*
 * Holds one row of the DeliveryDBEntry table and converts between it and the app's Delivery model.
 * The Delivery constructor copies a Delivery into the fields, flattening its employee into id,
 * name and picture columns. parseDelivery rebuilds a Delivery, recreating the employee through
 * generateEmployee. The fields are package-private so the adapter in the same package reads and
 * writes them directly.
 */
package com.valteno.flashfood.datasource.dbflow.model;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DeliveryDBEntry extends BaseModel {

    long id;

    long businessId;

    long employeeId;

    long date;

    String employeeName;

    String employeePicture;

    String address;

    String annotations;

    float amount;

    float change;

    String timeStr;

    long creationTime;

    long initDeliveryTime;

    long deliveryTime;

    String response;

    String xyz;



    public DeliveryDBEntry() {

    }

    public DeliveryDBEntry (Delivery obj) {
        this.id = obj.getId();
        this.date = obj.getDate();
        // With no employee, the id becomes 0 and the name and picture become empty text, instead
        // of a null employee being dereferenced.
        this.employeeId = obj.getEmployee() != null ? obj.getEmployee().getId() : 0;
        this.employeeName = obj.getEmployee() != null ? obj.getEmployee().getName() : "";
        this.employeePicture = obj.getEmployee() != null ? obj.getEmployee().getThumbnailPath() : "";
        this.address = obj.getAddress();
        this.annotations = obj.getAnnotations();
        this.amount = obj.getAmount();
        this.businessId = obj.getBusinessId();
        this.creationTime = obj.getCreationTime();
        this.initDeliveryTime = obj.getInitDeliveryTime();
        this.deliveryTime = obj.getDeliveryTime();
        // change, timeStr and xyz are not set here, so a row saved from this constructor holds 0
        // for change and NULL for the other two. parseDelivery likewise does not carry them back.
        this.response = obj.getResponse();
    }

    public Delivery parseDelivery() {
        Delivery obj = new Delivery();
        obj.setId(id);
        obj.setDate(date);
        // An Employee is always attached, even for a row saved without one, in which case it has
        // id 0 and an empty name and picture.
        obj.setEmployee(generateEmployee());
        obj.setAddress(address);
        obj.setAnnotations(annotations);
        obj.setAmount(amount);
        obj.setBusinessId(businessId);
        obj.setCreationTime(creationTime);
        obj.setInitDeliveryTime(initDeliveryTime);
        obj.setDeliveryTime(deliveryTime);
        obj.setResponse(response);
        return obj;
    }

    private Employee generateEmployee() {
        Employee e = new Employee();
        e.setId(employeeId);
        e.setThumbnail(employeePicture);
        e.setName(employeeName);
        return e;
    }


}
