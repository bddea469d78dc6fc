// Facade: basics is an invented package for the kotlin package; UnitValue is kotlin.Unit.
package basics

/** kotlin.Unit; the code reads its one value as instance. */
object UnitValue {
    @JvmField
    val instance: kotlin.Unit = kotlin.Unit
}
