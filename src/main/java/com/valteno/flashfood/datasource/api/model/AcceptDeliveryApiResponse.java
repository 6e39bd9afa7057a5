/*
 * Response for accepting a delivery, adding nothing to the error fields and success check of
 * GenericApiResponse.
 */
package com.valteno.flashfood.datasource.api.model;

public class AcceptDeliveryApiResponse extends GenericApiResponse {
}
