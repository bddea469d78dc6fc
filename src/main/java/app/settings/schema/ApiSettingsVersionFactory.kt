/*
 * Returns whatever a1_2.e gives for the ApiSettingsVersion type name, the VersionLevel values, the
 * field names major, minor and patch, and no annotations.
 */
package app.settings.schema

import `in`.a1_2

object ApiSettingsVersionFactory : () -> Any? {
    override fun invoke(): Any? = a1_2.e(
        "com.usercentrics.sdk.models.api.ApiSettingsVersion",
        VersionLevel.values(),
        arrayOf<String?>("major", "minor", "patch"),
        arrayOf<Array<Annotation>?>(null, null, null)
    )
}
