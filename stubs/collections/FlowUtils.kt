// Facade for androidx.core.os.BundleKt (bundleOf over an array of pairs), as the Java handlers call it.
package collections

import android.os.Bundle
import androidx.core.os.bundleOf

/** BundleKt. */
object FlowUtils {
    /** bundleOf(vararg pairs), called from Java with the pairs' array: the analytics event's parameters. */
    @JvmStatic
    fun mapOf(pairs: Array<out Pair<String, Any?>>): Bundle = bundleOf(*pairs)
}
