/*
 * Annotation element whose value may be any object, kept with the element's name.
 */
package app.reflect;

public final class AnnotationObjectValue extends AnnotationElement implements zk.a_2 {
    public final Object value;

    public AnnotationObjectValue(il.f_2 name, Object value2) {
        super(name);
        this.value = value2;
    }
}
