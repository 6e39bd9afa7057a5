package com.valteno.flashfood.global.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request parameters for the backend: AES/CBC with PKCS#5 padding, the app's own key and
 * IV (the backend decrypts with the same), sent as lower-case hex.
 */
public class MCrypt {

    private static final String KEY = "fl4shf00dK3y2015";
    private static final String IV = "fl4shf00dIv02015";
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Output length is the input bytes rounded up to the next multiple of 16. A 16-byte input
     * gives 32 because padding always adds at least one byte.
     */
    public byte[] encrypt(String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // getBytes uses the platform charset, and both key and IV must come out as 16 bytes for
        // AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"),
                new IvParameterSpec(IV.getBytes()));
        return cipher.doFinal(text.getBytes());
    }

    public static String bytesToHex(byte[] data) {
        // Two characters per byte, so 32 bytes give 64 hex characters.
        char[] hex = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Bytes are signed, so the shift sign-extends. The mask keeps the high nibble:
            // (byte)0xA7 is -89, -89 >> 4 is -6, and -6 & 0xf is 10, giving "a7".
            hex[2 * i] = HEX[(data[i] >> 4) & 0xf];
            hex[2 * i + 1] = HEX[data[i] & 0xf];
        }
        return new String(hex);
    }
}
