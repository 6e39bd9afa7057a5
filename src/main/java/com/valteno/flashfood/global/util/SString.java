/*
 * Null-tolerant string holder: valid is true only for non-empty text, and str and toString give an
 * empty string instead of null.
 */
package com.valteno.flashfood.global.util;

public class SString implements ISafeString {


    String str;

    public SString(String str) {
        this.str = str;
    }

    @Override public boolean valid() {
        return str != null && str.length() > 0;
    }

    @Override public String str() {
        return str != null ? str : "";
    }

    public String toString() {
        return str();
    }


}
