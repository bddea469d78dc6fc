/*
 * Wraps a plain String as a value extending CommonUtils.
 */
package app.result

import app.support.CommonUtils

class TextValue(val value: String) : CommonUtils()
