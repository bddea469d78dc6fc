package banner

import android.content.Context
import app.util3.CompatUtils

/** Opens [link] in the browser (the prize sections' regulations link): CompatUtils.openUrl. */
fun openLink(context: Context, link: String) {
    CompatUtils.openUrl(context, link)
}
