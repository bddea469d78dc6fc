/*
 * Shared semantics callbacks that first clear the scope's semantics and then set its alpha:
 * visible uses 1.0, hidden uses 0.0.
 */
package app.contacts

import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope

class SemanticsAlpha private constructor(private val flag: Int) : Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        // Any flag other than 0 takes the hidden branch, and only the two companion instances
        // exist because the constructor is private.
        if (flag == 0) {
            SemanticsModifiers.clearSemantics(scope)
            SemanticsModifiers.setAlpha(scope, 1.0f)
        } else {
            SemanticsModifiers.clearSemantics(scope)
            SemanticsModifiers.setAlpha(scope, 0.0f)
        }
    }
    companion object {
        val visible = SemanticsAlpha(0)
        val hidden = SemanticsAlpha(1)
    }
}
