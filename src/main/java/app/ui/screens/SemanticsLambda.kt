/*
 * Calls w_2.h, then w_2.i with 0.0f when hideSemantics is set and 1.0f otherwise.
 */
package app.ui.screens

import app.layout2.l_2
import app.layout2.w_2

internal class SemanticsLambda(private val hideSemantics: Boolean) : Function1<l_2, Unit> {

    override operator fun invoke(semantics: l_2) {
        w_2.h(semantics)
        w_2.i(semantics, if (this.hideSemantics) 0.0f else 1.0f)
    }
}
