/*
 * A successful result carrying the mapped data, also readable as value; toString prints it as
 * Success.
 */
package app.balance

/** A request that succeeded; [data] is the response as its mapping turned it. */
class ConfigSuccess(@JvmField val data: Any?) : ConfigResult() {
    /** [data] under the name some Java callers read. */
    @JvmField
    val value: Any? = data

    override fun toString(): String = "Success(data=$data)"
}
