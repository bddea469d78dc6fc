/*
 * Singleton with one static, mutable slot for a cached MethodPair, which is null until assigned.
 */
package app.reflect;

public final class ReflectionCache {
    public static final ReflectionCache INSTANCE = new ReflectionCache();
    public static MethodPair cachedPair;
}
