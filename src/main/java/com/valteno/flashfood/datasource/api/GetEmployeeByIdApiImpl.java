/*
 * Looks up an employee by the inherited id on behalf of the logged-in user and passes the parsed
 * employee to the listener. get encrypts the user and id with BaseRequestParamsWithId and sends
 * them with this object as the Retrofit callback. Unlike the other request classes in this
 * package, this one has no EOF retry: network-kind failures go to onNoInternetAvailable and every
 * other failure goes to onError.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.GetEmployeeById;
import com.valteno.flashfood.datasource.api.model.GetEmployeeByIdApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.GetEmployeeByIdRetrofitRequest;
import com.valteno.flashfood.global.encrypt.BaseRequestParamsWithId;
import com.valteno.flashfood.global.model.User;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <b>GetEmployeeByIdApiImpl</b>.
 */
public class GetEmployeeByIdApiImpl extends GetEmployeeById implements Callback<GetEmployeeByIdApiResponse> {
    User user;

    public GetEmployeeByIdApiImpl(User loggedUser){
        user = loggedUser;
    }

    /**
     * Requests the employee with the current id from the api.
     */
    @Override
    protected void get() {

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        GetEmployeeByIdRetrofitRequest request = adapter.create(GetEmployeeByIdRetrofitRequest.class);
        // id is the inherited field, read when get runs.
        String encrypted = new BaseRequestParamsWithId(user, id).encrypt();
        request.get(encrypted, this);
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
    public void success(GetEmployeeByIdApiResponse result, Response response) {
        if (result.isSuccessful()) {
            listener.onResultReceived(result.parseEmployee());
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // Kind.NETWORK is Retrofit's category for I/O failures during the call, and it gets its
        // own listener callback.
        if (error.getKind() == RetrofitError.Kind.NETWORK){
            listener.onNoInternetAvailable();
        }else{
            listener.onError(error);
        }
    }
}
