/*
 * Holds one delivery as read from the server response and maps it to the app's Delivery model.
 * parseDelivery copies the fields, passes the price text through NumberUtils and the time strings
 * through parseDate, and builds the courier as a nested Employee with parseEmployee. Subclasses
 * reuse both mappings.
 */
package com.valteno.flashfood.datasource.api.model;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.NumberUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeliveryApiEntry {
    long idpedido;
    String precio;
    String telefono;
    String horacreacion;
    String horaentregando;
    String horafinalizacion;
    String cp;
    String direccionentrega;
    String nombre;
    String observaciones;
    long idrepartidor;
    String nombrerepartidor;
    String imagenrepartidor;
    String respuesta;
    int origen;

    String horarecogida; // Never Used

    public Delivery parseDelivery() {
        Delivery delivery = new Delivery();
        delivery.setId(this.idpedido);
        delivery.setAmount(NumberUtils.parseDecimal(this.precio));
        delivery.setTelephone(this.telefono);
        // Creation time and date both come from horacreacion. nombre is not mapped here;
        // EmployeeDeliveryApiEntry maps it.
        delivery.setCreationTime(parseDate(this.horacreacion));
        delivery.setInitDeliveryTime(parseDate(this.horaentregando));
        delivery.setDeliveryTime(parseDate(this.horafinalizacion));
        delivery.setAddress(this.direccionentrega);
        delivery.setAnnotations(this.observaciones);
        delivery.setEmployee(parseEmployee());
        delivery.setDate(parseDate(this.horacreacion));
        delivery.setResponse(this.respuesta);
        delivery.setZipCode(this.cp);
        delivery.setProviderId(this.origen);
        return delivery;
    }

    protected Employee parseEmployee() {
        Employee employee = new Employee();
        employee.setId(this.idrepartidor);
        employee.setThumbnail(this.imagenrepartidor);
        employee.setName(this.nombrerepartidor);
        return employee;
    }

    /**
     * Parses the pattern year/month/day hour:minute in the default time zone and returns epoch
     * milliseconds. Text that fails to parse gives 0, so callers cannot tell a missing time from
     * one at the epoch.
     */
    protected long parseDate(String date) {
        long time = 0;
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date data = sdf.parse(date);
            time = data.getTime();
        } catch (ParseException e) {
        }
        return time;
    }
}
