/*
 * Each call casts target to InteractionHost and returns its currentValue whatever kind holds; a
 * target of another type throws ClassCastException.
 */
package app.lambda

import app.sheet.InteractionHost

/**
 * Reads a state for snapshotFlow. Kind 27 (the only one the tasks start) reads the current value of
 * the recharge sheet, so its collector sees each change of the sheet (hidden, expanded ...).
 */
class StateGetter(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (target as InteractionHost).currentValue
}
