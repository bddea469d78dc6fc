/*
 * Exposes Android's WEB_URL pattern for matching links.
 */
package utils

import android.util.Patterns
import java.util.regex.Pattern

/** Link helpers: the web address pattern that a result's play-now link is read against (ui DispatchLambda 28). */
object LinkUtils {
    val patterns: Pattern = Patterns.WEB_URL
}
