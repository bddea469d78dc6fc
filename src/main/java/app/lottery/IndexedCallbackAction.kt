/*
 * Calls the stored callback with the stored index; kind 0 then returns true and any other kind
 * returns Unit.
 */
package app.lottery

import indexed.IndexedCallback
import kotlin.jvm.internal.Lambda

class IndexedCallbackAction(
    val `$callback`: IndexedCallback,
    val `$index`: Int,
    val `$kind`: Int,
) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    val index = `$index`
    val callback = `$callback`

    when (`$kind`) {
      0 -> {
        callback.invoke(index)
        return true
      }
      else -> {
        callback.invoke(index)
        return Unit
      }
    }
  }
}
