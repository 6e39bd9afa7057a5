/*
 * Fetches one delivery for an employee by the inherited id and hands it to the listener. get
 * encrypts the employee and id into one string and sends it through a Retrofit interface built on
 * each call, with this object as callback. A successful reply is parsed as a list, and only its
 * first entry is used. EOF transport errors rerun get, which reads id again, until the retry
 * limit.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.GetDelivery;
import com.valteno.flashfood.datasource.api.model.GetDeliveryApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.GetDeliveryRetrofitRequest;
import com.valteno.flashfood.global.encrypt.GetDeliveryRequestParams;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.RetrofitHelper;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <b>GetDeliveryApiImpl</b>.
 */
public class GetDeliveryApiImpl extends GetDelivery implements Callback<GetDeliveryApiResponse> {
    Employee employee;
    int eofRetries;

    public GetDeliveryApiImpl(Employee employee){
        this.employee = employee;
    }

    /**
     * Requests the delivery with the current id from the api.
     */
    @Override
    protected void get() {

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        GetDeliveryRetrofitRequest request = adapter.create(GetDeliveryRetrofitRequest.class);
        // id is not declared in this class, so it is the inherited field; whatever value it holds
        // at call time is what gets sent, retries included.
        String encrypted = new GetDeliveryRequestParams(employee, id).encrypt();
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
    public void success(GetDeliveryApiResponse result, Response response) {
        eofRetries = 0;
        if (result.isSuccessful()) {
            List<EmployeeDelivery> results = result.parseDeliveries();
            // Takes only the first parsed delivery; an empty list is an error.
            if (results.isEmpty()) {
                // The message includes the requested id, e.g. "No delivery 42".
                listener.onError(new Exception("No delivery " + id));
            } else {
                listener.onResultReceived(results.get(0));
            }
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // The counter is checked before it grows, so the limit counts retries rather than
        // attempts; non-EOF errors never touch it.
        if (RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES){
            // EOF errors are retried immediately, up to MAX_EOF_RETRIES times in a row.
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
