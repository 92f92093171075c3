/*
 * Reads and writes encrypted string values in the vkeyid_settings shared preferences file,
 * encrypting with CipherHelper's key on write and decrypting on read. Both methods lock
 * PrefsStore.class, so a read never interleaves with a write made through this class.
 */
package app.util;

import android.content.Context;

import java.util.HashMap;

import k5.ActivityRepository;
import y1.CipherHelper;

public final class PrefsStore {
    /**
     * Returns null when context is null, a guard check fails, the stored string is absent or
     * empty, or decryption throws.
     */
    public static String getSecureValue(Context context, String key) {
        String value = null;
        synchronized (PrefsStore.class) {
            if (context != null && !ActivityRepository.isEmpty("vkeyid_settings") && !ActivityRepository.isEmpty(key)) {
                try {
                    String string = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                    if (ActivityRepository.isEmpty(string)) {
                        return null;
                    }
                    value = CipherHelper.decrypt(CipherHelper.getKey(), string);
                } catch (Throwable ignored) {
                }
            }
            return value;
        }
    }

    /**
     * Writes through PrefsWriter.putAll with a one-entry map; a null context skips the write and
     * any failure is swallowed, so callers get no signal.
     */
    public static void putSecureValue(Context context, String key, String value) {
        synchronized (PrefsStore.class) {
            if (!ActivityRepository.isEmpty("vkeyid_settings") && !ActivityRepository.isEmpty(key) && context != null) {
                try {
                    String encrypt = CipherHelper.encrypt(CipherHelper.getKey(), value);
                    HashMap hashMap = new HashMap();
                    hashMap.put(key, encrypt);
                    PrefsWriter.putAll(context, "vkeyid_settings", hashMap);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
