/*
 * Applies text to semantics by variant: 0 sets y3.u_2.A to a one-item list and passes 0.1f; 1 and
 * 2 call y3.w_2.e; 3 also passes 0; others call y3.w_2.c first.
 */
package app.dialog

import y3.g

class DialogTextSemanticsAction(
    val text: String,
    val variant: Int
) : (y3.l_2) -> Unit {

    override fun invoke(s: y3.l_2) {
        when (variant) {
            0 -> {
                s.g(y3.u_2.A, listOf(b4.g_2(text)))
                y3.w_2.i(s, 0.1f)
            }
            1 -> y3.w_2.e(s, text)
            2 -> y3.w_2.e(s, text)
            3 -> {
                y3.w_2.e(s, text)
                y3.w_2.g(s, 0)
            }
            else -> {
                y3.w_2.c(s)
                y3.w_2.e(s, text)
            }
        }
    }
}
