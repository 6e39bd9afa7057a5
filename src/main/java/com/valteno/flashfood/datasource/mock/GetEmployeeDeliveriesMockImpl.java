/*
 * Answers a deliveries request with three fixed entries for the employee given at construction.
 * get() builds the list and passes it to the listener field it inherits, within the same call.
 * getEndPoint returns an empty string because no request is made.
 */
package com.valteno.flashfood.datasource.mock;

import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;

import java.util.ArrayList;
import java.util.List;

public class GetEmployeeDeliveriesMockImpl extends GetDeliveries {

    private Employee employee;

    public GetEmployeeDeliveriesMockImpl(Employee employee) {
        this.employee = employee;
    }

    @Override
    protected void get() {
        List<EmployeeDelivery> list = new ArrayList<EmployeeDelivery>();
        // All three entries share the same date value and differ only in place name, address and
        // amount.
        list.add(generateMockEmployeeDelivery(1437721160000l,"Restaurante El tenedor","Calle carranza", 13.5f));
        list.add(generateMockEmployeeDelivery(1437721160000l,"Bar La Barraca","Av. de America num. 8", 8.3f));
        list.add(generateMockEmployeeDelivery(1437721160000l,"Restaurante Los Alamos","Calle los Alamos 17", 60.7f));

        // The listener is called synchronously, so it must be set before get() runs; a null
        // listener throws NullPointerException here.
        listener.onResultsReceived(list);
    }

    @Override
    protected String getEndPoint() {
        return "";
    }

    /**
     * Sets only employee, place name, date, address and amount; id, business and annotations keep
     * whatever a new EmployeeDelivery starts with.
     */
    private EmployeeDelivery generateMockEmployeeDelivery(long date, String placeName, String address, float amount) {
        EmployeeDelivery d = new EmployeeDelivery();
        d.setEmployee(employee);
        d.setPlaceName(placeName);
        d.setDate(date);
        d.setAddress(address);
        d.setAmount(amount);

        return d;
    }
}
