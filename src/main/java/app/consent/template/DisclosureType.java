/*
 * Serializable set of disclosure kinds: cookie, web and app. It also exposes a companion object
 * and a lazily built value. PUBLICATION mode lets concurrent first calls each run the provider but
 * keeps only the first result.
 */
package app.consent.template;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureType$Companion;

import kotlin.LazyKt;

import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum DisclosureType {
    COOKIE,
    WEB,
    APP;

    public static final ConsentDisclosureType$Companion Companion = new ConsentDisclosureType$Companion();
    public static final Object lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ConsentDisclosureTypeProvider.INSTANCE);
}
