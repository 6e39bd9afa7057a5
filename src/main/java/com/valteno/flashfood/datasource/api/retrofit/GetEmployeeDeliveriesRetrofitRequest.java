/*
 * Declares an asynchronous form-encoded POST to /pedidos-repartidor/ that sends its one string
 * argument as the codigoencriptado field; Retrofit hands the GetEmployeeDeliveriesApiResponse or
 * an error to the callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.GetEmployeeDeliveriesApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface GetEmployeeDeliveriesRetrofitRequest {

    @FormUrlEncoded
    @POST("/pedidos-repartidor/")
    void get(@Field("codigoencriptado") String email, Callback<GetEmployeeDeliveriesApiResponse> callback);
}
