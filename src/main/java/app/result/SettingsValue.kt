/*
 * Wraps a PurposeRestrictionVector as a value extending CommonUtils.
 */
package app.result

import app.consent.model.PurposeRestrictionVector
import app.support.CommonUtils

class SettingsValue(val value: PurposeRestrictionVector) : CommonUtils()
