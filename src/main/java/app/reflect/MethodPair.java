/*
 * Holds two reflected methods together, storing them exactly as given, without checks.
 */
package app.reflect;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method method, Method method2) {
        this.getter = method;
        this.setter = method2;
    }
}
