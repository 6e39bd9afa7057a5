/*
 * Declares an asynchronous multipart POST to /latitud-longitud/; Retrofit sends the parts as the
 * request body and reports an UpdateUserLocationApiResponse or a failure through the callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.UpdateUserLocationApiResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface UpdateUserLocationRetrofitRequest {

    @POST("/latitud-longitud/")
    void update(@Body MultipartTypedOutput output, Callback<UpdateUserLocationApiResponse> callback);
}
