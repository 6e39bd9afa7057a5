/*
 * Updates an employee's profile on the remote API as a multipart form, optionally with a photo,
 * and hands the resulting employee to the listener. update stores the edited employee, builds the
 * form from it and the logged-in user, and posts it with this object as the Retrofit callback. On
 * success the listener gets the employee parsed from the reply when it has a positive id, and
 * otherwise the employee that was sent. EOF errors resend the stored employee until the retry
 * limit.
 */
package com.valteno.flashfood.datasource.api;

import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.api.model.UpdateEmployeeApiResponse;
import com.valteno.flashfood.datasource.api.retrofit.UpdateEmployeeRetrofitRequest;
import com.valteno.flashfood.global.encrypt.UpdateEmployeeParams;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.RetrofitHelper;
import com.valteno.flashfood.global.util.SString;

import java.io.File;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * <b>UpdateEmployeeApiImpl</b>.
 */
public class UpdateEmployeeApiImpl extends UpdateEmployee implements Callback<UpdateEmployeeApiResponse> {
    private static final String PARAM_NAME = "nombre";
    private static final String PARAM_ADDRESS = "direccion";
    private static final String PARAM_EMAIL = "email";
    private static final String PARAM_USERNAME = "usuario";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_ZIPCODE = "cp";
    private static final String PARAM_TELEPHONE = "telefono";
    private static final String PARAM_LONGITUDE = "longitud";
    private static final String PARAM_LATITUDE = "latitud";
    private static final String PARAM_ENCRYPTED_CODE = "codigoencriptado";
    private static final String PARAM_IMAGE = "imagen";

    Employee loggedUser;
    /**
     * The employee being edited, kept for the fallback in success and for retries; loggedUser only
     * feeds the encrypted code.
     */
    Employee employee;
    int eofRetries;

    public UpdateEmployeeApiImpl(Employee loggedUser) {
        this.loggedUser = loggedUser;
    }

    /**
     * Sends the form for the given employee, and replaces the stored employee that a later retry
     * resends.
     */
    @Override
    protected void update(Employee employee) {
        this.employee = employee;
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(getEndPoint())
                .build();

        UpdateEmployeeRetrofitRequest request = adapter.create(UpdateEmployeeRetrofitRequest.class);
        MultipartTypedOutput params = generatePostParameters(loggedUser, employee);
        request.update(params, this);
    }

    private MultipartTypedOutput generatePostParameters(Employee loggedUser, Employee e) {
        MultipartTypedOutput ret = new MultipartTypedOutput();
        // Only the logged-in user is encrypted; the edited employee's data travels in plain text
        // parts.
        String encrypted = new UpdateEmployeeParams(loggedUser).encrypt();
        ret.addPart(PARAM_ENCRYPTED_CODE, new TypedString(encrypted));
        ret.addPart(PARAM_NAME, new TypedString(e.getName()));
        ret.addPart(PARAM_ADDRESS, new TypedString(e.getAddress()));
        ret.addPart(PARAM_EMAIL, new TypedString(e.getEmail()));
        // Username and password parts are added only when SString reports the value valid, and are
        // left out of the form otherwise.
        if (new SString(e.getUsername()).valid())
            ret.addPart(PARAM_USERNAME, new TypedString(e.getUsername()));
        if (new SString(e.getPassword()).valid())
            ret.addPart(PARAM_PASSWORD, new TypedString(e.getPassword()));
        ret.addPart(PARAM_ZIPCODE, new TypedString(e.getZipCode()));
        ret.addPart(PARAM_TELEPHONE, new TypedString(e.getTelephone()));
        // The photo part is added only for a non-null, non-empty path, and it refers to that file
        // with the type image/jpg.
        if (e.getThumbnailPath() != null && e.getThumbnailPath().length() > 0)
            ret.addPart(PARAM_IMAGE, new TypedFile("image/jpg", new File(e.getThumbnailPath())));
        return ret;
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
    public void success(UpdateEmployeeApiResponse result, Response response) {
        eofRetries = 0;
        if (result.isSuccessful()){
            Employee e = result.parseEmployee();
            // Fall back to the sent employee when the response carries no usable one
            if (isValid(e))
                listener.onUpdateSuccess(e);
            else
                listener.onUpdateSuccess(employee);
        } else {
            listener.onError(new Exception(result.getErrorMessage()));
        }
    }

    private boolean isValid(Employee e) {
        // An employee with id 0 fails this check, so success reports the sent employee instead of
        // the parsed one.
        return e != null && e.getId() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void failure(RetrofitError error) {
        // Post-increment: with a limit of 3, three EOF retries are made, each rebuilding the form
        // from the stored employee, and the fourth EOF is reported and resets the counter.
        if (RetrofitHelper.isEOFError(error) && eofRetries++ < RetrofitHelper.MAX_EOF_RETRIES){
            // EOF errors resend the same employee, image included, immediately, up to
            // MAX_EOF_RETRIES times in a row.
            repeatRequest();
        } else {
            eofRetries = 0;
            listener.onError(error);
        }
    }

    private void repeatRequest() {
        update(employee);
    }
}
