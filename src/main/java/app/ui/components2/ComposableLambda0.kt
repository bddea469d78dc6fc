package app.ui.components2

import androidx.compose.runtime.mutableIntStateOf

/**
 * Two constant lambda instances: one returns [Unit], the other creates an int state holding -1.
 */
class ComposableLambda0 private constructor(
  private val variant: Int,
) : () -> Any? {

  /**
   * Variant 0 yields Unit; any other variant yields a fresh int state starting at -1.
   */
  override fun invoke(): Any? = when (variant) {
    0 -> Unit
    else -> mutableIntStateOf(-1)
  }

  /**
   * Each call to MINUS_ONE_INSTANCE creates a new state object, not a shared one.
   */
  companion object {
    @JvmStatic
    val UNIT_INSTANCE: () -> Any? = ComposableLambda0(0)

    @JvmStatic
    val MINUS_ONE_INSTANCE: () -> Any? = ComposableLambda0(1)
  }
}
