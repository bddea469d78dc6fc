/*
 * Abstract base implementing zk.c_2 that has no members of its own.
 */
package app.reflect;

public abstract class AnnotationHolder implements zk.c_2 {
}
