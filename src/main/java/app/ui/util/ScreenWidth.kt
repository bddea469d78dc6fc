package app.ui.util

import android.content.Context

/** The screen's width in dp, from the context's configuration. */
fun Context.screenWidthDp(): Int = resources.configuration.screenWidthDp
