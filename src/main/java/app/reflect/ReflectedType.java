/*
 * Wraps a Class as a reflected type. b returns the class itself, and getAnnotations returns the
 * shared hj.x_2.a collection whatever the class is.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ReflectedType extends pk.b0_2 implements zk.d_2 {
    public final Class<?> type;

    public ReflectedType(Class<?> type2) {
        this.type = type2;
    }

    @Override
    public final Type b() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        return hj.x_2.a;
    }
}
