/*
 * Annotation element whose value is an enum constant, kept with the element's name.
 */
package app.reflect;

public final class AnnotationEnumValue extends AnnotationElement implements zk.a_2 {
    public final Enum<?> value;

    public AnnotationEnumValue(il.f_2 name, Enum<?> value2) {
        super(name);
        this.value = value2;
    }
}
