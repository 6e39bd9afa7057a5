/*
 * Marks a delivery as finished on the remote API on behalf of an employee and relays the reply.
 * update remembers the delivery, encrypts the employee and delivery into one string and sends it
 * with this object as the Retrofit callback. On success the listener first gets the finished
 * delivery together with the server's list of pending deliveries, then the parsed status. EOF
 * failures resend the stored delivery until the retry limit is hit.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.EndDelivery;
import com.valteno.flashfood.datasource.api.model.EndDeliveryApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.EndDeliveryRetrofitRequest;
import com.valteno.flashfood.global.encrypt.EndDeliveryParams;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.RetrofitHelper;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <b>EndDeliveryApiImpl</b>.
 */
public class EndDeliveryApiImpl extends EndDelivery implements Callback<EndDeliveryApiResponse> {

    Employee employee;
    /**
     * Remembered by update so the success callback can report it and repeatRequest can resend it.
     */
    Delivery delivery;
    int eofRetries;

    public EndDeliveryApiImpl(Employee employee){
        this.employee = employee;
    }

    /**
     * Sends the request that marks the given delivery as finished.
     */
    @Override
    protected void update(Delivery d) {

        this.delivery =  d;

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        EndDeliveryRetrofitRequest request = adapter.create(EndDeliveryRetrofitRequest.class);
        String encrypted = new EndDeliveryParams(employee, delivery).encrypt();
        request.update(encrypted, this);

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
    public void success(EndDeliveryApiResponse result, Response response) {
        eofRetries = 0;
        if (result.isSuccessful()) {
            List<EmployeeDelivery> pendingDeliveries = result.parsePendingDeliveries();
            // The finished delivery and the pending list are reported before the new status, so
            // listeners see them in that order.
            listener.onUpdateSuccess(delivery, pendingDeliveries);
            listener.onNewStatusReceived(result.parseStatus());
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // Post-increment: with a limit of 2, EOF errors seen at counts 0 and 1 are retried and the
        // third is reported.
        if (RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES){
            // EOF errors resend the same delivery immediately, up to MAX_EOF_RETRIES times in a row.
            repeatRequest();
        } else {
            eofRetries = 0;
            listener.onError(error);
        }
    }

    private void repeatRequest() {
        update(delivery);
    }
}
