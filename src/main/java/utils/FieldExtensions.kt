package utils

import android.content.Context
import app.navigation.CustomTabsLauncher

/** Opens [url] in the browser, outside the app. */
fun Context.openLink(url: String) = CustomTabsLauncher.open(this, url)

/** A password field with nothing typed but blanks (or nothing at all). */
fun String.isEmptyPasswordField(): Boolean = isBlank()
