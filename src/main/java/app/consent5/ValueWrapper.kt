/*
 * Wraps a ViewHost so it can be passed as a ValueBase.
 */
package app.consent5

internal class ValueWrapper(val value: ViewHost) : ValueBase()
