package app.util

import android.content.Context
import app.util3.CompatUtils

/** Opens [url] in the browser (the bound handler of the screens' external links). */
fun Context.openBrowser(url: String) = CompatUtils.openUrl(this, url)
