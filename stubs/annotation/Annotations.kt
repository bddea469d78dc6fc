// Facade: annotation.Annotations holds Moshi's empty qualifier set (Util.NO_ANNOTATIONS) under the two names
// the callers use with Moshi.adapter(type, annotations, fieldName).
package annotation

import com.squareup.moshi.internal.Util

object Annotations {
    @JvmField
    val EMPTY: Set<Annotation> = Util.NO_ANNOTATIONS

    @JvmField
    val NONE: Set<Annotation> = Util.NO_ANNOTATIONS
}
