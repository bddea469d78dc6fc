/*
 * Reusable semantics blocks: two pass the receiver to w_2.c, and the other five add no semantics.
 */
package ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.layout2.w_2

/**
 * Internal to the module, unlike the others; PLAIN_SEMANTICS_TWO has the same body.
 */
internal val PLAIN_SEMANTICS: SemanticsPropertyReceiver.() -> Unit = { w_2.c(this) }

val CLEAR_SEMANTICS_ONE: SemanticsPropertyReceiver.() -> Unit = {}

val PLAIN_SEMANTICS_TWO: SemanticsPropertyReceiver.() -> Unit = { w_2.c(this) }

val CLEAR_SEMANTICS_TWO: SemanticsPropertyReceiver.() -> Unit = {}

val CLEAR_SEMANTICS_THREE: SemanticsPropertyReceiver.() -> Unit = {}

val CLEAR_SEMANTICS_FOUR: SemanticsPropertyReceiver.() -> Unit = {}

val CLEAR_SEMANTICS_FIVE: SemanticsPropertyReceiver.() -> Unit = {}
