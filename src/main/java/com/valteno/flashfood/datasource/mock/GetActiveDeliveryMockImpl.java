/*
 * Serves one hard-coded delivery assigned to the employee passed to the constructor, through both
 * the direct get() and the listener-based get(Listener). Both paths call generateMockDelivery, so
 * every call returns a new object and callers never share one instance.
 */
package com.valteno.flashfood.datasource.mock;

import com.valteno.flashfood.datasource.GetActiveDelivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;

public class GetActiveDeliveryMockImpl implements GetActiveDelivery {

    Employee loggedUser;

    public GetActiveDeliveryMockImpl(Employee loggedUser) {
        this.loggedUser = loggedUser;
    }

    @Override
    public EmployeeDelivery get() {
        return generateMockDelivery();
    }

    @Override
    public void get(Listener listener) {
        // The listener runs on the caller's thread, before this method returns; nothing here is
        // deferred.
        listener.onSuccess(generateMockDelivery());
    }

    private EmployeeDelivery generateMockDelivery() {
        EmployeeDelivery d = new EmployeeDelivery();
        d.setId(28);
        d.setBusinessId(10);
        d.setAddress("Pedro Antonio de Alarcon, 15");
        // Holds the constructor argument as given, so a null employee yields a delivery with a
        // null employee.
        d.setEmployee(loggedUser);
        d.setAmount(30);
        d.setAnnotations("Cuidado. Hay cosas congeladas");
        d.setPlaceName("Restaurante El tenedor");
        d.setBusinessImage("293374637-rest.jpg");
        d.setBusinessId(10);

        return d;
    }
}
