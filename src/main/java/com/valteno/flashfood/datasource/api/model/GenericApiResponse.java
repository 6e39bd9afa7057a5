/*
 * Base of every response model here, holding the server's error text and code.
 */
package com.valteno.flashfood.datasource.api.model;

public class GenericApiResponse {
    String error;
    String errorcode;

    public String getErrorCode() {
        return this.errorcode;
    }

    public String getErrorMessage() {
        return this.error;
    }

    /**
     * Only the error text decides: null or "" is success, any other text is failure, whatever
     * errorcode holds.
     */
    public boolean isSuccessful() {
        return this.error == null || this.error.isEmpty();
    }
}
