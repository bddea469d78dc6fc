/*
 * Builds the tracker's parameter map from the given pairs; when a key repeats, the later pair's
 * value wins.
 */
package params

/** An event's parameters as the map the tracker's trackEvent takes (app.callbacks3.SwitchLambda 17). */
object EventParams {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
