/*
 * Declares an asynchronous multipart POST to /editar-pedido/; Retrofit sends the parts as the
 * request body and reports an UpdateDeliveryApiResponse or a failure through the callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.UpdateDeliveryApiResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface UpdateDeliveryRetrofitRequest {

    @POST("/editar-pedido/")
    void update(@Body MultipartTypedOutput output, Callback<UpdateDeliveryApiResponse> callback);
}
