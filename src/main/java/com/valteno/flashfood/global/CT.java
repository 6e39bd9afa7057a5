/*
 * Holds shared constants with no logic: backend URLs, 1000 as SECONDS, a line separator, a result
 * code, a float threshold and a request field key.
 */
package com.valteno.flashfood.global;

public class CT {
    // CONSTANTS
    public static final String ROOT = "https://backend.example/mobile/";
    /**
     * Written out in full rather than built from ROOT, so changing ROOT does not change this
     * value.
     */
    public static final String IMAGE_ROOT = "https://backend.example/mobile/imagen/";
    public static final int SECONDS = 1000;
    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final String ENDL = "\n";


    public static final int RESULT_CODE_LOGGED_OUT = 400;

    public static final float MIN_METERS = 40f;

    public static final String FIELD_ENCRYPTED_CODE = "codigoencriptado";
}
