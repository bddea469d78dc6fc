package app.recharge.ui

/* Left out of the build (Chucker internals: kind 2's header type):
import headers.KeyValueHeader
*/
import kotlin.jvm.internal.Lambda
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope

/**
 * One lambda class serves several call sites; kind picks the branch, and selected changes the text
 * or markup each branch produces.
 */
class SemanticsLambda(
    val selected: Boolean,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val l = p1 as SemanticsScope
                SemanticsModifiers.setTraversalIndex(l, 2.2F)
                SemanticsModifiers.setContentDescription(
                    l,
                    if (selected) "5 €, Opción seleccionada" else "5 €, Opción no seleccionada"
                )
                Unit
            }
            1 -> {
                val l = p1 as SemanticsScope
                SemanticsModifiers.setContentDescription(
                    l,
                    "Eliminar número de cupón " + (if (!selected) ", deshabilitado" else "")
                )
                SemanticsModifiers.setRole(l, 0)
                Unit
            }
            // This branch takes a KeyValueHeader rather than a SemanticsScope and returns a String
            // instead of Unit, so callers must pass the matching argument for this kind.
            /* Left out of the build (Chucker internals: its header formatting, HttpHeader as
               "name: value" or HTML; constructed with kind 2 nowhere in the app; Chucker serves):
            2 -> {
                // Formats a header line as HTML or as plain text
                val header = p1 as KeyValueHeader
                val value = header.value
                val name = header.name
                if (selected) {
                    "<b> " + name + ": </b>" + value + " <br />"
                } else {
                    name + ": " + value + "\n"
                }
            }
            */
            3 -> {
                val l = p1 as SemanticsScope
                // When selected is false, no content description is set at all, so the node keeps
                // whatever description it already had.
                if (selected) {
                    SemanticsModifiers.setContentDescription(l, "Pulsa para ir a la combinación anterior")
                }
                Unit
            }
            else -> {
                val l = p1 as SemanticsScope
                SemanticsModifiers.setContentDescription(
                    l,
                    if (selected) "Ver tabla de premios. Contenido desplegable abierto, pulsa para cerrar"
                    else "Ver tabla de premios. Contenido desplegable cerrado"
                )
                Unit
            }
        }
    }
}
