/*
 * Declares an asynchronous form-encoded POST to /login-repartidor/ that sends its one string
 * argument as the codigoencriptado field and returns an EmployeeAuthApiResponse through the
 * callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.EmployeeAuthApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EmployeeAuthRetrofitRequest {

    @FormUrlEncoded
    @POST("/login-repartidor/")
    void auth(@Field("codigoencriptado") String email, Callback<EmployeeAuthApiResponse> callback);
}
