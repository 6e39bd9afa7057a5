/*
 * Sends an employee's answer to a delivery offer to the remote API as a multipart POST and reports
 * the outcome to the inherited listener. update stores the delivery, builds a fresh RestAdapter
 * and passes this object as the Retrofit callback, so success or failure arrives on the same
 * instance. The delivery and the EOF retry counter are instance state shared by update, the
 * callbacks and repeatRequest, so one instance handles one request at a time.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.AcceptDelivery;
import com.valteno.flashfood.datasource.api.model.AcceptDeliveryApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.AcceptDeliveryRetrofitRequest;
import com.valteno.flashfood.global.encrypt.AcceptDeliveryParams;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.RetrofitHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;

/**
 * <b>AcceptDeliveryApiImpl</b>.
 */
public class AcceptDeliveryApiImpl extends AcceptDelivery implements Callback<AcceptDeliveryApiResponse> {

    private static final String PARAM_DELIVERY_TIME = "horarecogida";
    private static final String PARAM_RESPONSE = "respuesta";

    Delivery d;
    Employee e;
    /**
     * Counts consecutive EOF retries; it is reset to zero on success and when an error is finally
     * reported.
     */
    int eofRetries;

    public AcceptDeliveryApiImpl(Employee e){
        this.e = e;
    }

    /**
     * Sends the employee's response for the given delivery to the api.
     */
    @Override
    protected void update(Delivery obj) {

        // Kept so that generateParameters and any retry reuse the same delivery.
        this.d =  obj;

        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        AcceptDeliveryRetrofitRequest request = adapter.create(AcceptDeliveryRetrofitRequest.class);
        request.accept(generateParameters(d), this);

    }

    private MultipartTypedOutput generateParameters(Delivery d) {
        MultipartTypedOutput attachments = new MultipartTypedOutput();
        String encrypted = new AcceptDeliveryParams(e, d).encrypt();
        attachments.addPart("codigoencriptado", new TypedString(encrypted));
        // this.d is the delivery update has just stored, so it matches the parameter d.
        attachments.addPart(PARAM_RESPONSE, new TypedString(this.d.getResponse()));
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
    public void success(AcceptDeliveryApiResponse result, Response response) {
        eofRetries = 0;
        if (result.isSuccessful()){
            listener.onUpdateSuccess(d);
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // The counter is compared before it is incremented, so with a limit of 3 the checks see 0,
        // 1 and 2 and retry, and the fourth EOF sees 3 and is reported; non-EOF errors skip the
        // increment entirely.
        if (RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES){
            // An EOF error is retried at once by reissuing the same request, up to
            // MAX_EOF_RETRIES times in a row; then it is reported.
            repeatRequest();
        } else {
            eofRetries = 0;
            listener.onError(error);
        }
    }

    private void repeatRequest() {
        update(d);
    }
}
