/*
 * Declares an asynchronous form-encoded POST to /pedidos-repartidor-sin-entregar/ with the same
 * codigoencriptado field and the same GetEmployeeDeliveriesApiResponse type as the
 * /pedidos-repartidor/ request, so both results share one response type.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.GetEmployeeDeliveriesApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface GetEmployeePendingDeliveriesRetrofitRequest {

    @FormUrlEncoded
    @POST("/pedidos-repartidor-sin-entregar/")
    void get(@Field("codigoencriptado") String email, Callback<GetEmployeeDeliveriesApiResponse> callback);
}
