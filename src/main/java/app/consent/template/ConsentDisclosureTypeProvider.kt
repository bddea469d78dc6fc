/*
 * A zero-argument lambda that passes a1_2.e the disclosure type's qualified name, the
 * DisclosureType values, three serial names and three null annotation slots.
 */
package app.consent.template

import `in`.a1_2
import kotlin.jvm.internal.Lambda

object ConsentDisclosureTypeProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val jsonTypeName = "com.usercentrics.sdk.v2.settings.data.ConsentDisclosureType"
        return a1_2.e(
            jsonTypeName,
            DisclosureType.values(),
            arrayOf("cookie", "web", "app"),
            arrayOf<Array<Annotation>?>(null, null, null)
        )
    }
}
