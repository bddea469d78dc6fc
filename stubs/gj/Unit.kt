// Facade: gj.Unit is kotlin.Unit named in full by Java code (gj.Unit.INSTANCE); imports of gj.Unit are
// pointed at kotlin.Unit itself. Inside package gj, kotlin.Unit must be written in full.
package gj

object Unit {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
