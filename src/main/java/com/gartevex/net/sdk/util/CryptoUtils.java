/*
 * Keeps one AES key under a fixed alias and uses it to encrypt and decrypt strings in CBC mode
 * with PKCS7 padding. getInstance opens the key store, creates and stores the key only when the
 * alias is missing, and wraps the store in a new instance. aesEncrypt lets the cipher choose a
 * fresh IV and returns it with the Base64 ciphertext in an EncryptData, which aesDecrypt needs
 * back. On API 23 and above the key lives in AndroidKeyStore; below that a default-type KeyStore
 * is loaded from and saved to a file in the app's files directory. The public methods return null
 * on failure.
 */
package com.gartevex.net.sdk.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.gartevex.net.sdk.bean.EncryptData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 类描述：<br>
 * 此类用于完成加密和解密的功能，它使用AES对称加密算法，
 * 可安全的将密钥存储到AndroidKeyStore中，增加密钥的安全性
 */
public class CryptoUtils {

    /**
     * 密钥名称和文件存储名称
     */
    public static final String DEFAULT_SECRETKEY_NAME = "default_secretkey_name";
    /**
     * File under getFilesDir() that holds the key store; it is only read or written below API 23.
     */
    public static final String STORE_FILE_NAME = "crypto";
    /**
     * key字库
     */
    private KeyStore keyStore;

    /**
     * 构造函数
     */
    private CryptoUtils(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * 创建密钥生成器
     *
     * @return 返回密钥生成器
     */
    private static KeyGenerator generateKeyGenerator()
            throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException,
            NoSuchProviderException {
        KeyGenerator keyGenerator;
        // On API 23+ the generator is bound to AndroidKeyStore with a spec named
        // DEFAULT_SECRETKEY_NAME, so generateKey itself places the key there. The block mode and
        // padding allowed here must match the "AES/CBC/PKCS7Padding" cipher used later, or
        // cipher.init rejects the key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //keyGenerator中设置指定密钥库
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            //初始化具有指定使用意图的密钥生成器
            keyGenerator.init(new KeyGenParameterSpec.Builder(DEFAULT_SECRETKEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
        } else {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);

            // Below API 23, a plain 128-bit key is drawn from a SecureRandom seeded with
            // generateSeed's bytes.
            SecureRandom random = new SecureRandom();
            random.setSeed(generateSeed());
            keyGenerator.init(128, random);
        }
        return keyGenerator;
    }

    /**
     * 生成种子
     *
     * @return 返回生成的种子
     */
    private static byte[] generateSeed() {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(outputStream);
            // Packs millis, nanoTime, pid and uid as 8+8+4+4 big-endian bytes, then the board
            // name, giving 24 bytes plus the name's length.
            dos.writeLong(System.currentTimeMillis());
            dos.writeLong(System.nanoTime());
            dos.writeInt(Process.myPid());
            dos.writeInt(Process.myUid());
            dos.write(Build.BOARD.getBytes());
            return outputStream.toByteArray();
        } catch (IOException e) {
            throw new SecurityException("Failed to generate seed", e);
        }
    }

    /**
     * @param context 传入一个 Context 用于做文件存储
     * @return 返回一个CryptoUtils的实例
     */
    public synchronized static CryptoUtils getInstance(Context context) {

        // getInstance is synchronized, so the check-then-create in initKey cannot interleave
        // between threads calling it, and only one key is generated for the alias.
        File file = new File(context.getFilesDir(), STORE_FILE_NAME);
        try {
            // The store must be loaded before initKey checks the alias. Each call returns a new
            // instance, but all of them use the same stored key.
            KeyStore keyStore = getKeyStore(file);
            initKey(keyStore, file);
            return new CryptoUtils(keyStore);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取Key字库
     *
     * @param file 本地保存key的文件
     * @return 返回本地的key字库
     */
    private static KeyStore getKeyStore(File file)
            throws IOException,
            KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore;
        FileInputStream fileInputStream = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore has no file or password, but it must still be loaded with null
            // before use.
            keyStore.load(null);
        } else {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Below API 23, a missing or zero-length file starts an empty store. If createNewFile
            // returns false, a SecurityException is thrown, which getInstance turns into null.
            if (!file.exists()) {
                if (file.createNewFile()) {
                    // InputStream is null means creating a new store
                    keyStore.load(null, null);
                } else {
                    throw new SecurityException("创建内部存储文件失败");
                }
            } else {
                if (file.length() <= 0) {
                    keyStore.load(null, null);
                } else {
                    try {
                        fileInputStream = new FileInputStream(file);
                        // If load throws, the exception is swallowed and the store stays
                        // uninitialized, so containsAlias in initKey then throws and getInstance
                        // returns null.
                        keyStore.load(fileInputStream, null);
                        fileInputStream.close();
                        // Nulling the stream after close keeps the finally block from closing it a
                        // second time.
                        fileInputStream = null;
                    } catch (Exception e) {
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
            }
        }
        return keyStore;
    }

    /**
     * @param keyStore 本地的key字库
     * @return 返回默认secret key
     */
    private static SecretKey getSecretKey(KeyStore keyStore) {
        try {
            // Entries carry no password, so null is passed. A lookup error returns null, which
            // makes the later cipher.init fail and the public method return null.
            return (SecretKey) keyStore.getKey(DEFAULT_SECRETKEY_NAME, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 初始化key
     *
     * @param keyStore 本地的key字库
     * @param file     本地保存key的文件
     */
    private static void initKey(KeyStore keyStore, File file)
            throws IOException,
            InvalidAlgorithmParameterException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException {
        // The key is created only when the alias is absent, so later calls reuse the same key and
        // data encrypted earlier stays decryptable.
        if (!keyStore.containsAlias(DEFAULT_SECRETKEY_NAME)) {
            KeyGenerator keyGenerator = generateKeyGenerator();
            SecretKey secret = keyGenerator.generateKey();
            storeKey(keyStore, file, secret);
        }
    }

    /**
     * 储存key
     *
     * @param keyStore 本地的key字库
     * @param file     本地保存key的文件
     * @param secret   Secret key
     */
    private static void storeKey(KeyStore keyStore, File file, SecretKey secret) throws IOException, KeyStoreException {
        FileOutputStream fileOutputStream = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyStore.setKeyEntry(DEFAULT_SECRETKEY_NAME, secret, null, null);
        } else {
            // Below API 23 the entry exists only in memory until the whole store is written back.
            // FileOutputStream truncates the file first.
            keyStore.setKeyEntry(DEFAULT_SECRETKEY_NAME, secret, null, null);
            try {
                fileOutputStream = new FileOutputStream(file);
                keyStore.store(fileOutputStream, null);
                fileOutputStream.close();
                fileOutputStream = null;
            } catch (Exception e) {
                // A write failure is rethrown as IOException, so getInstance returns null instead
                // of an instance whose key was never saved.
                throw new IOException("Failed to store key", e);
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        }
    }

    /**
     * 功能描述：<br>
     * 此方法用于完成解密的功能，对密文使用aes解密
     *
     * @param entity 密文
     * @return 返回一个解密过的数据
     */
    public String aesDecrypt(EncryptData entity) {
        // The IV must be the one aesEncrypt returned with this ciphertext; a null entity or a
        // missing IV returns null.
        if (entity == null || entity.getIv() == null) return null;
        try {
            SecretKey secretKey = getSecretKey(keyStore);
            // PKCS7Padding matches the padding the key was created with on API 23+.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(entity.getIv()));
            // The ciphertext is Base64 NO_WRAP text, the form aesEncrypt produces.
            byte[] decodeBase64 = Base64.decode(entity.getEncryptString(), Base64.NO_WRAP);
            byte[] byContent = cipher.doFinal(decodeBase64);
            return StringUtils.bytes2String(byContent);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 功能描述：<br>
     * 此方法用于完成加密的功能，对数据使用aes加密
     *
     * @param tag       key标志
     * @param clearText 明文
     * @return 返回一个包含iv的加密对象
     */
    public EncryptData aesEncrypt(String tag, String clearText) {
        // tag plays no part in the encryption; it is only copied into the result.
        try {
            SecretKey secretKey = getSecretKey(keyStore);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the cipher generates a random one, and AndroidKeyStore keys by
            // default reject a caller-supplied IV when encrypting. The generated IV is read back
            // with getIV and must be kept for decryption.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] byEncrypt = cipher.doFinal((StringUtils.string2Bytes(clearText)));
            byte[] iv = cipher.getIV();
            String encryptString = Base64.encodeToString(byEncrypt, Base64.NO_WRAP);
            return new EncryptData(tag, encryptString, iv);
        } catch (Exception e) {
            return null;
        }
    }
}
