package com.gartevex.net.sdk.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A Serializable object as text (Base64 of its Java serialization), and back.
 */
public class SerializeUtils {

    /**
     * null when the object can't be serialized.
     */
    public static String object2String(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("SerializeUtils: " + e.getMessage());
            return null;
        }
    }

    /**
     * null when the text is no serialized object.
     */
    public static Object string2Object(String str) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtils.e("SerializeUtils: " + e.getMessage());
            return null;
        }
    }
}
