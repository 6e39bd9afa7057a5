/*
 * Fetches an employee's pending deliveries and whether the employee is in working time, using the
 * same response model as the full delivery list. get encrypts the employee, builds a RestAdapter
 * on each call and registers this object as the Retrofit callback. On success the listener
 * receives the deliveries first and the working-time flag second. EOF transport errors rerun get
 * until the retry limit, and other failures go to onError.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.api.model.GetEmployeeDeliveriesApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.GetEmployeePendingDeliveriesRetrofitRequest;
import com.valteno.flashfood.global.encrypt.EmployeeDeliveriesRequestParams;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.RetrofitHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <b>GetEmployeePendingDeliveriesApiImpl</b>.
 */
public class GetEmployeePendingDeliveriesApiImpl extends GetDeliveries implements Callback<GetEmployeeDeliveriesApiResponse> {
    Employee employee;
    int eofRetries;

    public GetEmployeePendingDeliveriesApiImpl(Employee employee){
        this.employee = employee;
    }

    /**
     * Requests the employee's pending deliveries from the api.
     */
    @Override
    protected void get() {

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        // Only the Retrofit interface differs from the full-list request; the encrypted parameters
        // are the same.
        GetEmployeePendingDeliveriesRetrofitRequest request = adapter.create(GetEmployeePendingDeliveriesRetrofitRequest.class);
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
        eofRetries = 0;
        if (result.isSuccessful()) {
            listener.onResultsReceived(result.parseEmployeeDeliveries());
            // This is called after onResultsReceived, so listeners that depend on both values see
            // the list first.
            listener.onWorkingTimeReceived(result.isWorkingTime());
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // The counter is compared and then incremented, so a limit of 2 gives two retries before
        // the third EOF is reported.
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
