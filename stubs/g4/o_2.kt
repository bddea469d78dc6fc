// Facade for helpers that the shrinker outlined into g4.o_2: a remembered FocusRequester, a spoken description, an exception and a message.
package g4

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object o_2 {
    /** The exception thrown for an unexpected state, with its message. */
    @JvmStatic
    fun e(message: String): IllegalStateException = IllegalStateException(message)

    /** [prefix], [value] and the closing character, as one text. */
    @JvmStatic
    fun g(closing: Char, prefix: String, value: String?): String = prefix + value + closing

    /** A new FocusRequester, stored as the current remembered value. */
    @JvmStatic
    fun l(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }

    /** contentDescription = the builder's text followed by [text]. */
    @JvmStatic
    fun q(builder: StringBuilder, text: String?, receiver: SemanticsPropertyReceiver) {
        builder.append(text)
        receiver.contentDescription = builder.toString()
    }
}
