/*
 * A one-method contract for whatever a ConfigHolder is able to close.
 */
package core

/** What a ConfigHolder holds: something shown that its holder dismisses (ReferenceInvoke kind 1). */
interface Config {
    fun dismiss()
}
