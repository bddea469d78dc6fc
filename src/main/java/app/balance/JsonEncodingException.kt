/*
 * Holds only a message string, which data-class equality compares between instances.
 */
package app.balance

import app.support.CommonUtils

internal data class JsonEncodingException(val message: String) : CommonUtils()
