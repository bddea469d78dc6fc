/*
 * Returns Unit for kind 0; any other kind gets a new k1_2 built from 0 on each call.
 */
package app.ui.compose

import f2.k1_2

internal class ValueProvider(
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> k1_2(0)
        }
    }
}
