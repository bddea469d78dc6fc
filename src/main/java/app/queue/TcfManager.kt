/*
 * Builds and caches the TCF view of the consent state: getVendors, getStacks and buildTcfData read
 * the vendor list held by tcModel and the current TCF2Settings to produce sorted vendor, purpose,
 * feature and stack lists, which dataForRequest returns as one TCFData. User decisions flow back
 * the other way through mergeDecisions and the apply methods, which set or unset bits in tcModel's
 * vectors. The vendors and purposes lists and tcfData are caches filled once while empty, so
 * setCmpStatus clears all three after it changes the model. saveTcString encodes the model's
 * fields segment by segment and writes them as IABTCF_ preference keys.
 */
package app.queue

import androidx.concurrent.futures.c_2
import app.ack.AckWaiter
import app.ack.AsyncLauncher
import app.callbacks.assertNotMainThread
import app.consent.model.PurposeRestriction
import app.consent.model.RestrictionType
import app.consent.model.Segment
import app.consent.model.VendorIdVector
import app.consent.tcf2.DecisionState
import app.consent.tcf2.TcfConsentDecision
import app.consent.tcf2.TcfPurposeDecision
import app.consent.tcf2.TcfSpecialFeatureDecision
import app.consent.tcf2.TcfUserDecisions
import app.consent.tcf2.TcfVendorDecision
import app.consent.template.Scope
import app.consents.ConsentsService
import app.context.ConsentStorage
import app.context.DeviceStorage
import app.coroutines.DispatchedBlock
import app.dispatch.ExecutionScope
import app.encoder.BitLength
import app.encoder.FieldSequence
import app.encoder.PreEncoder
import app.encoder.field.BooleanEncoder
import app.encoder.field.DateEncoder
import app.encoder.field.IntEncoder
import app.encoder.field.RestrictionVectorEncoder
import app.encoder.field.VectorEncoder
import app.encoder.sequence.SequenceItems
import app.error2.MessageException
import app.log.Logger2
import app.result.BoolResult
import app.result.IntResult
import app.result.IntValue
import app.result.LongResult
import app.result.RestrictionsResult
import app.result.StringResult
import app.result.TcModel
import app.result.ValueResult
import app.result.VectorResult
import app.settings.SettingsService
import app.support.CommonUtils
import app.ui.compose.ForwardingLambda
import com.usercentrics.sdk.services.tcf.interfaces.IdAndConsent
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendorRestriction
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.tcf.core.model.gvl.DataRetention
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import location.LocationSaver
import time.DateTime

/**
 * Only dataForRequest takes the mutex; every other method reads and changes tcModel and the cache
 * fields directly.
 */
class TcfManager(
    private val logger: Logger2,
    private val settingsService: SettingsService,
    private val storageInstance: DeviceStorage,
    private val consentsService: ConsentsService,
    private val locationService: LocationSaver,
    private val scope: ExecutionScope,
    private val dispatcher: AsyncLauncher,
    private val mutex: AckWaiter
) : TcfContract {
    /**
     * Source of every vector and vendor-list lookup; most readers use safe calls and skip work
     * while it is null, but applyConsentChanges and updateSettings dereference it with !!, and
     * resetGvl catches that case and reports it through failure.
     */
    var tcModel: TcModel? = null
    /**
     * Cached result of buildTcfData; null means it must be built again, which setCmpStatus forces.
     */
    var tcfData: TCFData? = null
    /**
     * Cache of getVendors, sorted by TcfSortOrders.vendorOrder; an empty list means not yet built,
     * so when no vendor can be built the list is recomputed on every call.
     */
    val vendors = mutableListOf<TCFVendor>()
    /**
     * Cache of the purpose list built by buildTcfData, with the same empty-means-unbuilt rule as
     * vendors.
     */
    val purposes = mutableListOf<TCFPurpose>()
    /**
     * Replaced as a whole by updateSettings; only which keys are present is read here, not their
     * Boolean values, to decide whether legitimate-interest states are reported or left null.
     */
    val vendorFlags: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Null when settingsService has no current settings; most methods below dereference it with
     * !!, so they need settings loaded first.
     */
    val tcf2Settings: TCF2Settings?
        get() = settingsService.current?.settings?.t

    /**
     * Cast on each access, so it throws ClassCastException if the storage instance is not a
     * ConsentStorage.
     */
    private val storage
        get() = storageInstance as ConsentStorage

    /**
     * Refuses the main thread, then builds tcfData under the mutex only when the cache is empty;
     * later requests reuse the cached object until setCmpStatus clears it.
     */
    override val dataForRequest: TCFData
        get() {
            assertNotMainThread()

            mutex.acquire()
            try {
                if (tcfData == null) {
                    buildTcfData()
                }
            } finally {
                mutex.released++
            }
            // buildTcfData assigns tcfData as its last step, and a throw before that propagates
            // out of this getter instead of reaching the return.
            return tcfData!!
        }

    /**
     * Returns a fresh copy of the cached vendor list, building it from tcModel's vendor list when
     * the cache is empty; each vendor's purpose lists are adjusted by the publisher restrictions
     * before the vendor is added.
     */
    override fun getVendors(): List<TCFVendor> {
        val vendors = this.vendors
        if (vendors.isEmpty()) {
            val model = tcModel
            // Dereferenced even when tcModel is null, so a first call without loaded settings
            // throws.
            val settings = tcf2Settings!!

            // Build the vendor list
            val tcfVendors = mutableListOf<TCFVendor>()
            // With no model, or no vendors in its list, tcfVendors stays empty and so does the
            // cache.
            if (model != null) {
                val gvl = model.gvl
                val gvlVendors = gvl.vendors
                if (gvlVendors != null) {
                    for ((key, vendor) in gvlVendors) {
                        val standardPurposeIds = vendor.b
                        val vendorId = vendor.o
                        val flexiblePurposeIds = vendor.c
                        // Each id becomes an IdAndName whose name is looked up in gvl.purposes by
                        // the id as a string; ids missing from that map still get an entry, with
                        // the fallback name.
                        val standardPurposes =
                            standardPurposeIds.map { id -> IdAndName(id, gvl.purposes?.get(id.toString())?.c ?: "") }

                        var legIntPurposes = vendor.a.map { id ->
                            IdAndName(
                                id,
                                gvl.purposes?.get(id.toString())?.c ?: ""
                            )
                        }
                        // When settings.O is set, purpose 1 is removed from the
                        // legitimate-interest purposes only; the consent purposes keep it.
                        if (settings.O) {
                            legIntPurposes = legIntPurposes.filter { it.a != 1 }.toMutableList()
                        }

                        // The map key, converted with toInt, selects the publisher restrictions,
                        // while vendorId from vendor.o is used for the vector lookups below.
                        val parsedVendorId = key.toInt()
                        val restrictions = ArrayList<TCFVendorRestriction>()
                        // Restrictions without a purpose id are skipped; the rest are copied with
                        // their type so they can be applied below and also returned on the vendor.
                        val purposeRestrictions = tcModel?.publisherRestrictions
                        if (purposeRestrictions != null) {
                            for (item in purposeRestrictions.getRestrictions(parsedVendorId)) {
                                val purposeId = item.purposeId
                                if (purposeId != null) {
                                    restrictions.add(TCFVendorRestriction(purposeId, item.getRestrictionType()))
                                }
                            }
                        }

                        // Both lists are new mutable copies, so the restriction handling below can
                        // add to them without touching standardPurposes or legIntPurposes.
                        var purposesWithConsent = standardPurposes.map { IdAndName(it.a, it.b) }.toMutableList()
                        var purposesWithLegInt = legIntPurposes.map { it }.toMutableList()

                        // Restrictions apply in list order, each working on the lists left by the
                        // one before. Example: consent [1, 3], legitimate interest [2], flexible
                        // [3]; a type-1 restriction on 3 gives consent [1] and legitimate interest
                        // [2, 3].
                        for (rest in restrictions) {
                            val type = rest.b
                            val purposeId = rest.a
                            // Matched by ordinal, so reordering RestrictionType's constants
                            // changes which branch runs; ordinals above 2 leave both lists as they
                            // are.
                            when (type.ordinal) {
                                0 -> {
                                    // The purpose is dropped from both lists
                                    purposesWithLegInt = purposesWithLegInt.filter { it.a != purposeId }.toMutableList()
                                    purposesWithConsent = purposesWithConsent.filter { it.a != purposeId }.toMutableList()
                                }
                                1 -> {
                                    // A flexible purpose moves from consent to legitimate interest
                                    val remaining = mutableListOf<IdAndName>()
                                    for (purpose in purposesWithConsent) {
                                        if (purpose.a == purposeId) {
                                            // A restricted purpose that is not flexible is dropped
                                            // rather than moved: with the lists above, a type-1
                                            // restriction on purpose 1 leaves consent [3] and
                                            // legitimate interest [2].
                                            if (flexiblePurposeIds.contains(purpose.a)) {
                                                purposesWithLegInt.add(purpose)
                                            }
                                        } else {
                                            remaining.add(purpose)
                                        }
                                    }
                                    purposesWithConsent = remaining.toMutableList()
                                }
                                2 -> {
                                    // A flexible purpose moves from legitimate interest to consent
                                    val remaining = mutableListOf<IdAndName>()
                                    for (purpose in purposesWithLegInt) {
                                        if (purpose.a == purposeId) {
                                            // Same rule in the other direction: a non-flexible
                                            // purpose under a type-2 restriction disappears from
                                            // the legitimate-interest list and is not added to
                                            // consent.
                                            if (flexiblePurposeIds.contains(purpose.a)) {
                                                purposesWithConsent.add(IdAndName(purpose.a, purpose.b))
                                            }
                                        } else {
                                            remaining.add(purpose)
                                        }
                                    }
                                    purposesWithLegInt = remaining.toMutableList()
                                }
                            }
                        }

                        val features = vendor.e.map { id -> IdAndName(id, gvl.features?.get(id.toString())?.c ?: "") }
                        val flexiblePurposes =
                            flexiblePurposeIds.map { id -> IdAndName(id, gvl.purposes?.get(id.toString())?.c ?: "") }
                        // Special features whose ids are listed in settings.T are left out before
                        // their names are looked up.
                        val specialFeatures = vendor.f.filter { !settings.T.contains(it) }
                            .map { id -> IdAndName(id, gvl.specialFeatures?.get(id.toString())?.c ?: "") }
                        val specialPurposes =
                            vendor.d.map { id -> IdAndName(id, gvl.specialPurposes?.get(id.toString())?.c ?: "") }
                        // Stays null when vendor.s is null and is passed on as an empty list
                        // below.
                        val dataCollected =
                            vendor.s?.map { id -> IdAndName(id, gvl.dataCategories?.get(id.toString())?.b ?: "") }

                        val retention = vendor.q
                        // Reads the vendor's bit in tcModel's vectors at build time, so later
                        // changes to those vectors show up only after the cache is cleared.
                        val consent = model.vendorConsents.has(vendorId)
                        // Null unless updateSettings supplied an entry for this vendor id,
                        // whatever that entry's value.
                        val legitimateInterestConsent =
                            if (vendorFlags[vendor.o] != null) model.vendorLegitimateInterests.has(vendorId) else null
                        // Both shown flags need a non-empty list and settings.a(); the consent one
                        // is also off while settings.A is set.
                        val legIntPurposesShown = purposesWithLegInt.isNotEmpty() && settings.a()
                        val consentPurposesShown = purposesWithConsent.isNotEmpty() && settings.a() && !settings.A
                        // True when the vendor id is listed in settings.K.
                        val isOverflow = settings.K.contains(vendorId)
                        val dataRetention = DataRetention(
                            retention?.a,
                            RetentionPeriod.Companion.a(retention?.b),
                            RetentionPeriod.Companion.a(retention?.c)
                        )

                        tcfVendors.add(
                            TCFVendor(
                                consent,
                                features,
                                flexiblePurposes,
                                vendor.o,
                                legitimateInterestConsent,
                                purposesWithConsent,
                                vendor.p,
                                vendor.g,
                                purposesWithLegInt,
                                restrictions,
                                specialFeatures,
                                specialPurposes,
                                legIntPurposesShown,
                                consentPurposesShown,
                                vendor.j,
                                vendor.k,
                                vendor.l,
                                vendor.m,
                                vendor.n,
                                isOverflow,
                                dataRetention,
                                dataCollected ?: listOf(),
                                vendor.r ?: listOf()
                            )
                        )
                    }
                }
            }

            // Replaces the cache contents in place; when tcfVendors is empty this leaves the cache
            // empty, so the next call builds again.
            vendors.clear()
            vendors.addAll(tcfVendors.sortedWith(TcfSortOrders.vendorOrder))
        }

        // A copy, so callers cannot change the cache through the returned list.
        return vendors.toList()
    }

    /**
     * Assembles tcfData in a fixed order: features, purposes (cached), special features, special
     * purposes, stacks and vendors, each sorted by its own TcfSortOrders comparator; getStacks is
     * called several times and builds a new list each time.
     */
    fun buildTcfData() {
        assertNotMainThread()

        // Build features
        val featureIds = mutableListOf<Int>()
        // Feature ids come from every vendor's b list and are deduplicated, so a feature appears
        // once however many vendors list it, and only if gvl.features has an entry for it.
        for (vendor in getVendors()) {
            featureIds.addAll(vendor.b.map { it.a })
        }
        val features = mutableListOf<TCFFeature>()
        for (id in featureIds.distinct()) {
            val feature = tcModel?.gvl?.features?.get(id.toString())
            if (feature != null) {
                features.add(TCFFeature(feature.d, feature.b, feature.a, feature.c))
            }
        }
        val tcfFeatures = features.toList().sortedWith(TcfSortOrders.featureOrder)

        // Build purposes
        val purposes = this.purposes
        // Purposes are built only when the cache is empty; otherwise the cached ones are reused
        // even if vendors or settings changed since.
        if (purposes.isEmpty()) {
            // getVendorIds yields the distinct ids from every vendor's i and f lists and every
            // stack's d list, without purpose 1 when settings.O is set.
            val purposeIds = getVendorIds()
            val stacks = getStacks()
            val vendors = getVendors()
            val settings = tcf2Settings!!

            val legIntPurposeIds = mutableListOf<Int>()
            val consentPurposeIds = mutableListOf<Int>()
            val builtPurposes = mutableListOf<TCFPurpose>()

            // A purpose counts for consent or legitimate interest if any vendor lists it in f or i
            // respectively, after getVendors applied the restrictions.
            vendors.map { vendor -> vendor.f.map { it.a } }.forEach { consentPurposeIds.addAll(it) }
            val distinctConsentPurposeIds = consentPurposeIds.distinct().toMutableList()
            vendors.map { vendor -> vendor.i.map { it.a } }.forEach { legIntPurposeIds.addAll(it) }
            val distinctLegIntPurposeIds = legIntPurposeIds.distinct().toMutableList()

            for (id in purposeIds) {
                val purpose = tcModel?.gvl?.purposes?.get(id.toString())
                // Only the first stack containing the id is used; its b value becomes the
                // purpose's stack reference.
                val stack = stacks.firstOrNull { stack -> stack.d.contains(id) }
                if (purpose != null) {
                    val consent = tcModel?.purposeConsents?.has(id)
                    val isStacked = stack != null
                    // Legitimate-interest state is null while vendorFlags is empty; unlike the
                    // per-vendor rule in getVendors, any entry at all enables it here.
                    val legitimateInterestConsent =
                        if (vendorFlags.isNotEmpty()) tcModel?.purposeLegitimateInterests?.has(id) else null
                    val legIntShown = distinctLegIntPurposeIds.contains(id) && settings.a()
                    // Consent is shown only when the purpose's b value is not 1, some vendor asks
                    // consent for it, settings.a() holds and settings.A does not.
                    val consentShown = purpose.b != 1 && distinctConsentPurposeIds.contains(id) &&
                            settings.a() && !settings.A

                    builtPurposes.add(
                        TCFPurpose(
                            purpose.a,
                            purpose.d,
                            purpose.b,
                            purpose.c,
                            consent,
                            isStacked,
                            legitimateInterestConsent,
                            legIntShown,
                            consentShown,
                            stack?.b
                        )
                    )
                }
            }

            purposes.clear()
            purposes.addAll(builtPurposes.toList().sortedWith(TcfSortOrders.purposeOrder))
        }
        // Copied so the cached list itself is not handed into TCFData.
        val tcfPurposes = purposes.toList().toMutableList()

        // Build special features
        val specialFeatureIds = getExcludedIds()
        val stacks = getStacks()
        val settings = tcf2Settings!!

        val specialFeatures = mutableListOf<TCFSpecialFeature>()
        for (id in specialFeatureIds) {
            // Find the feature by id
            val feature = tcModel?.gvl?.specialFeatures?.get(id.toString())

            // Find a stack that includes the feature id
            val stack = stacks.firstOrNull { stack -> stack.e.contains(id) }

            // Ids missing from gvl.specialFeatures are skipped; the opt-in state is null when
            // tcModel is null.
            if (feature != null) {
                val optIn = tcModel?.specialFeatureOptins?.has(id)
                specialFeatures.add(
                    TCFSpecialFeature(feature.a, feature.d, feature.b, feature.c, optIn, stack != null, stack?.b, settings.a())
                )
            }
        }
        val tcfSpecialFeatures = specialFeatures.toList().sortedWith(TcfSortOrders.specialFeatureOrder)

        // Build special purposes
        val specialPurposeIds = mutableListOf<Int>()
        for (vendor in getVendors()) {
            specialPurposeIds.addAll(vendor.l.map { it.a })
        }
        val specialPurposes = mutableListOf<TCFSpecialPurpose>()
        // Deduplicated special purpose ids from all vendors' l lists, each looked up in
        // gvl.specialPurposes and skipped when absent.
        for (id in specialPurposeIds.distinct()) {
            val specialPurpose = tcModel?.gvl?.specialPurposes?.get(id.toString())
            if (specialPurpose != null) {
                specialPurposes.add(
                    TCFSpecialPurpose(specialPurpose.d, specialPurpose.b, specialPurpose.a, specialPurpose.c)
                )
            }
        }
        val tcfSpecialPurposes = specialPurposes.toList().sortedWith(TcfSortOrders.specialPurposeOrder)

        val tcfStacks = getStacks().sortedWith(TcfSortOrders.stackOrder)
        // Vendors are re-sorted with vendorDataOrder here, while the cache itself keeps
        // vendorOrder.
        val tcfVendors = getVendors().sortedWith(TcfSortOrders.vendorDataOrder)
        // Read from stored state rather than encoded from tcModel.
        val tcString = storage.getTcfState().tcString
        // vendors here is the cached field, since the local of the same name belongs to the
        // purpose block; the total adds the count of services in the current settings, 0 when none
        // are loaded. Example: 40 vendors and 5 services give 45.
        val vendorCount = vendors.size
        val current = settingsService.current
        val serviceCount = if (current != null) current.services.size else 0

        tcfData =
            TCFData(
                tcfFeatures,
                tcfPurposes,
                tcfSpecialFeatures,
                tcfSpecialPurposes,
                tcfStacks,
                tcfVendors,
                tcString,
                vendorCount + serviceCount
            )
    }

    /**
     * Merges incoming decisions with the cached purposes and vendors; only ids present in those
     * caches come back, so with empty caches both lists are empty, while special feature decisions
     * pass through unchanged.
     */
    fun mergeUserDecisions(decisions: TcfUserDecisions): TcfUserDecisions {
        val purposeDecisions = decisions.purposes
        val vendorDecisions = decisions.vendors

        // Each IdAndConsent carries the id plus the current consent and legitimate-interest states
        // that mergeDecisions uses as defaults.
        val currentPurposes = purposes.map { IdAndConsent(it.e, it.g, it.c) }
        val currentVendors = vendors.map { IdAndConsent(it.a, it.e, it.d) }

        val mergedPurposes = mergeDecisions(currentPurposes, purposeDecisions)
        val mergedVendors = mergeDecisions(currentVendors, vendorDecisions)

        val purposeResults =
            mergedPurposes.map { TcfPurposeDecision(it.consent, it.legitimateInterestConsent, it.id) }
        val vendorResults =
            mergedVendors.map { TcfVendorDecision(it.consent, it.legitimateInterestConsent, it.id) }

        return TcfUserDecisions(purposeResults, decisions.specialFeatures, vendorResults)
    }

    /**
     * Asks the vendor list held by tcModel to switch language, handing success and failure on to
     * changeLanguage; anything thrown synchronously, including a null tcModel, is reported through
     * failure instead of escaping.
     */
    fun resetGvl(language: String, success: () -> Unit, failure: (MessageException) -> Unit) {
        try {
            val gvl = tcModel?.gvl
            gvl!!.changeLanguage(language, success, ForwardingLambda(10, failure))
        } catch (ex: Throwable) {
            failure.invoke(MessageException("Usercentrics: Unable to reset Global Vendor List: " + ex.message, ex))
        }
    }

    /**
     * Applies each purpose decision to both purpose vectors; null or false unsets the bit, so
     * every decision overwrites both states. Does nothing when tcModel is null.
     */
    fun applyPurposeConsents(changes: List<TcfPurposeDecision>) {
        for (change in changes) {
            val purposeId = change.id
            val consent = change.consent
            if (consent == true) {
                tcModel?.purposeConsents?.set(purposeId)
            } else {
                tcModel?.purposeConsents?.unset(purposeId)
            }

            val legInt = change.legitimateInterestConsent
            if (legInt == true) {
                tcModel?.purposeLegitimateInterests?.set(purposeId)
            } else {
                tcModel?.purposeLegitimateInterests?.unset(purposeId)
            }
        }
    }

    /**
     * Writes special feature decisions into specialFeatureOptins: true sets the bit, false or null
     * clears it; no effect without a model.
     */
    fun applyVendorConsents(changes: List<TcfSpecialFeatureDecision>) {
        for (change in changes) {
            val featureId = change.id
            val consent = change.consent
            if (consent == true) {
                tcModel?.specialFeatureOptins?.set(featureId)
            } else {
                tcModel?.specialFeatureOptins?.unset(featureId)
            }
        }
    }

    /**
     * Applies vendor decisions in four bulk calls; throws when tcModel is null.
     */
    fun applyConsentChanges(changes: List<TcfVendorDecision>) {
        val tcModel = tcModel!!

        val purposesToAdd = mutableListOf<Int>()
        val purposesToReject = mutableListOf<Int>()
        val legintToAdd = mutableListOf<Int>()
        val legintToReject = mutableListOf<Int>()

        // Null counts as a rejection for both states.
        for (change in changes) {
            val vendorId = change.id
            val consent = change.consent
            if (consent == true) {
                purposesToAdd.add(vendorId)
            } else {
                purposesToReject.add(vendorId)
            }

            val legInt = change.legitimateInterestConsent
            if (legInt == true) {
                legintToAdd.add(vendorId)
            } else {
                legintToReject.add(vendorId)
            }
        }

        // Unsets run after sets, so a vendor id that appears once accepted and once rejected ends
        // rejected. Example: decisions (7, true) and (7, false) put 7 in both lists and leave its
        // consent bit unset.
        tcModel.vendorConsents.setAll(purposesToAdd)
        tcModel.vendorConsents.unsetAll(purposesToReject)
        tcModel.vendorLegitimateInterests.setAll(legintToAdd)
        tcModel.vendorLegitimateInterests.unsetAll(legintToReject)
    }

    /**
     * Stores the given flags for later builds, then, outside service scope, marks every flagged
     * vendor id as disclosed whatever its Boolean value, which needs tcModel. The caches are not
     * cleared, so new flags show up only after the next rebuild.
     */
    fun updateSettings(newSettings: TCF2Settings, vendorFlags: Map<Int, Boolean>) {
        this.vendorFlags.clear()
        this.vendorFlags.putAll(vendorFlags)

        if (newSettings.S == Scope.SERVICE)
            return

        tcModel!!.vendorsDisclosed.setAll(vendorFlags.keys.toList())
    }

    /**
     * True when settings.Q is false or absent, or when the saved location is in the EU; only Q set
     * with a location outside the EU gives false. saveTcString also turns this into the
     * gdprApplies value.
     */
    override fun shouldCollectConsent(): Boolean {
        val tcf2Settings = tcf2Settings
        val shouldUseUSPJustice = tcf2Settings?.Q ?: false

        val shouldCollect = locationService.location.isInEU()
        return !shouldUseUSPJustice || shouldCollect
    }

    /**
     * Collects the ids used by vendors and stacks, deduplicated in first-seen order, vendor ids
     * first; id 1 is removed when settings.O is set.
     */
    fun getVendorIds(): List<Int> {
        val purposeIds = mutableListOf<Int>()
        val stackIds = mutableListOf<Int>()

        getVendors().forEach { vendor ->
            purposeIds.addAll(vendor.i.map { it.a })
            purposeIds.addAll(vendor.f.map { it.a })
        }

        getStacks().forEach { stack ->
            stackIds.addAll(stack.d)
        }

        val allIds = mutableListOf<Int>()
        allIds.addAll(purposeIds)
        allIds.addAll(stackIds)
        val distinctIds = allIds.distinct()

        if (tcf2Settings!!.O) {
            return distinctIds.filter { it != 1 }
        }
        return distinctIds
    }

    /**
     * Vendors whose d value is in settings.P, taken from the cached list in its vendorOrder.
     */
    override val includedVendors: List<TCFVendor>
        get() {
            val includedIds = tcf2Settings!!.P.toSet()
            return getVendors().filter { includedIds.contains(it.d) }
        }

    /**
     * Builds a new list on each call from the stack ids in settings.R, in that order; ids absent
     * from the vendor list's stacks are skipped, and the result is empty without a model.
     */
    override fun getStacks(): MutableList<TCFStack> {
        val gvl = tcModel?.gvl
        val ignoredPurposeIds = tcf2Settings!!.T

        val result = mutableListOf<TCFStack>()
        if (gvl != null) {
            for (id in tcf2Settings!!.R) {
                val stack = gvl.stacks?.get(id.toString())

                if (stack != null) {
                    val name = stack.c
                    val description = stack.d
                    val ids2 = stack.e
                    val notes = stack.a
                    // Only stack.b is filtered against settings.T; the other values are copied as
                    // they are.
                    val ids = stack.b.filter { !ignoredPurposeIds.contains(it) }

                    result.add(TCFStack(name, description, ids2, notes, ids))
                }
            }
        }
        return result
    }

    /**
     * Distinct ids from every vendor's k list and every stack's e list, leaving out ids in
     * settings.T; vendor ids come first, in first-seen order.
     */
    override fun getExcludedIds(): List<Int> {
        // Get the list of ids that are excluded
        val ignoredIds = tcf2Settings!!.T

        // Get the ids for each vendor
        val _purposeIds = getVendors().flatMap { vendor ->
            vendor.k.filter { !ignoredIds.contains(it.a) }.map { it.a }
        }

        // Get the ids for each stack
        val _stackIds = getStacks().flatMap { stack ->
            stack.e.filter { !ignoredIds.contains(it) }
        }

        // Add the ids together and remove duplicates
        return mutableListOf<Int>().apply {
            addAll(_purposeIds)
            addAll(_stackIds)
        }.distinct()
    }

    /**
     * With a model, any status other than 1 or 2 throws here before any state changes; without a
     * model every status is accepted and only the steps below run.
     */
    override fun setCmpStatus(status: Int) {
        val model = tcModel
        if (model != null) {
            val screen = when (status) {
                1 -> 1
                2 -> 2
                else -> throw NullPointerException()
            }
            model.setConsentScreen(IntValue(screen))
        }

        // Stamped with the current UTC time in milliseconds.
        val model2 = tcModel
        if (model2 != null) {
            model2.lastUpdated = DateTime().toUtc().millis()
        }

        // Clearing all three caches makes the next dataForRequest rebuild vendors, purposes and
        // tcfData from the changed model.
        vendors.clear()
        purposes.clear()
        tcfData = null

        // TcfDispatchCallback with 0 is registered for success and with 1 for failure of the
        // dispatched block.
        val result = dispatcher.dispatch(DispatchedBlock(this, null, 23))
        result.onSuccess(TcfDispatchCallback(this, 0))
        result.onFailure(TcfDispatchCallback(this, 1))
    }

    companion object {
        /**
         * Adds, for each purpose id, one publisher restriction of the chosen type covering every
         * vendor id of the restrictions' vendor list; restrictionType 2 gives REQUIRE_CONSENT and
         * any other value REQUIRE_LI.
         */
        @JvmStatic
        fun addPublisherRestrictions(service: TcfManager, purposeIds: List<Int>, restrictionType: Int) {
            val type = if (restrictionType == 2) RestrictionType.REQUIRE_CONSENT else RestrictionType.REQUIRE_LI
            for (purposeId in purposeIds) {
                val restriction = PurposeRestriction(purposeId, type)
                // Checked per purpose: without restrictions, a vendor list or vendor ids, that
                // purpose is skipped and the loop goes on.
                val restrictions = service.tcModel?.publisherRestrictions ?: continue
                val hashes = restrictions.hashes
                val gvl = restrictions.gvl ?: continue
                val vendorIds = gvl.vendorIds ?: continue
                val hash = restriction.getHash()
                // A purpose and type already present by hash are left unchanged, so repeated calls
                // add nothing new.
                if (!hashes.contains(hash)) {
                    hashes.add(hash)
                    // The restriction applies to every vendor of the vendor list
                    val vector = VendorIdVector()
                    for (vendorId in vendorIds) {
                        vector.ids.add(vendorId)
                    }
                    restrictions.vendorVectors.put(hash, vector)
                    restrictions.bitLength = 0
                }
            }
        }

        /**
         * Encodes tcModel's fields and writes them, with the given TC string, to the TCF
         * preferences; must run off the main thread and does nothing without a model.
         */
        @JvmStatic
        fun saveTcString(service: TcfManager, tcString: String) {
            assertNotMainThread()

            val tcModel = service.tcModel ?: return

            // Computed before encoding and always written, unlike the optional int keys below.
            val gdprApplies = if (service.shouldCollectConsent()) 1 else 0
            val encodedModel = PreEncoder.process(tcModel)
            val version = encodedModel.version

            // Only version 2 can be encoded; any other version throws before anything is written.
            if (version != 2) {
                throw c_2("Error encoding TCF String. Invalid version: $version", 3)
            }

            // CORE is always encoded, followed by PUBLISHER_TC for a service-specific model or
            // VENDORS_DISCLOSED otherwise.
            val segments = listOf(Segment.CORE).toMutableList()
            if (encodedModel.isServiceSpecific) {
                segments.add(Segment.PUBLISHER_TC)
            } else {
                segments.add(Segment.VENDORS_DISCLOSED)
            }
            val sequence = SequenceItems()
            sequence.items = segments.toList()

            // These keep their initial values when their field is not in any encoded segment, and
            // are still written that way.
            var publisherCountryCode = "AA"
            var vendorConsents = ""
            var publisherRestrictions: Map<Int, String> = emptyMap()
            var purposeConsents = ""
            var purposeLegitimateInterests = ""
            var specialFeatureOptIns = ""
            var publisherConsents = ""
            var publisherLegitimateInterests = ""
            var publisherCustomConsents = ""
            var publisherCustomLegitimateInterests = ""
            var cmpId: Int? = null
            var cmpVersion: Int? = null
            var policyVersion: Int? = null
            var purposeOneTreatment: Int? = null
            var useNonStandardStacks: Int? = null
            var vendorLegitimateInterests = ""

            // Field names come per segment from the v2 field sequence; a segment with no entry
            // there is skipped.
            for (segment in sequence.items as List<Segment>) {
                val fieldsBySegment = (FieldSequence.versions.v2 as SequenceItems).items as Map<Segment, List<String>>
                val fieldNames = fieldsBySegment[segment] ?: continue
                for (fieldName in fieldNames) {
                    val field = tcModel.getField(fieldName)
                    // A key of 0 means the field has no fixed bit length
                    val fieldKey = CommonUtils.fieldKeyOf(fieldName)
                    // Fields without a fixed key take the custom purpose count as their length
                    // when they depend on it, otherwise 0. Example: with 3 custom purposes such a
                    // field gets a bit length of 3.
                    val bitLength = if (fieldKey == 0) {
                        if (FieldSequence.dependsOnNumCustomPurposes(fieldName)) tcModel.getNumCustomPurposes().value else 0
                    } else {
                        BitLength.of(fieldKey)
                    }

                    // Each field must hold the result type its branch casts to; a different type
                    // fails the cast.
                    try {
                        when (fieldName) {
                            "vendorConsents" ->
                                vendorConsents = VectorEncoder.encode((field as VectorResult).value, null)
                            "cmpVersion" -> cmpVersion = (field as ValueResult).value.value
                            "numCustomPurposes" ->
                                IntEncoder.encode(IntValue((field as IntResult).value), bitLength)
                            "policyVersion" -> policyVersion = (field as ValueResult).value.value
                            "segmentType" -> IntEncoder.encode((field as ValueResult).value, bitLength)
                            "purposeConsents" ->
                                purposeConsents = VectorEncoder.encode((field as VectorResult).value, null)
                            "publisherCountryCode" -> publisherCountryCode = (field as StringResult).value
                            "publisherCustomConsents" ->
                                publisherCustomConsents = VectorEncoder.encode((field as VectorResult).value, null)
                            "consentScreen" ->
                                IntEncoder.encode(IntValue((field as ValueResult).value.value), bitLength)
                            "isServiceSpecific" -> field as BoolResult
                            "cmpId" -> cmpId = (field as ValueResult).value.value
                            "publisherRestrictions" ->
                                publisherRestrictions = RestrictionVectorEncoder.encode((field as RestrictionsResult).value)
                            "version" -> field as IntResult
                            "useNonStandardStacks" ->
                                useNonStandardStacks = BooleanEncoder.encode((field as BoolResult).value).toInt()
                            "purposeLegitimateInterests" ->
                                purposeLegitimateInterests = VectorEncoder.encode((field as VectorResult).value, null)
                            "publisherConsents" ->
                                publisherConsents = VectorEncoder.encode((field as VectorResult).value, null)
                            "purposeOneTreatment" ->
                                purposeOneTreatment = BooleanEncoder.encode((field as BoolResult).value).toInt()
                            "consentLanguage" -> field as StringResult
                            "vendorLegitimateInterests" ->
                                vendorLegitimateInterests = VectorEncoder.encode((field as VectorResult).value, null)
                            "created" -> DateEncoder.encode(bitLength, (field as LongResult).value!!)
                            "publisherCustomLegitimateInterests" ->
                                publisherCustomLegitimateInterests =
                                    VectorEncoder.encode((field as VectorResult).value, null)
                            "publisherLegitimateInterests" ->
                                publisherLegitimateInterests = VectorEncoder.encode((field as VectorResult).value, null)
                            "lastUpdated" -> DateEncoder.encode(bitLength, (field as LongResult).value!!)
                            "vendorListVersion" ->
                                IntEncoder.encode(IntValue((field as ValueResult).value.value), bitLength)
                            "specialFeatureOptins" ->
                                specialFeatureOptIns = VectorEncoder.encode((field as VectorResult).value, null)
                            "vendorsDisclosed" -> VectorEncoder.encode((field as VectorResult).value, null)
                            "vendorsAllowed" -> VectorEncoder.encode((field as VectorResult).value, null)
                            else -> throw c_2("Error encoding $segment->$fieldName, value: $field", 3)
                        }
                    } catch (e: Throwable) {
                        // Every failure, including a cast error or an unknown field name from the
                        // else branch, is rethrown naming the segment and field; for an unknown
                        // name the message wraps the inner one.
                        throw c_2("Error encoding $segment->$fieldName: ${e.message}", 3)
                    }
                }
            }

            // Linked maps keep insertion order, so keys reach the editor in the order written
            // here, int keys first.
            val stringValues = LinkedHashMap<String, Any>()
            val intValues = LinkedHashMap<String, Any>()
            if (cmpId != null) {
                intValues["IABTCF_CmpSdkID"] = cmpId
            }
            if (cmpVersion != null) {
                intValues["IABTCF_CmpSdkVersion"] = cmpVersion
            }
            if (policyVersion != null) {
                intValues["IABTCF_PolicyVersion"] = policyVersion
            }
            intValues["IABTCF_gdprApplies"] = gdprApplies
            if (purposeOneTreatment != null) {
                intValues["IABTCF_PurposeOneTreatment"] = purposeOneTreatment
            }
            stringValues["IABTCF_TCString"] = tcString
            stringValues["IABTCF_PublisherCC"] = publisherCountryCode
            if (useNonStandardStacks != null) {
                intValues["IABTCF_UseNonStandardStacks"] = useNonStandardStacks
            }
            stringValues["IABTCF_VendorConsents"] = vendorConsents
            stringValues["IABTCF_VendorLegitimateInterests"] = vendorLegitimateInterests
            stringValues["IABTCF_PurposeConsents"] = purposeConsents
            stringValues["IABTCF_PurposeLegitimateInterests"] = purposeLegitimateInterests
            stringValues["IABTCF_SpecialFeaturesOptIns"] = specialFeatureOptIns
            stringValues["IABTCF_PublisherConsent"] = publisherConsents
            stringValues["IABTCF_PublisherLegitimateInterests"] = publisherLegitimateInterests
            stringValues["IABTCF_PublisherCustomPurposesConsents"] = publisherCustomConsents
            stringValues["IABTCF_PublisherCustomPurposesLegitimateInterests"] = publisherCustomLegitimateInterests
            // One string key per restricted purpose, with the purpose id appended to the key name.
            for ((purposeId, value) in publisherRestrictions) {
                stringValues["IABTCF_PublisherRestrictions$purposeId"] = value
            }

            // No key is in both maps, so combining them loses no value.
            val values = intValues + stringValues
            val editor = service.storage.tcfPreferences.preferences.edit()
            for ((key, value) in values) {
                // Strings and ints are stored with their own typed put; any other value type is
                // skipped.
                if (value is String) {
                    editor.putString(key, value)
                    continue
                }
                if (value is Int) {
                    editor.putInt(key, value)
                }
            }
            // Nothing reaches the preferences before this apply, so a throw during encoding above
            // leaves them unchanged.
            editor.apply()
        }

        /**
         * Produces one DecisionState per current entry, in current's order; decisions whose id is
         * not in current are ignored.
         */
        @JvmStatic
        fun mergeDecisions(current: List<IdAndConsent>, decisions: List<TcfConsentDecision>): List<DecisionState> {
            val merged = mutableListOf<DecisionState>()
            for (consent in current) {
                // Only the first decision with a matching id counts.
                val decision = decisions.firstOrNull { it.id == consent.a }
                // Missing current states default to consent false and legitimate interest true.
                var consentValue = consent.b ?: false
                var legIntValue = consent.c ?: true
                // A decision field overrides only when non-null. Example: current (5, null, false)
                // and decision (5, consent true, legitimate interest null) give id 5 with consent
                // true and legitimate interest false.
                if (decision != null) {
                    val decidedConsent = decision.consent
                    if (decidedConsent != null) {
                        consentValue = decidedConsent
                    }
                    val decidedLegInt = decision.legitimateInterestConsent
                    if (decidedLegInt != null) {
                        legIntValue = decidedLegInt
                    }
                }
                val state = DecisionState()
                state.consent = consentValue
                state.id = consent.a
                state.legitimateInterestConsent = legIntValue
                merged.add(state)
            }
            return merged
        }
    }
}
