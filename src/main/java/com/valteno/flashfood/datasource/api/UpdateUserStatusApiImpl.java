/*
 * Sends an employee status change for a given delivery as one encrypted code built from both
 * objects. The delivery is fixed at construction and each update call stores the employee, so a
 * resend can rebuild the same request. Answers reach success or failure, and EOF transport errors
 * are resent up to a limit before being reported.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.api.model.UpdateUserStatusApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.UpdateUserStatusRetrofitRequest;
import com.valteno.flashfood.global.encrypt.UpdateUserStatusParams;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.RetrofitHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateUserStatusApiImpl extends UpdateEmployee implements Callback<UpdateUserStatusApiResponse> {

    Employee employee;
    Delivery delivery;
    /**
     * Count of consecutive EOF resends, cleared by any success answer and whenever a failure is
     * reported.
     */
    int eofRetries;

    public UpdateUserStatusApiImpl(Delivery delivery) {
        this.delivery = delivery;
    }

    @Override
    protected void update(Employee employee) {
        this.employee = employee;

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();
        UpdateUserStatusRetrofitRequest request = restAdapter.create(UpdateUserStatusRetrofitRequest.class);
        String encryptCode = new UpdateUserStatusParams(this.employee, this.delivery).encrypt();
        request.update(encryptCode, this);
    }

    @Override
    protected String getEndPoint() {
        return "https://couriers.example/mobile/";
    }

    @Override
    public void success(UpdateUserStatusApiResponse response, Response response2) {
        eofRetries = 0;
        if (response.isSuccessful()) {
            listener.onUpdateSuccess(this.employee);
        } else {
            listener.onError(new Exception(response.getErrorMessage()));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // An EOF error sends the same request again, up to MAX_EOF_RETRIES times in a row; then it
        // is reported.
        if(RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES) {
            repeatRequest();
        } else {
            eofRetries = 0;
            listener.onError(error);
        }
    }

    private void repeatRequest() {
        // Runs the whole update again, so each resend makes a new RestAdapter and a freshly
        // encrypted code.
        update(this.employee);
    }
}
