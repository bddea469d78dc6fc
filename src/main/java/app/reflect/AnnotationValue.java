/*
 * Annotation element whose value is itself an annotation, so a nested annotation is kept with its
 * element name.
 */
package app.reflect;

import java.lang.annotation.Annotation;

public final class AnnotationValue extends AnnotationElement implements zk.a_2 {
    public final Annotation value;

    public AnnotationValue(il.f_2 name, Annotation annotation) {
        super(name);
        this.value = annotation;
    }
}
