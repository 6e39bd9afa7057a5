package com.valteno.flashfood.datasource;

import com.valteno.flashfood.global.model.UserLocation;

/**
 * Abstract UpdateEntity bound to UserLocation, where subclasses implement update and supply the
 * endpoint.
 */
public abstract class UpdateUserLocation extends UpdateEntity<UserLocation> {

    public UpdateUserLocation() {

    }
}
