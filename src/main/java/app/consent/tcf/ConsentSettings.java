/*
 * Builds a TcfConfig once, when the class loads, and stores it in the shared ConfigHolder
 * settings. The config's segmentFields map ties each TcfSection (CORE, PUBLISHER_TC,
 * VENDORS_ALLOWED, VENDORS_DISCLOSED) to its ordered list of field names. Companion exposes a
 * PublisherCustomChecks instance.
 */
package app.consent.tcf;

import base.ConfigHolder;
import config.TcfConfig;
import kotlin.Pair;
import app.consent.model.TcfSection;
import app.support.CommonUtils;

import hj.e0_2;
import hj.q_2;

import java.util.List;
import java.util.Map;

public abstract class ConsentSettings {
    public static final PublisherCustomChecks Companion = new PublisherCustomChecks();
    /**
     * settings must stay declared before the static block, because Java runs static initialisers
     * in textual order and the block dereferences settings.
     */
    public static final ConfigHolder settings = new ConfigHolder(18, false);

    static {
        // Field names held by each segment of the TC string
        List coreFields = q_2.Y(new String[]{"version", "created", "lastUpdated", "cmpId", "cmpVersion", "consentScreen", "consentLanguage", "vendorListVersion", "policyVersion", "isServiceSpecific", "useNonStandardStacks", "specialFeatureOptins", "purposeConsents", "purposeLegitimateInterests", "purposeOneTreatment", "publisherCountryCode", "vendorConsents", "vendorLegitimateInterests", "publisherRestrictions"});
        List publisherFields = q_2.Y(new String[]{"publisherConsents", "publisherLegitimateInterests", "numCustomPurposes", "publisherCustomConsents", "publisherCustomLegitimateInterests"});
        // Four sections are mapped, and each of the two vendor sections gets a one-name list.
        Map segmentFields = e0_2.Q(new Pair[]{new Pair(TcfSection.CORE, coreFields), new Pair(TcfSection.PUBLISHER_TC, publisherFields), new Pair(TcfSection.VENDORS_ALLOWED, CommonUtils.singletonListOf("vendorsAllowed")), new Pair(TcfSection.VENDORS_DISCLOSED, CommonUtils.singletonListOf("vendorsDisclosed"))});
        TcfConfig tcfConfig = new TcfConfig();
        tcfConfig.segmentFields = segmentFields;
        settings.config = tcfConfig;
    }
}
