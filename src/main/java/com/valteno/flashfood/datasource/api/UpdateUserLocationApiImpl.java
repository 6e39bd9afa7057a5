/*
 * Sends a courier's position to the server and reports the outcome to the inherited listener.
 * update stores the location in a field, builds a Retrofit RestAdapter on getEndPoint, and posts a
 * multipart body built from that stored location, with this object as the callback. The answer
 * then reaches success, which checks the error text, or failure for transport errors.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.UpdateUserLocation;
import com.valteno.flashfood.datasource.api.model.UpdateUserLocationApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.UpdateUserLocationRetrofitRequest;
import com.valteno.flashfood.global.encrypt.UpdateUserLocationParams;
import com.valteno.flashfood.global.model.UserLocation;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;

public class UpdateUserLocationApiImpl extends UpdateUserLocation implements Callback<UpdateUserLocationApiResponse> {

    /* Constants */
    private static final String PARAM_LATITUDE = "latitud";
    private static final String PARAM_LONGITUDE = "longitud";

    /**
     * Set by update and read later by the callbacks, so a second update before the first answer
     * arrives makes both callbacks report the newer location.
     */
    UserLocation userLocation;

    @Override
    protected void update(UserLocation userLocation) {
        this.userLocation = userLocation;

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();
        UpdateUserLocationRetrofitRequest request = restAdapter.create(UpdateUserLocationRetrofitRequest.class);
        request.update(generatePostParamters(), this);
    }

    /**
     * Reads userLocation, so it must run after update has stored it. Coordinates go through
     * Double.toString, so 40.5 is sent as "40.5" and 0.0001 as "1.0E-4".
     */
    private MultipartTypedOutput generatePostParamters() {
        MultipartTypedOutput params = new MultipartTypedOutput();
        String code = new UpdateUserLocationParams(this.userLocation.getEmployee()).encrypt();
        params.addPart("codigoencriptado", new TypedString(code));
        params.addPart(PARAM_LATITUDE, new TypedString(Double.toString(this.userLocation.getLat())));
        params.addPart(PARAM_LONGITUDE, new TypedString(Double.toString(this.userLocation.getLon())));
        return params;
    }

    @Override
    protected String getEndPoint() {
        return "https://couriers.example/mobile/";
    }

    @Override
    public void success(UpdateUserLocationApiResponse response, Response response2) {
        if (response.isSuccessful()) {
            listener.onUpdateSuccess(userLocation);
        } else {
            listener.onError(new Exception(response.getErrorMessage()));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        listener.onError(error);
    }
}
