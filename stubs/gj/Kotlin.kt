// Facade: gj is the shrinker's name for the kotlin package (Unit, Pair ...).
package gj

/** kotlin.Unit; the code reads its one value as c0_2.a. */
object c0_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}

/** kotlin.Pair (raw in the shrunk code, so its parts are read as Any?). */
typealias l_2 = Pair<Any?, Any?>

/** kotlin.Unit under a readable name; INSTANCE is its one value. */
object UnitValue {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}

/** kotlin.Function (raw in the shrunk code): a composable body stored as a function of any arity. */
typealias e_2 = Function<Any?>
