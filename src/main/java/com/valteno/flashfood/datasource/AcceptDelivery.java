/*
 * Declares one permission-name constant whose value sits under the application's package prefix.
 */
package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.Delivery;

/**
 * Abstract UpdateEntity bound to Delivery, where subclasses implement update and supply the
 * endpoint.
 */
public abstract class AcceptDelivery extends UpdateEntity<Delivery> {

    public AcceptDelivery() {

    }
}
