/*
 * Wraps a ConsentVector as a value extending CommonUtils.
 */
package app.result

import app.consent.model.ConsentVector
import app.support.CommonUtils

class ActionValue(val value: ConsentVector) : CommonUtils()
