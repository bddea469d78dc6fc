package app.consent.model

import app.support.CommonUtils

/**
 * Ids keep insertion order; maxValue is the largest id held.
 */
class ConsentVector : Iterable<Int> {
    var maxValue: Int = 0
    var cachedSize: Int = 0

    private val ids: LinkedHashSet<Int> = linkedSetOf()

    fun containsId(id: Int): Boolean {
        return ids.contains(id)
    }

    fun addId(id: Int) {
        addIds(CommonUtils.singletonListOf(id))
    }

    fun addIds(idsToAdd: List<Int>) {
        ids.addAll(idsToAdd)
        cachedSize = 0
        // After adding 5 then 3, maxValue is 5; an empty set gives 0.
        maxValue = ids.maxOrNull() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Casts without a type check, so comparing with a non-ConsentVector throws.
        other as ConsentVector

        // Checks that both hold exactly the same ids.
        return ids == other.ids &&
                maxValue == other.maxValue &&
                cachedSize == other.cachedSize
    }

    fun removeId(id: Int) {
        removeIds(CommonUtils.singletonListOf(id))
    }

    fun removeIds(idsToRemove: List<Int>) {
        ids.removeAll(idsToRemove)
        cachedSize = 0
        maxValue = ids.maxOrNull() ?: 0
    }

    override fun iterator(): Iterator<Int> {
        return ids.iterator()
    }
}
