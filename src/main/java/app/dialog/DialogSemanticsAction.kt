/*
 * Semantics callbacks chosen by variant: 0, 1 and 2 pass 0.2f, 0.3f and 1.0f to y3.w_2.i, 3 does
 * nothing, and any other value calls y3.w_2.c. The companion holds one shared instance for each of
 * 0 to 4.
 */
package app.dialog

class DialogSemanticsAction(val variant: Int) : (y3.l_2) -> Unit {

    override fun invoke(s: y3.l_2) {
        when (variant) {
            0 -> y3.w_2.i(s, 0.2f)
            1 -> y3.w_2.i(s, 0.3f)
            2 -> y3.w_2.i(s, 1.0f)
            3 -> {
                /* empty clearAndSetSemantics block */
            }
            else -> y3.w_2.c(s)
        }
    }

    companion object {
        val ALPHA_20: (y3.l_2) -> Unit = DialogSemanticsAction(0)
        val ALPHA_30: (y3.l_2) -> Unit = DialogSemanticsAction(1)
        val ALPHA_FULL: (y3.l_2) -> Unit = DialogSemanticsAction(2)
        val CLEAR_AND_SET: (y3.l_2) -> Unit = DialogSemanticsAction(3)
        val HIDE_FROM_ACCESSIBILITY: (y3.l_2) -> Unit = DialogSemanticsAction(4)
    }
}
