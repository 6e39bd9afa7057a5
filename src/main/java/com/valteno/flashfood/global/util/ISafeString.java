/*
 * Contract for a string holder: valid reports usable text, and str returns it.
 */
package com.valteno.flashfood.global.util;

public interface ISafeString {
    boolean valid();
    String str();
}
