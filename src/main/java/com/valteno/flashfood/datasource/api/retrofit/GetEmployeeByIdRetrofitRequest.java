/*
 * Declares an asynchronous form-encoded POST to /repartidor/ that sends its one string argument as
 * the codigoencriptado field; Retrofit hands the GetEmployeeByIdApiResponse or an error to the
 * callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.GetEmployeeByIdApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface GetEmployeeByIdRetrofitRequest {

    @FormUrlEncoded
    @POST("/repartidor/")
    void get(@Field("codigoencriptado") String email, Callback<GetEmployeeByIdApiResponse> callback);
}
