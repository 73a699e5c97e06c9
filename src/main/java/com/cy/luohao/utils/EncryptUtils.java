/*
 * Hashes a string's UTF-8 bytes with SHA-1 and writes the 20-byte digest as 40 uppercase hex
 * characters.
 */
package com.cy.luohao.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as uppercase hex.
 */
public class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * SHA-1 of the UTF-8 bytes of data.
     */
    public static String encryptSHA1ToString(String data) {
        try {
            return toHex(MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each byte becomes two characters, high half first. The & 0x0F strips sign extension, so byte
     * -1 (0xFF) gives "FF" and 0x3A gives "3A".
     */
    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
