package app.ui.compose

import app.dispatch.e2_2
import kotlin.jvm.internal.Lambda

/** Tells whether the scroll position has reached its maximum. */
class IndexMatch(@JvmField val list: e2_2, @JvmField val needSection: Int) : Lambda<Any?>(0), () -> Any? {

  override fun invoke(): Any? =
    if (needSection == 0) {
      // Both branches are identical, so needSection has no effect on the result.
      list.a.h() == list.d.h()
    } else {
      list.a.h() == list.d.h()
    }
}
