/*
 * Fetches the full list of an employee's deliveries from the remote API and passes the parsed list
 * to the listener's onResultsReceived. get builds a RestAdapter on each call, encrypts only the
 * employee, and uses this object as the Retrofit callback. EOF transport errors rerun get until
 * the retry limit. Any other failure, or an unsuccessful response, becomes an error on the
 * listener.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.api.model.GetEmployeeDeliveriesApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.GetEmployeeDeliveriesRetrofitRequest;
import com.valteno.flashfood.global.encrypt.EmployeeDeliveriesRequestParams;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.RetrofitHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <b>GetEmployeeDeliveriesApiImpl</b>.
 */
public class GetEmployeeDeliveriesApiImpl extends GetDeliveries implements Callback<GetEmployeeDeliveriesApiResponse> {
    Employee employee;
    long id;
    int eofRetries;

    public GetEmployeeDeliveriesApiImpl(Employee employee, long id){
        this.employee = employee;
        this.id = id;
    }

    /**
     * Requests the employee's deliveries from the api.
     */
    @Override
    protected void get() {

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        GetEmployeeDeliveriesRetrofitRequest request = adapter.create(GetEmployeeDeliveriesRetrofitRequest.class);
        // The parameter class is the same one the pending-deliveries request uses; the two differ
        // only in the Retrofit interface.
        String encrypted = new EmployeeDeliveriesRequestParams(employee).encrypt();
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
    public void success(GetEmployeeDeliveriesApiResponse result, Response response) {
        // Any success ends the current EOF streak, so a later failure starts with a full retry
        // budget.
        eofRetries = 0;
        if (result.isSuccessful()) {
            listener.onResultsReceived(result.parseEmployeeDeliveries());
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // Post-increment check: a limit of 3 allows three back-to-back retries, and the fourth EOF
        // is reported and resets the counter.
        if (RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES){
            // EOF errors reissue the request immediately, up to MAX_EOF_RETRIES times in a row.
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
