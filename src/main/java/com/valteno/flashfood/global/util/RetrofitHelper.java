package com.valteno.flashfood.global.util;

import android.util.Log;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

public class RetrofitHelper {

    /** How many times in a row a request that ends in an EOF error is sent again. */
    public static final int MAX_EOF_RETRIES = 3;

    public static boolean isEOFError(RetrofitError error) {
        // Matches on the cause's text, so subclasses of EOFException also count.
        String causeErrorName = error.getCause() != null ? error.getCause().toString() : "";
        return causeErrorName.contains("java.io.EOFException");
    }


    public static void parseJsonError(RetrofitError error) {
        if (error != null && error.getResponse() != null && error.getResponse().getBody() != null) {
            // The cast assumes the body is a TypedByteArray; other body types throw
            // ClassCastException.
            Log.v("failure", new String(((TypedByteArray) error.getResponse().getBody()).getBytes()));
        }
    }
}
