/*
 * Pairs a TCF vendor with its consent and legitimate-interest checked flags.
 */
package app.consent5

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

internal data class VendorProps(
    val checked: Boolean,
    val legitimateInterestChecked: Boolean,
    val vendor: TCFVendor
)
