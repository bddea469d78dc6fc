package app.validation

import android.util.Log
import app.logging.BaseTree

class LogcatTree(val tags: List<String>) : BaseTree() {

    override fun log(tag: String?, priority: Int, message: String) {
        // A null tag stays null instead of becoming "<< null".
        val tag = tag?.let { "<< $tag" }
        // Each line is also kept in the app's log list (the one the debug log viewer shows).
        @Suppress("UNCHECKED_CAST")
        (tags as? MutableList<String>)?.add(listOfNotNull(tag, message).joinToString(" "))
        // Messages under 4000 chars are logged whole; longer ones are split because logcat
        // truncates long entries.
        if (message.length < 4000) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
            return
        }

        // Split long messages at line breaks, then into chunks of at most 4000 chars
        var i = 0
        val length = message.length
        while (i < length) {
            // With no further line break, the rest of the message counts as one line.
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                // Example: a 9000-char line logs as parts of 4000, 4000 and 1000.
                val end = Math.min(newline, i + 4000)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part)
                } else {
                    Log.println(priority, tag, part)
                }
                i = end
            } while (i < newline)
            // Skips the line break itself so it is never logged.
            i++
        }

    }
}
