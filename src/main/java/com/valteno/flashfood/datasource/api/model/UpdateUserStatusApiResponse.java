/*
 * Status update response with only the shared error fields and success check.
 */
package com.valteno.flashfood.datasource.api.model;

public class UpdateUserStatusApiResponse extends GenericApiResponse {
}
