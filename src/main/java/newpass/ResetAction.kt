/*
 * A keyboard or click action that clears the controller's focus. Kind 0 then also calls g(6) on
 * the controller cast to w2.k_2.
 */
package newpass

import w2.g

class ResetAction(private val controller: w2.j, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                controller.clearFocus()
                (controller as w2.k_2).g(6)
            }
            else -> {
                controller.clearFocus()
            }
        }
    }
}
