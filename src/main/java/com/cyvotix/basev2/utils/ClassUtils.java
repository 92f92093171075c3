package com.cyvotix.basev2.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {

    /**
     * Walks up from clazz to the first generic superclass and returns its first type argument,
     * e.g. the view-model class of {@code LoginActivity extends BaseActivity<LoginViewModel>}.
     * Null when no superclass carries a class as type argument (a raw BaseActivity).
     */
    public static Class getActualTypeArgument(Class clazz) {
        Class current = clazz;
        while (current != null && current != Object.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 0) {
                    Type arg = args[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        return (Class) arg;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
