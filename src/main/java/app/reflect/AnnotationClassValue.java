/*
 * Annotation element whose value is a Class, kept with the element's name.
 */
package app.reflect;

public final class AnnotationClassValue extends AnnotationElement implements zk.a_2 {
    public final Class<?> value;

    public AnnotationClassValue(il.f_2 name, Class<?> value2) {
        super(name);
        this.value = value2;
    }
}
