/*
 * Declares an asynchronous form-encoded POST to /pedido-realizado/ that carries the encrypted code
 * as the codigoencriptado field; Retrofit hands the EndDeliveryApiResponse or an error to the
 * callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.EndDeliveryApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface EndDeliveryRetrofitRequest {

    @FormUrlEncoded
    @POST("/pedido-realizado/")
    void update(@Field("codigoencriptado") String encryptedCode, Callback<EndDeliveryApiResponse> callback);
}
