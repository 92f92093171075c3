/*
 * Reads values from the current theme in two ways: the context-based methods resolve one attribute
 * through Context.getTheme().resolveAttribute and return its raw data or resource id, while the
 * typed getters read through obtainStyledAttributes on the context that Utils.getContext()
 * returns. Each single-attribute getter wraps its id in a one-element array and delegates to the
 * array overload at index 0. The array overloads open a TypedArray, read one index with the
 * caller's default, recycle it, and swallow any exception, returning a fixed fallback rather than
 * the caller's default.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * 样式属性工具类
 */

public class StyleAttributesUtils {

    public static int getAttrData(Context context, int attrId){//通过属性id查询属性值
        TypedValue typedValue=new TypedValue();
        // resolveRefs is true, so an attribute that points at another resource is followed to its
        // final value; for a plain color attribute, data then holds the packed color int.
        context.getTheme().resolveAttribute(attrId,typedValue,true);
        return typedValue.data;
    }

    public static int getAttrResourceId(Context context, int attrId){
        TypedValue typedValue=new TypedValue();
        context.getTheme().resolveAttribute(attrId,typedValue,true);
        // Unlike getAttrData, this returns the resource id the attribute resolved through, for
        // loading drawables or layouts, rather than the raw data.
        return typedValue.resourceId;
    }

    public static boolean getBoolean(int attr, boolean defValue) {
        return getBoolean(new int[] {attr}, 0, defValue);
    }

    public static int getColor(int attr, int defValue) {
        return getColor(new int[] {attr}, 0, defValue);
    }

    public static float getDimension(int attr, float defValue) {
        return getDimension(new int[] {attr}, 0, defValue);
    }

    public static float getFloat(int attr, float defValue) {
        return getFloat(new int[] {attr}, 0, defValue);
    }

    public static int getInteger(int attr, int defValue) {
        return getInteger(new int[] {attr}, 0, defValue);
    }

    public static int getResourceId(int attr, int defValue) {
        return getResourceId(new int[] {attr}, 0, defValue);
    }

    public static String getString(int attr) {
        return getString(new int[] {attr}, 0);
    }

    /**
     * defValue is used only when the theme has no value at index; if anything throws, the method
     * returns false instead of defValue.
     */
    public static boolean getBoolean(int[] resAttrArray, int index, boolean defValue) {
        boolean b = false;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            b = ta.getBoolean(index, defValue);
            // recycle hands the TypedArray back for reuse, so ta must not be read after this line.
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return b;
    }

    public static int getColor(int[] resAttrArray, int index, int defValue) {
        // Color.BLACK, not defValue, is what comes back when the lookup throws.
        int c = Color.BLACK;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            c = ta.getColor(index, defValue);
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return c;
    }

    public static float getDimension(int[] resAttrArray, int index, float defValue) {
        float f = 0f;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            f = ta.getDimension(index, defValue);
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return f;
    }

    public static float getFloat(int[] resAttrArray, int index, float defValue) {
        float f = 0f;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            f = ta.getFloat(index, defValue);
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return f;
    }

    public static int getInteger(int[] resAttrArray, int index, int defValue) {
        // This boxed Integer is unboxed on return and stays 0 if the lookup throws.
        Integer integer = 0;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            integer = ta.getInteger(index, defValue);
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return integer;
    }

    public static int getResourceId(int[] resAttrArray, int index, int defValue) {
        int id = 0;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            id = ta.getResourceId(index, defValue);
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return id;
    }

    public static String getString(int[] resAttrArray, int index) {
        // getString takes no default, so both an absent attribute and a thrown exception yield
        // null.
        String str = null;
        try {
            TypedArray ta = Utils.getContext().obtainStyledAttributes(resAttrArray);
            str = ta.getString(index);
            ta.recycle();
        } catch (Exception e) {
            // ignore
        }
        return str;
    }
}
