package com.gartevex.net.sdk.util;

import java.security.MessageDigest;

/**
 * Derives a key from a seed the way a seeded SHA1PRNG did: SHA-1 blocks over the seed and a block
 * counter. Keys made by the old "Crypto" provider are not guaranteed to come out the same.
 */
public class InsecureSHA1PRNGKeyDerivator {

    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        try {
            byte[] key = new byte[keySizeInBytes];
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            for (int offset = 0, counter = 0; offset < keySizeInBytes; counter++) {
                sha1.update(seed);
                sha1.update(new byte[]{(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
                byte[] block = sha1.digest();
                int n = Math.min(block.length, keySizeInBytes - offset);
                System.arraycopy(block, 0, key, offset, n);
                offset += n;
            }
            return key;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
