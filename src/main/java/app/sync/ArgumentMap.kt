/*
 * Presents parallel lists of Kotlin parameters and argument values as a map, hiding slots that
 * hold LotteryCards.ABSENT_VALUE. Lookups index the array by each parameter's index, so
 * argumentValues must be ordered by KParameter.index.
 */
package app.sync

import java.util.AbstractMap.SimpleEntry
import kotlin.reflect.KParameter

/** A map of parameter key to argument value. */
class ArgumentMap(
  private val parameterKeys: List<KParameter>,
  private val argumentValues: Array<Any?>,
) : AbstractMutableMap<KParameter, Any?>() {
  /**
   * Rebuilt on every access by pairing keys and values by list position; absent slots are dropped,
   * so size counts only present arguments.
   */
  override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
    get() {
      var entries: MutableList<MutableMap.MutableEntry<KParameter, Any?>> = ArrayList(parameterKeys.size)
      for (i in parameterKeys.indices) {
        entries.add(SimpleEntry(parameterKeys[i], argumentValues.get(i)))
      }
      val result = LinkedHashSet<MutableMap.MutableEntry<KParameter, Any?>>()
      for (entry in entries) {
        if (entry.value !== LotteryCards.ABSENT_VALUE) result.add(entry)
      }
      return result
    }

  override fun containsKey(key: KParameter): Boolean {
    val index = key.index
    return argumentValues[index] !== LotteryCards.ABSENT_VALUE
  }

  override fun get(key: KParameter): Any? {
    val index = key.index
    val value = argumentValues[index]
    // An absent slot and an explicit null both return null; containsKey tells them apart.
    return if (value !== LotteryCards.ABSENT_VALUE) value else null
  }

  override fun getOrDefault(key: KParameter, defaultValue: Any?): Any? {
    return super.getOrDefault(key, defaultValue)
  }

  override fun put(key: KParameter, value: Any?): Any? {
    return null
  }

  override fun remove(key: KParameter): Any? {
    return super.remove(key)
  }

  override fun remove(key: KParameter, value: Any?): Boolean {
    return super.remove(key, value)
  }
}
