/*
 * Sends an edited delivery of an employee to the remote API as a multipart form and returns the
 * server's version of it to the listener. update stores the delivery, builds the form with
 * generatePostParameters and posts it with this object as the Retrofit callback. The form holds an
 * encrypted code built from the employee and the delivery, plus the delivery's fields as plain
 * text parts. On success the listener gets the delivery parsed from the reply, and EOF errors
 * rebuild and resend the stored delivery until the retry limit.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.UpdateDelivery;
import com.valteno.flashfood.datasource.api.model.UpdateDeliveryApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.UpdateDeliveryRetrofitRequest;
import com.valteno.flashfood.global.encrypt.UpdateDeliveryParams;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.RetrofitHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;

/**
 * <b>UpdateDeliveryApiImpl</b>.
 */
public class UpdateDeliveryApiImpl extends UpdateDelivery implements Callback<UpdateDeliveryApiResponse> {
    private static final String PARAM_EMPLOYEE_ID = "idrepartidor";
    private static final String PARAM_ANNOTATIONS = "observaciones";
    private static final String PARAM_AMOUNT = "precio";
    private static final String PARAM_ADDRESS = "direccionentrega";
    private static final String PARAM_PROVIDER = "origen";
    private static final String PARAM_TELEPHONE = "telefono";
    private static final String PARAM_CP = "cp";

    Employee employee;
    /**
     * Kept so repeatRequest can rebuild the same form on an EOF retry.
     */
    EmployeeDelivery delivery;
    int eofRetries;

    public UpdateDeliveryApiImpl(Employee employee){
        this.employee = employee;
    }

    /**
     * Sends the given delivery's data to the api.
     *
     * @param obj the delivery to update
     */
    @Override
    protected void update(EmployeeDelivery obj) {

        delivery = obj;

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        UpdateDeliveryRetrofitRequest request = adapter.create(UpdateDeliveryRetrofitRequest.class);
        MultipartTypedOutput attachments = generatePostParameters(employee, delivery);
        request.update(attachments, this);
    }

    /**
     * Numbers are turned into text: an employee id of 17 becomes "17", an amount of 12.5f becomes
     * "12.5" and a provider id of 3 becomes "3". d.getEmployee() must be non-null for the id part.
     */
    private MultipartTypedOutput generatePostParameters(Employee employee, EmployeeDelivery d) {
        String encrypted = new UpdateDeliveryParams(employee, d).encrypt();
        MultipartTypedOutput attachments = new MultipartTypedOutput();
        // The encrypted code goes first, followed by one plain text part per field under the
        // PARAM_ names above.
        attachments.addPart("codigoencriptado", new TypedString(encrypted));
        attachments.addPart(PARAM_EMPLOYEE_ID, new TypedString(Long.toString(d.getEmployee().getId())));
        attachments.addPart(PARAM_ANNOTATIONS, new TypedString(d.getAnnotations()));
        attachments.addPart(PARAM_AMOUNT, new TypedString(Float.toString(d.getAmount())));
        attachments.addPart(PARAM_ADDRESS, new TypedString(d.getAddress()));
        attachments.addPart(PARAM_PROVIDER, new TypedString(Integer.toString(d.getProviderId())));
        attachments.addPart(PARAM_TELEPHONE, new TypedString(d.getTelephone()));
        attachments.addPart(PARAM_CP, new TypedString(d.getZipCode()));
        return attachments;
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
    public void success(UpdateDeliveryApiResponse result, Response response) {
        eofRetries = 0;
        if (result.isSuccessful()){
            // The listener receives the delivery parsed from the reply rather than the one that
            // was sent.
            listener.onUpdateSuccess(result.parseEmployeeDelivery());
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // Post-increment: a retry happens while the count before the increment is below the limit;
        // a non-EOF error is reported at once and resets the counter.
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
