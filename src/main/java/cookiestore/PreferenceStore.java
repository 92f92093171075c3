/*
 * Writes and deletes persistent cookies in a private preferences file, one string entry per cookie
 * under keyOf. The stored value is the Java serialization of a SerializableHolder, written as
 * lowercase hex.
 */
package cookiestore;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import okhttp3.Cookie;

/**
 * Persistent cookies in the preferences file "CookiePersistence": one entry per cookie, its
 * SerializableHolder serialized and written as hex pairs.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public void save(Cookie cookie) {
        SerializableHolder holder = new SerializableHolder();
        holder.value = cookie;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(holder);
            out.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes.toByteArray()) {
                // Each byte gives its high nibble, then its low one: byte 0x3A gives 3a, and byte
                // -1 gives ff.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            preferences.edit().putString(keyOf(cookie), hex.toString()).apply();
        } catch (IOException ignored) {
        }
    }

    public void remove(Cookie cookie) {
        preferences.edit().remove(keyOf(cookie)).apply();
    }
}
