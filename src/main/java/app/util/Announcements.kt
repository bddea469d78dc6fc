package app.util

import android.content.Context

/** The screen reader's announcement of [text] (app.util3.announceForAccessibility), as the register form calls it. */
fun announceForAccessibility(context: Context, text: String) = app.util3.announceForAccessibility(context, text)
