/*
 * Base for named annotation elements, where each subclass adds a value of one kind.
 */
package app.reflect;

public abstract class AnnotationElement implements zk.a_2 {
    public final il.f_2 name;

    public AnnotationElement(il.f_2 name2) {
        this.name = name2;
    }
}
