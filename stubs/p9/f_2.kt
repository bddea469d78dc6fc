// Stand-in for the Usercentrics consent SDK's exception (not served), under the shrinker's name: the
// message and the cause it wraps.
package p9

open class f_2(message: String, cause: Throwable?) : Exception(message, cause)
