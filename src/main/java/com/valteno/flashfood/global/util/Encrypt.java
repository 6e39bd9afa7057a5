/*
 * Builds encrypted user strings: each method joins username, password and token with "|"
 * separators, encrypts the text with MCrypt and returns it as hex. On any exception the trace is
 * printed and an empty string is returned.
 */
package com.valteno.flashfood.global.util;

import com.valteno.flashfood.global.model.User;

public class Encrypt {


    public static String generateEncryptedUserData(User u) {
        MCrypt encriptador = new MCrypt();
        StringBuilder strb = new StringBuilder();
        try {
            // The variants differ only in the last field: this one adds a literal a, the base one
            // adds nothing, and the id variant adds the id, so id 42 ends the text with |42.
            byte[] encryptedBytes = encriptador.encrypt(u.getUsername() + "|" + u.getPassword() + "|" + u.getToken() + "|a");
            strb.append(MCrypt.bytesToHex(encryptedBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strb.toString();
    }

    public static String generateEncryptedBaseUserData(User u){
        MCrypt encriptador = new MCrypt();
        StringBuilder strb = new StringBuilder();
        try {
            byte[] encryptedBytes = encriptador.encrypt(u.getUsername() + "|" + u.getPassword() + "|" + u.getToken());
            strb.append(MCrypt.bytesToHex(encryptedBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strb.toString();
    }

    public static String generateEncryptedUserDataWithId(User u, long id) {
        MCrypt encriptador = new MCrypt();
        StringBuilder strb = new StringBuilder();
        try {
            byte[] encryptedBytes = encriptador.encrypt(u.getUsername() + "|" + u.getPassword() + "|" + u.getToken() + "|" + Long.toString(id));
            strb.append(MCrypt.bytesToHex(encryptedBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strb.toString();
    }
}
