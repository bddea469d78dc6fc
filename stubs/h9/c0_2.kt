// Stand-in for the Usercentrics consent SDK's start state under the shrunk name h9.c0_2 that the consent glue
// reads (the SDK is not served): the callbacks waiting for the start ([a]) and the start's result once known
// ([b], a Result of UsercentricsReadyStatus). com.usercentrics.sdk.SdkFacade fills it.
package h9

class c0_2 {
    @JvmField val a = ArrayList<Any?>()

    @JvmField var b: Any? = null

    companion object {
        /** The one start state. */
        @JvmField val a = c0_2()
    }
}
