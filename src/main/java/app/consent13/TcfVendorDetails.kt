/*
 * Formats a TCF vendor's attributes as titled, bulleted text sections. Each section property is
 * computed at construction, in declaration order, by buildSection. buildSection turns a vendor
 * list into bullet lines and returns null for an empty list, so absent sections can be skipped.
 * Titles come through tcf2Settings, a getter that unwraps settings.t on every read. That makes it
 * usable before its declaration, and it throws when settings.t is null.
 */
package app.consent13

import app.callbacks.ApiDependencies
import app.consent5.VendorProps
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import consent2.ConsentSection
import consent2.ConsentText
import consent2.ServiceEntity

internal class TcfVendorDetails(
    vendorProps: VendorProps,
    val settings: UsercentricsSettings,
    val labels: ApiDependencies
) {

    val vendorData = ServiceEntity(vendorProps, settings.t!!.A)

    val vendor: TCFVendor = vendorProps.vendor

    val purposes = buildSection(
        title = tcf2Settings.l,
        items = vendor.i,
        retention = vendor.v?.b
    )

    val specialPurposes = buildSection(
        title = tcf2Settings.B,
        items = vendor.w,
        retention = null
    )

    val retentionPeriods = vendor.v?.a?.let {
        ConsentSection(
            title = tcf2Settings.C,
            text = ConsentText("\u2022 $it")
        )
    }

    val specialFeatures = buildSection(
        title = tcf2Settings.k,
        items = vendor.f,
        retention = null
    )

    val dataCategories = buildSection(
        title = tcf2Settings.n,
        items = vendor.l,
        retention = vendor.v?.c
    )

    val legitimateInterestPurposes = buildSection(
        title = tcf2Settings.j,
        items = vendor.b,
        retention = null
    )

    val dataRecipients = buildSection(
        title = tcf2Settings.m,
        items = vendor.k,
        retention = null
    )

    fun buildSection(
        title: String,
        items: List<*>,
        retention: RetentionPeriod?
    ): ConsentSection? {
        // One bullet line per item, joined by line breaks
        val itemText = items.joinToString("\n") { item ->
            "\u2022 $item" + (retention?.let { " ($it)" } ?: "")
        }
        // Every line gets the same retention suffix, so items 1 and 2 with retention r give "• 1
        // (r)" and "• 2 (r)". An empty list gives blank text and so null.
        return if (itemText.isBlank()) {
            null
        } else {
            ConsentSection(title, ConsentText(itemText))
        }
    }

    val tcf2Settings: TCF2Settings
        get() = settings.t!!
}
