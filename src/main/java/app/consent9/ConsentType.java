/*
 * Serializable pair of consent types, explicit and implicit, with a companion object and a lazily
 * built serializer.
 */
package app.consent9;

import app.compose.LazyFactory;

import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType$Companion;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum ConsentType {
    EXPLICIT,
    IMPLICIT;

    public static final StorageConsentType$Companion Companion = new StorageConsentType$Companion();
    /**
     * Uses the same PUBLICATION lazy pattern as the action enum, with the type initializer
     * instead.
     */
    public static final Object cachedSerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerInitializers.TYPE_INITIALIZER);

    ConsentType() {}
}
