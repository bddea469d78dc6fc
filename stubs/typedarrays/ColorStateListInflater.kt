// Facade for androidx.core's ColorStateListInflaterCompat under the renamer's name typedarrays.ColorStateListInflater.
package typedarrays

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

object ColorStateListInflater {
    /** createFromXml(resources, parser, theme). */
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}
