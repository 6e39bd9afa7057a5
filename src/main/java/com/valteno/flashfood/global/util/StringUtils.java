/*
 * Formats distances for display and reads a Retrofit body into one string.
 */
package com.valteno.flashfood.global.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit.mime.TypedInput;

public class StringUtils {

    @SuppressWarnings("deprecation")
    public static String humanReadableDistance(float distance) {
        StringBuffer str = new StringBuffer();
        if (distance > 1000) {
            float kms = distance / 1000;
            str.append(String.format("%.2f Km.", kms));
        }
        else{
            str.append(String.format("%d m.", (int) distance));
        }
        return str.toString();
    }

    @SuppressWarnings("deprecation")
    public static String humanReadableDistanceKilometers(float distance) {
        StringBuffer str = new StringBuffer();
        str.append(String.format("%.2f Km.", distance));
        return str.toString();
    }

    //Method to parse the response body

    public static String parseRequestBody(TypedInput body) {
        // The reader is closed in finally even after a read error; bytes are decoded with the
        // platform default charset.
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(body.in()));
            String line;
            // Line breaks are dropped when joining, and on IOException the partial text is returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
