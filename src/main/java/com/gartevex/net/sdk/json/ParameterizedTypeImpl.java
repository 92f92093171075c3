/*
 * Lets Gson read a generic type such as ResultJson of a list of some class, which cannot be
 * written as a class literal. Equality and hash follow the JDK's rules for a type with no owner,
 * so Gson treats it as the same type as one it built itself.
 */
package com.gartevex.net.sdk.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A generic type built by hand, e.g. ResultJson&lt;List&lt;T&gt;&gt;, for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        // Null arguments are stored as an empty array, so the methods below never see null.
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy, so callers cannot change the stored arguments.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParameterizedType && raw.equals(((ParameterizedType) o).getRawType())
                && ((ParameterizedType) o).getOwnerType() == null
                && Arrays.equals(args, ((ParameterizedType) o).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Same value as the JDK's own form when the owner is null, which keeps hashCode consistent
        // with equals across implementations.
        return Arrays.hashCode(args) ^ raw.hashCode();
    }
}
