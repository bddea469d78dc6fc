// Facade: hj is the shrinker's name for kotlin.collections (CollectionsKt, ArraysKt, MapsKt, SetsKt
// and the empty collections), with only the members that the code calls.
package hj

/** CollectionsKt___CollectionsKt (the Iterable and List operations). */
object p_2 {
    /** contains. */
    @JvmStatic
    fun <T> o0(iterable: Iterable<T>, element: T): Boolean = iterable.contains(element)

    /** first. */
    @JvmStatic
    fun <T> u0(list: List<T>): T = list.first()

    /** firstOrNull. */
    @JvmStatic
    fun <T> w0(list: List<T>): T? = list.firstOrNull()

    /**
     * joinToString$default without limit and truncated: [mask] bit 0 leaves [separator] out (", "),
     * bit 1 [prefix] (""), bit 2 [postfix] (""), bit 5 [transform] (null).
     */
    @JvmStatic
    fun <T> B0(iterable: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int): String =
        iterable.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform,
        )

    /** last. */
    @JvmStatic
    fun <T> D0(list: List<T>): T = list.last()

    /** lastOrNull. */
    @JvmStatic
    fun <T> F0(list: List<T>): T? = list.lastOrNull()

    /** plus(Collection, Iterable). */
    @JvmStatic
    fun <T> K0(collection: Collection<T>, elements: Iterable<T>): List<T> = collection.plus(elements)

    /** singleOrNull. */
    @JvmStatic
    fun <T> Q0(iterable: Iterable<T>): T? = iterable.singleOrNull()

    /** sortedWith. */
    @JvmStatic
    fun <T> S0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    /** toIntArray. */
    @JvmStatic
    fun X0(collection: Collection<Int>): IntArray = collection.toIntArray()

    /** toList. */
    @JvmStatic
    fun <T> Y0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** toMutableList(Collection). */
    @JvmStatic
    fun <T> a1(collection: Collection<T>): MutableList<T> = collection.toMutableList()

    /** toSet. */
    @JvmStatic
    fun <T> d1(iterable: Iterable<T>): Set<T> = iterable.toSet()
}

/** CollectionsKt__CollectionsKt (list builders and indices). */
object q_2 {
    /** arrayListOf(vararg). */
    @JvmStatic
    fun <T> V(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)

    /** lastIndex. */
    @JvmStatic
    fun X(list: List<*>): Int = list.lastIndex

    /** listOf(vararg). */
    @JvmStatic
    fun <T> Y(elements: Array<out T>): List<T> = listOf(*elements)

    /** mutableListOf(vararg). */
    @JvmStatic
    fun <T> a0(vararg elements: T): MutableList<T> = mutableListOf(*elements)
}

/** ArraysKt. */
object m_2 {
    /** asList. */
    @JvmStatic
    fun <T> a0(array: Array<out T>): List<T> = array.asList()

    /** toList. */
    @JvmStatic
    fun <T> p0(array: Array<out T>): List<T> = array.toList()

    /** toSet. */
    @JvmStatic
    fun <T> N0(array: Array<out T>): Set<T> = array.toSet()
}

/** MapsKt. */
object e0_2 {
    /** getValue. */
    @JvmStatic
    fun <K, V> N(map: Map<K, V>, key: K): V = map.getValue(key)

    /** mapOf(vararg pairs). */
    @JvmStatic
    fun <K, V> Q(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)

    /** toMap. */
    @JvmStatic
    fun <K, V> V(map: Map<out K, V>): Map<K, V> = map.toMap()

    /** toMutableMap. */
    @JvmStatic
    fun <K, V> W(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}

/** SetsKt. */
object k0_2 {
    /** plus(Set, Iterable). */
    @JvmStatic
    fun <T> S(set: Set<T>, elements: Iterable<T>): Set<T> = set.plus(elements)
}

/** EmptyList: a is its one value. */
object x_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

/** EmptyMap: a is its one value. */
object y {
    @JvmField
    val a: Map<Nothing, Nothing> = emptyMap()
}

/** ReversedListReadOnly: the reversed view of [list]. */
fun <T> h0_2(list: List<T>): List<T> = list.asReversed()

/** CollectionsKt under its own name (a file class that Kotlin code can't name). */
object CollectionsKt {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}

/** IntIterator. */
typealias c0_2 = IntIterator

/** AbstractMap. */
typealias h_2<K, V> = AbstractMap<K, V>

/** CollectionsKt__IterablesKt. */
object r_2 {
    /** collectionSizeOrDefault: the size of a collection, [default] for another iterable. */
    @JvmStatic
    fun d0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
