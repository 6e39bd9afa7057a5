/*
 * Lenient float parser: whitespace is trimmed and unparseable text gives 0, but null input still
 * throws.
 */
package com.valteno.flashfood.global.util;

public class NumberUtils {

    public static float parseDecimal(String number) {
        float f = 0;
        try {
            f = Float.parseFloat(number.trim());
        } catch (NumberFormatException e) {

        }
        return f;
    }
}
