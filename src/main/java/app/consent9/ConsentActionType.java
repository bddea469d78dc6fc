/*
 * Serializable set of eight consent action constants, with a companion object and a serializer
 * that is built lazily on first use from a shared initializer.
 */
package app.consent9;

import app.compose.LazyFactory;

import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction$Companion;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum ConsentActionType {
    ACCEPT_ALL_SERVICES,
    DENY_ALL_SERVICES,
    ESSENTIAL_CHANGE,
    INITIAL_PAGE_LOAD,
    NON_EU_REGION,
    SESSION_RESTORED,
    TCF_STRING_CHANGE,
    UPDATE_SERVICES;

    public static final StorageConsentAction$Companion Companion = new StorageConsentAction$Companion();
    /**
     * Under Kotlin's PUBLICATION mode, concurrent first calls may each run the initializer, but
     * every caller sees the first value stored.
     */
    public static final Object cachedSerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerInitializers.ACTION_INITIALIZER);

    ConsentActionType() {}
}
