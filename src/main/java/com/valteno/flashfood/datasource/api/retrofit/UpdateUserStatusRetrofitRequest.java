/*
 * Declares an asynchronous form-encoded POST to /estado-entregando/ that carries the encrypted
 * code as the codigoencriptado field; Retrofit hands the UpdateUserStatusApiResponse or an error
 * to the callback.
 */
package com.valteno.flashfood.datasource.api.retrofit;

import com.valteno.flashfood.datasource.api.model.UpdateUserStatusApiResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UpdateUserStatusRetrofitRequest {

    @FormUrlEncoded
    @POST("/estado-entregando/")
    void update(@Field("codigoencriptado") String encryptedCode, Callback<UpdateUserStatusApiResponse> callback);

}
