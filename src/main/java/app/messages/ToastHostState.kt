/*
 * Wraps one editor action, run silently or with a short confirming toast.
 */
package app.messages

import android.content.Context
import android.widget.Toast

/**
 * The action behind a button of the combination editor (erase a page, go back a page) together
 * with the short message that tells the user it happened.
 */
class ToastHostState(private val action: () -> Unit) {

    /** Runs the action. */
    fun perform() {
        action()
    }

    /** Runs the action and shows [message] as a short toast. */
    fun perform(context: Context, message: String) {
        // The action runs before the toast, so the message appears only if the action returned
        // without throwing.
        action()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
