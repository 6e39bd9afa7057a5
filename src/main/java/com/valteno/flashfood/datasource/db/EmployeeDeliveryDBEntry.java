/*
 * Holds one delivery as a DBFlow row and converts it to and from the EmployeeDelivery model: the
 * EmployeeDelivery constructor copies values in for saving, and parseDelivery builds a fresh
 * EmployeeDelivery from the stored fields once the adapter has loaded them.
 */
package com.valteno.flashfood.datasource.db;

import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeDeliveryDBEntry extends BaseModel {

    long id;

    long businessId;

    long employeeId;

    long date;

    String businessName;

    String businessLogo;

    String address;

    String annotations;

    float amount;

    float change;

    String timeStr;

    long creationTime;

    long initDeliveryTime;

    long deliveryTime;

    String response;

    String zipCode;

    String telephone;

    /**
     * No-argument constructor that the adapter's newInstance uses before loadFromCursor fills the
     * fields.
     */
    public EmployeeDeliveryDBEntry() {
    }

    /**
     * change and timeStr are not copied here, so they keep 0 and null.
     */
    public EmployeeDeliveryDBEntry(EmployeeDelivery obj) {
        id = obj.getId();
        date = obj.getDate();
        // A delivery without an employee stores employeeId 0 rather than failing on the null.
        employeeId = obj.getEmployee() != null ? obj.getEmployee().getId() : 0;
        address = obj.getAddress();
        annotations = obj.getAnnotations();
        amount = obj.getAmount();
        businessId = obj.getBusinessId();
        businessName = obj.getPlaceName();
        businessLogo = obj.getBusinessImage();
        creationTime = obj.getCreationTime();
        initDeliveryTime = obj.getInitDeliveryTime();
        deliveryTime = obj.getDeliveryTime();
        response = obj.getResponse();
        zipCode = obj.getZipCode();
        telephone = obj.getTelephone();
    }

    public EmployeeDelivery parseDelivery() {
        EmployeeDelivery obj = new EmployeeDelivery();
        obj.setId(id);
        obj.setDate(date);
        // Only the employee id survives the round trip; the rebuilt Employee has its other fields
        // unset, and an entry saved with no employee comes back with an Employee of id 0.
        obj.setEmployee(generateEmployee());
        obj.setAddress(address);
        obj.setAnnotations(annotations);
        obj.setAmount(amount);
        obj.setBusinessId(businessId);
        obj.setBusinessImage(businessLogo);
        obj.setPlaceName(businessName);
        obj.setCreationTime(creationTime);
        obj.setInitDeliveryTime(initDeliveryTime);
        obj.setDeliveryTime(deliveryTime);
        obj.setResponse(response);
        obj.setZipCode(zipCode);
        obj.setTelephone(telephone);
        return obj;
    }

    private Employee generateEmployee() {
        Employee obj = new Employee();
        obj.setId(employeeId);
        return obj;
    }

}
