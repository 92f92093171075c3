package com.zalreria.message;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the native library libzalreria (the native methods of ZalreRiaNative), which can't
 * be had here. It computes the two values the SDK sends, deterministically, in plain Java; the
 * replacement server computes them the same way:
 * <ul>
 * <li>packageAppIdAndToken(s): the request signature, lowercase hex SHA-256 of the UTF-8 bytes of
 * s (s = appId + appToken + timeStamp);</li>
 * <li>genPassword(seed): the password sent in place of the typed one, lowercase hex SHA-256 of
 * the UTF-8 bytes of "zalreria-pwd:" + seed.</li>
 * </ul>
 * Under Robolectric ShadowZalreRiaNative (src/test) hands ZalreRiaNative's methods to this class.
 */
public final class ZalreRiaReplacement {

    private ZalreRiaReplacement() {
    }

    public static String packageAppIdAndToken(String applicationId) {
        return sha256Hex(applicationId);
    }

    public static String genPassword(String seed) {
        return sha256Hex("zalreria-pwd:" + seed);
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
