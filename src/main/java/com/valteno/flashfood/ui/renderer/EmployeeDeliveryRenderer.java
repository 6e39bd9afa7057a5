/*
 * Delivery row for EmployeeDelivery content: it reads the delivery from an
 * EmployeeDeliveryListEntity, runs the same render steps as DeliveryRenderer, and titles the row
 * with the place name instead of the employee's name.
 */
package com.valteno.flashfood.ui.renderer;

import android.content.Context;
import android.view.View;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.ui.renderer.model.EmployeeDeliveryListEntity;

public class EmployeeDeliveryRenderer extends DeliveryRenderer {

    public EmployeeDeliveryRenderer(Context c, OnRowClicked onRowClicked) {
        super(c, onRowClicked);
    }

    @Override
    protected void renderTitle(Delivery d) {
        // Holds only because render passes an EmployeeDelivery; called with a plain Delivery this
        // cast throws.
        EmployeeDelivery ed= (EmployeeDelivery) d;
        title.setText(ed.getPlaceName());
    }

    @Override
    public void render() {
        EmployeeDelivery ed = ((EmployeeDeliveryListEntity)getContent()).getEmployeeDelivery();
        renderDate(ed);
        renderTime(ed);
        renderTitle(ed);
        renderAddress(ed);
        renderPrice(ed);
        renderEmployeeResponse(ed);
        renderEditButton(ed);
    }

    @Override
    protected void renderEditButton(Delivery d) {
        // Hide the edit button
        btnEdit.setVisibility(View.GONE);
    }
}
