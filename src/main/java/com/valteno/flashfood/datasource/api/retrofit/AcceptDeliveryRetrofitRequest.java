/*
 * Declares an asynchronous multipart POST to /recibido/; Retrofit sends the parts as the request
 * body and reports an AcceptDeliveryApiResponse or a failure through the callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.AcceptDeliveryApiResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface AcceptDeliveryRetrofitRequest {

    @POST("/recibido/")
    void accept(@Body MultipartTypedOutput output, Callback<AcceptDeliveryApiResponse> callback);
}
