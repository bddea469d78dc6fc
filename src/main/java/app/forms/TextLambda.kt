/*
 * A semantics block written as a function object, for callers that pass it where Compose takes a
 * SemanticsPropertyReceiver lambda. It writes two properties on the receiver and nothing else.
 */
package app.forms

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

/**
 * Semantics block of a form's message text. Kind 22 (the only one called, by the empty-field
 * error's composer form `app.home.ui.EmptyFieldVisibilityContent`) announces the message politely,
 * as `RegisterFormKt.EmptyFieldError` does: the message is the description, in a polite live
 * region, so a screen reader reads it when it appears without taking focus.
 */
class TextLambda(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
        // In a polite region, the announcement waits for current speech to finish, where an
        // assertive one would interrupt it.
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
