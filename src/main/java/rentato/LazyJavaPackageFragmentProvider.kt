/*
 * Provides package fragments for Java packages. It builds a context from the given components,
 * using the DEFAULT null type-parameter resolver. It keeps packageFragments over a concurrent map,
 * and every fragment is requested through it with a key that wraps the package name and an action.
 * Both listing methods go through getPackageFragment.
 */
package rentato

import app.dispatch4.OffsetAnimationAction
import il.FqName
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class LazyJavaPackageFragmentProvider(
    components: vk.a_2
) : jk.g0_2 {
    private val c: n8.f_2 = n8.f_2(
        components,
        NullTypeParameterResolver.DEFAULT,
        gj.f_2(),
    )
    private val packageFragments: yl.e_2

    init {
        val storageManager = components.a as yl.k_2
        // The map starts with capacity 3, load factor 1.0 and concurrency level 2.
        val storage = ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
        packageFragments = yl.e_2(storageManager, storage, yl.f_2(), 0)
    }

    override fun a(
        fqName: FqName,
        destination: ArrayList<wk.q_2>,
    ) {
        // The destination always gets exactly one fragment for the name.
        destination.add(getPackageFragment(fqName))
    }

    /**
     * Returns false for every package name.
     */
    override fun b(fqName: FqName): Boolean = false

    fun getPackageFragment(fqName: FqName): wk.q_2 {
        val binding = pk.y(fqName)
        val action = OffsetAnimationAction(21, this, binding)
        // The request wraps the name with an OffsetAnimationAction bound to this provider and the
        // pk.y binding. The result is cast to wk.q_2.
        return packageFragments.invoke(yl.g_2(fqName, action)) as wk.q_2
    }

    override fun d(
        fqName: FqName,
        nameFilter: tj.k_2,
    ): Collection<FqName> {
        val fragment = getPackageFragment(fqName)
        // A null from the fragment's p becomes an empty list. The nameFilter argument is not
        // consulted.
        val subPackages = fragment.p.invoke() as List<FqName>?
        return subPackages ?: emptyList()
    }

    override fun toString(): String = "LazyJavaPackageFragmentProvider of module " + (c.a_3 as vk.a_2).o
}
