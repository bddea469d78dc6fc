/*
 * Invokes the held SliderState as a function whatever the argument is; every selector value runs
 * that same call and returns Unit.
 */
package app.callbacks3

class KeyboardActionCallback(
  private val action: SliderState,
  private val selector: Int,
) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (selector) {
      0 -> {
        action.invoke()
      }

      1 -> {
        action.invoke()
      }

      2 -> {
        action.invoke()
      }

      else -> {
        action.invoke()
      }
    }
    return Unit
  }
}
