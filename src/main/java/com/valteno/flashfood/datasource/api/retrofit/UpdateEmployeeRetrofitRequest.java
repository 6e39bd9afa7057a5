/*
 * Declares an asynchronous multipart POST to /repartidor-editar/; Retrofit sends the parts as the
 * request body and reports an UpdateEmployeeApiResponse or a failure through the callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.UpdateEmployeeApiResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface UpdateEmployeeRetrofitRequest {

    @POST("/repartidor-editar/")
    void update(@Body MultipartTypedOutput output, Callback<UpdateEmployeeApiResponse> callback);
}
