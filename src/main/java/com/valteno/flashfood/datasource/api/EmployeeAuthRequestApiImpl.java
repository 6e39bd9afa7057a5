/*
 * Authenticates a user against the remote API. get encrypts the user into a single string, sends
 * it through a Retrofit interface built from a fresh RestAdapter, and receives the result on this
 * object's callbacks. A successful response is parsed and passed to the listener's
 * onResultReceived, while a response marked unsuccessful becomes an Exception with the server's
 * message. EOF transport errors retry with the same user until the counter reaches the limit.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.EmployeeAuthRequest;
import com.valteno.flashfood.datasource.api.model.EmployeeAuthApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.EmployeeAuthRetrofitRequest;
import com.valteno.flashfood.global.encrypt.EmployeeAuthRequestParams;
import com.valteno.flashfood.global.model.User;
import com.valteno.flashfood.global.util.RetrofitHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <b>EmployeeAuthRequestApiImpl</b>.
 */
public class EmployeeAuthRequestApiImpl extends EmployeeAuthRequest implements Callback<EmployeeAuthApiResponse> {

    User user;
    /**
     * Counts consecutive EOF retries; any success or reported error clears it.
     */
    int eofRetries;

    public EmployeeAuthRequestApiImpl(User user){
        this.user = user;
    }

    /**
     * Sends the authentication request for the user to the api.
     */
    @Override
    protected void get() {

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        EmployeeAuthRetrofitRequest request = adapter.create(EmployeeAuthRetrofitRequest.class);
        String encrypted = new EmployeeAuthRequestParams(user).encrypt();
        // The call is asynchronous, and this instance receives the result through success or
        // failure.
        request.auth(encrypted, this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getEndPoint(){
        return "https://api.example/mobile/";
    }

    /*
    Callback methods
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public void success(EmployeeAuthApiResponse result, Response response) {
        eofRetries = 0;
        if (result.isSuccessful()){
            listener.onResultReceived(result.parseAuth());
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // Because of the post-increment, MAX_EOF_RETRIES retries happen before the next EOF is
        // reported; other errors go straight to the listener.
        if (RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES){
            // EOF errors trigger an immediate retry with the same user, up to MAX_EOF_RETRIES times.
            repeatRequest();
        } else {
            eofRetries = 0;
            listener.onError(error);
        }
    }

    private void repeatRequest() {
        get();
    }
}
