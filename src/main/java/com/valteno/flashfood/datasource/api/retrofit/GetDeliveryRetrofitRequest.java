/*
 * Declares an asynchronous form-encoded POST to /get-pedido-repartidor/ that carries the encrypted
 * code as the codigoencriptado field; Retrofit hands the GetDeliveryApiResponse or an error to the
 * callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.GetDeliveryApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface GetDeliveryRetrofitRequest {

    @FormUrlEncoded
    @POST("/get-pedido-repartidor/")
    void get(@Field("codigoencriptado") String encryptedCode, Callback<GetDeliveryApiResponse> callback);
}
