/*
 * Wraps one Delivery as a ListEntity, so it can be held in lists typed by the shared base class.
 */
package com.valteno.flashfood.ui.renderer.builder;

import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.ui.renderer.model.ListEntity;

public class DeliveryListEntity extends ListEntity {

    /**
     * Package-private, so classes in this package can read or replace it without the accessors.
     */
    Delivery delivery;

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public DeliveryListEntity(Delivery delivery) {
        this.delivery = delivery;
    }
}
