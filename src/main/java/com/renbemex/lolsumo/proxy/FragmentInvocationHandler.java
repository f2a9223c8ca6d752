/*
 * Placed behind a dynamic proxy, it forwards each call by reflection to the wrapped fragment,
 * which must implement the called interface method.
 */
package com.renbemex.lolsumo.proxy;

import android.support.v4.app.Fragment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands a presenter's view calls to the fragment only while it is added to an activity; a call
 * made after it was detached is dropped and answers null, false or zero.
 */
final class FragmentInvocationHandler implements InvocationHandler {
    private final Fragment fragment;

    FragmentInvocationHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Object methods such as equals, hashCode and toString are always forwarded, so the proxy
        // keeps working in collections and logs after detach.
        if (method.getDeclaringClass() != Object.class && !fragment.isAdded()) {
            // A primitive return type needs a boxed value of that type, because the proxy unboxes
            // it and null would throw NullPointerException.
            return defaultValue(method.getReturnType());
        }
        try {
            return method.invoke(fragment, args);
        } catch (InvocationTargetException e) {
            // Unwrapping lets the caller see the fragment's own exception instead of the
            // reflection wrapper.
            throw e.getCause();
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        // The Object casts keep each branch boxed as its own type; without them numeric promotion
        // would box all three alike, and unboxing would throw ClassCastException.
        return type == int.class ? 0 : type == short.class ? (Object) (short) 0 : (Object) (byte) 0;
    }
}
