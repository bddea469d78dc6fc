/*
 * Semantics block that only forwards its receiver to w_2.c.
 */
package app.lottery.ui

import app.layout2.l_2
import app.layout2.w_2

object SemanticsConfigurator : Function1<l_2, Unit> {
    override fun invoke(semantics: l_2) {
        w_2.c(semantics)
    }

}
