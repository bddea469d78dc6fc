/*
 * Supplies kotlinx.serialization enum serializers for the two storage consent enums as
 * zero-argument functions; the suppressed visibility checks let it call the library's internal
 * serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consent9

import kotlinx.serialization.internal.createSimpleEnumSerializer

/** Creates the serializers of [StorageConsentAction] and [StorageConsentType] on demand. */
class StorageEnumProvider(private val kind: Int) : () -> Any {

    /**
     * Kind 0 gives the action serializer and every other kind falls to the type serializer; each
     * call builds a new instance.
     */
    override fun invoke(): Any = when (kind) {
        0 -> createSimpleEnumSerializer(
            "com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction",
            StorageConsentAction.values()
        )
        else -> createSimpleEnumSerializer(
            "com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType",
            StorageConsentType.values()
        )
    }

    companion object {
        @JvmField
        val CONSENT_ACTION_PROVIDER = StorageEnumProvider(0)

        @JvmField
        val CONSENT_TYPE_PROVIDER = StorageEnumProvider(1)
    }
}
