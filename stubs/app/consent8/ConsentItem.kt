// Stand-in for the Usercentrics SDK's stored toggle value (the SDK is not served): the value a switch was
// last set to, as ConsentHelper.buildViewModel reads it.
package app.consent8

class ConsentItem(val value: Boolean)
