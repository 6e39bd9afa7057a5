package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Delivery;

/**
 * Abstract GetEntityById bound to Delivery, where subclasses implement get and supply the
 * endpoint.
 */
public abstract class GetDelivery extends GetEntityById<Delivery> {

    public GetDelivery() {

    }
}
