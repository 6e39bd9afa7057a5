/*
 * Base for request parameter objects: subclasses supply a plain string through getParameters, and
 * encrypt passes it to MCrypt and returns the result as hex.
 */
package com.valteno.flashfood.global.encrypt;

import com.valteno.flashfood.global.util.MCrypt;

public abstract class BaseEncrypt {

    public abstract String getParameters();

    public String encrypt() {
        MCrypt encriptador = new MCrypt();
        StringBuilder strb = new StringBuilder();

        // If encryption throws, the stack trace is printed and the empty builder yields an empty
        // string.
        try {
            strb.append(MCrypt.bytesToHex(encriptador.encrypt(getParameters())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strb.toString();
    }
}
