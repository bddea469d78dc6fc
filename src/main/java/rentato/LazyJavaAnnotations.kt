/*
 * Exposes the annotations of an annotation owner as a collection of kk.b_2 descriptors. Each raw
 * annotation is turned into a descriptor through annotationCache, which is built once in init from
 * the context's storage node. A lookup by name tries the owner's own annotation first and then
 * falls back to tk.c_2.a. Iteration adds one more entry, resolved for gk.m_2.m, and skips nulls.
 */
package rentato

import app.dispatch4.ClassDescriptorOwner
import il.FqName
import f2.c

class LazyJavaAnnotations(
    private val c: n8.f_2,
    private val annotationOwner: zk.b_2,
    private val fromJava: Boolean
) : kk.h_2 {
    private val annotationCache: f2.e_2

    init {
        // Both casts must succeed: c.a_3 must be a vk.a_2 whose a is a yl.k_2. Otherwise
        // construction throws.
        val storageNode = (c.a_3 as vk.a_2).a as yl.k_2
        this.annotationCache = storageNode.c(ClassDescriptorOwner(this, 20))
    }

    override fun d(fqName: FqName): Boolean = a0.f_2.v0(this, fqName)

    /**
     * The fallback also runs when the owner has the annotation but the cache maps it to null.
     */
    override fun f(fqName: FqName): kk.b_2? {
        val annotation = annotationOwner.a(fqName)
        if (annotation != null) {
            val descriptor = annotationCache.invoke(annotation) as kk.b_2?
            if (descriptor != null) {
                return descriptor
            }
        }
        return tk.c_2.a(fqName, annotationOwner, c)
    }

    /**
     * Only the owner's own annotations count here. The extra entry that iterator appends is not
     * checked.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()

    override fun iterator(): Iterator<kk.b_2> {
        // Resolved owner annotations followed by the mapped deprecation annotation, nulls skipped
        val mapped = annotationOwner.annotations.asSequence().map(annotationCache)
        val merged = sequenceOf(
            mapped,
            sequenceOf(tk.c_2.a(gk.m_2.m, annotationOwner, c)),
        ).flatten()
        val filtered = merged.filterNotNull()
        return filtered.iterator()
    }
}
