package app.ui.compose

import kotlin.jvm.internal.Lambda

/** Supplies either the size of the captured list (kind 0) or the captured value itself. */
class ListSize(@JvmField val list: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

  override fun invoke(): Any? =
    when (kind) {
      // Kind 0 requires a List; any other kind returns the captured object unchanged, even null.
      0 -> (list as List<*>).size
      else -> list
    }
}
