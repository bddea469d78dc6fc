/*
 * Wraps a deferred call to one of two composables, chosen by which constructor was used. The
 * Modifier constructor sets selector 1 and later calls ContentRow, and the other sets selector 0
 * and calls ContentBox. The fields hold the arguments until invoke runs, which takes the Composer
 * as its first argument.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.Modifier
import common.ContentBox
import components.ContentRow

class ReceiverFunction2 : Function2<Any?, Any?, Any> {
  private var selector: Int
  private var title: String = ""
  private var text: String = ""
  private var checked: Boolean = false
  private var onClick: Any? = null
  private var flags: Int = 0
  private var receiver: Any? = null

  constructor(
    modifier: Modifier,
    title: String,
    text: String,
    checked: Boolean,
    onClick: Function0<Unit>,
    changed: Int,
    defaults: Int
  ) {
    this.selector = 1
    this.receiver = modifier
    this.title = title
    this.text = text
    this.checked = checked
    this.onClick = onClick
    // Here flags keeps defaults, which ContentRow receives unchanged as its last argument.
    this.flags = defaults
  }

  constructor(
    checked: Boolean,
    title: String,
    text: String,
    onToggle: Function0<Unit>,
    onClick: Function0<Unit>,
    changed: Int
  ) {
    this.selector = 0
    this.checked = checked
    this.title = title
    this.text = text
    this.receiver = onToggle
    this.onClick = onClick
    this.flags = changed
  }

  override fun invoke(p1: Any?, p2: Any?): Any {
    when (selector) {
      // Sets the lowest bit of the stored changed value before passing it through
      // updateChangedFlags.
      0 -> ContentBox(
        checked,
        title,
        text,
        receiver as Function0<Unit>,
        onClick as Function0<Unit>,
        p1 as Composer,
        updateChangedFlags(flags or 1)
      )

      else -> ContentRow(
        receiver as Modifier,
        title,
        text,
        checked,
        onClick as Function0<Unit>,
        p1 as Composer,
        updateChangedFlags(3073),
        flags
      )
    }
    return Unit
  }
}
