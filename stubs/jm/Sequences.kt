// Facade: jm is the shrinker's name for kotlin.sequences.
package jm

/** SequencesKt. */
object m_2 {
    /** toList. */
    @JvmStatic
    fun <T> e0(sequence: Sequence<T>): List<T> = sequence.toList()
}
