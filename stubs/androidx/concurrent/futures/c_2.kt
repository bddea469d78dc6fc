// Stand-in for the Usercentrics consent SDK's TCF decoding error (not served by the registry), which the
// shrinker named androidx.concurrent.futures.c_2: thrown by the TC string decoder with a message, or with
// the field name and the value that was refused.
package androidx.concurrent.futures

class c_2(message: String) : Exception(message) {
    constructor(fieldName: String, passedValue: Any?) : this("invalid value $passedValue passed for $fieldName")
}
