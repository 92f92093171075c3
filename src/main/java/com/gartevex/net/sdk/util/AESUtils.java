/*
 * Wraps javax.crypto AES in CBC mode with PKCS5 padding and returns null on failure instead of
 * throwing. One group of methods takes a raw key and IV from the caller. The String
 * encrypt/decrypt pair instead derives a 16-byte key from the class's seed through getRawKey, uses
 * a zeroed one-block IV, and Base64-encodes the ciphertext, so the two reverse each other.
 * getRawKey chooses its derivation by Android API level, and toHex and generateKey produce
 * upper-case hex text.
 */
package com.gartevex.net.sdk.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String AES_MODE = "AES/CBC/PKCS5Padding";

    /**
     * CBC 向量，加密算法
     */
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM_AES = "AES";
    /**
     * 字符集名称
     */
    private static final String CHARSET_NAME = "UTF-8";
    /**
     * key长度
     */
    public static final int KEY_SIZE = 16;
    private static final String SHA1PRNG = "SHA1PRNG";

    private static final String HEX = "0123456789ABCDEF";

    /**
     * Writes the byte as two upper-case hex digits, high nibble first. Masking with 0x0f keeps
     * negative bytes in range: (byte)0xA5 shifts to -6, masks to 10 and gives 'A', then 5 gives
     * '5'.
     */
    private static void appendHex(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes for AES. Any failure, such as a bad
     * key length, a wrong IV or a padding mismatch from the wrong key, returns null.
     */
    public static byte[] decrypt(byte[] encrypted, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, ALGORITHM_AES);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(encrypted);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encodes the text as UTF-8 and delegates to the byte[] overload. Only an unsupported charset
     * is caught here, so a null content throws NullPointerException.
     */
    public static byte[] encrypt(String content, byte[] key, byte[] iv) {
        try {
            return encrypt(content.getBytes(CHARSET_NAME), key, iv);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Returns KEY_SIZE + 4 = 20 random bytes as a 40-character hex string, or null if SHA1PRNG is
     * not available.
     */
    public static String generateKey() {
        try {
            // 获取随机数生成器
            SecureRandom random = SecureRandom.getInstance(SHA1PRNG);
            // 生成随机字节数组
            int length = KEY_SIZE + 4;
            byte[] bytes_key = new byte[length];
            random.nextBytes(bytes_key);
            return toHex(bytes_key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns a seed into a 16-byte AES key. From Android P it delegates to
     * InsecureSHA1PRNGKeyDerivator. On API 24 to 27 it seeds a SHA1PRNG from the CryptoProvider
     * below, and on API 23 and earlier one from the provider named "Crypto", then lets a 128-bit
     * KeyGenerator draw from it. encrypt and decrypt each re-derive the key from the same seed, so
     * they only round-trip if this yields the same bytes for the same seed.
     */
    @SuppressLint("DeletedProvider")
    private static byte[] getRawKey(byte[] seed) throws NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGen = KeyGenerator.getInstance(ALGORITHM_AES);
        SecureRandom random;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(seed, 16);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            random = SecureRandom.getInstance(SHA1PRNG, new CryptoProvider());
        } else {
            random = SecureRandom.getInstance(SHA1PRNG, "Crypto");
        }
        // The seed is set before keyGen.init, so the generator's first draw already uses it.
        random.setSeed(seed);
        // KEY_SIZE * 8 = 128 bits, a 16-byte key, the same length the API 28+ branch asks for.
        keyGen.init(KEY_SIZE * 8, random);
        return keyGen.generateKey().getEncoded();
    }

    /**
     * Two characters per byte, so 3 bytes give 6 characters; null gives "" rather than null.
     */
    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    /**
     * The catch list covers only the checked crypto exceptions, so a null key throws
     * IllegalArgumentException from SecretKeySpec instead of returning null.
     */
    public static byte[] encrypt(byte[] content, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, ALGORITHM_AES);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(content);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            return null;
        }

    }

    /**
     * Seed for the key that getRawKey derives in the String encrypt/decrypt pair; both directions
     * must use the same value.
     */
    private static String key = "YOUR_AES_KEY_SEED";

    /**
     * 功能描述:<br>
     * 数据进行AES-128解密
     *
     * @param message 待解密的密文
     * @return 结果
     */
    public static String decrypt(String message) {
        // Null or empty input comes back unchanged, so null stays null and "" stays "".
        if (TextUtils.isEmpty(message)) return message;
        try {
            // Base64.DEFAULT also accepts the line-wrapped text that encrypt(String) produces.
            byte[] bytesrc = Base64.decode(message, Base64.DEFAULT);
            byte[] retByte = decrypt(key, bytesrc);
            // new String uses the platform default charset, matching message.getBytes() in
            // encrypt(String). Any decode or decrypt exception is caught and returns null.
            return new String(retByte);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 功能描述:<br>
     * 对数据进行AES-128加密
     *
     * @param message 待加密的明文
     * @return 结果
     */
    public static String encrypt(String message) {
        if (TextUtils.isEmpty(message)) return message;
        try {
            byte[] bytesrc = encrypt(key, message.getBytes());
            // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, so the
            // result can contain '\n'.
            return new String(Base64.encode(bytesrc, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Decrypts with an IV of cipher.getBlockSize() (16) zero bytes, the same IV encrypt(String,
     * byte[]) uses, which is what lets the two round-trip.
     */
    private static byte[] decrypt(String seed, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] rawKey = getRawKey(seed.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, ALGORITHM_AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
        return cipher.doFinal(encrypted);
    }


    /**
     * 功能描述:<br>
     * 数据进行AES-128加密
     *
     * @param seed  密钥种子
     * @param clear 待加密的明文
     * @return 结果
     */
    private static byte[] encrypt(String seed, byte[] clear) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The key is derived again on every call rather than cached, so each message costs one
        // derivation.
        byte[] rawKey = getRawKey(seed.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, ALGORITHM_AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        return cipher.doFinal(clear);
    }

    /**
     * Maps SecureRandom.SHA1PRNG to the implementation class named in the string; getRawKey passes
     * an instance of this provider on API 24 to 27.
     */
    public static class CryptoProvider extends Provider {
        public CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }
}
