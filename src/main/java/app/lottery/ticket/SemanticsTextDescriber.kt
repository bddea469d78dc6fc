/*
 * Builds the spoken accessibility text for one piece of on-screen text, with variant choosing
 * among 29 numbered behaviours plus a fallback. Most branches cast the argument to SemanticsScope
 * and set a content description through SemanticsModifiers, and return Unit. Some of these also
 * set a role, a traversal index or a heading flag. Variant 19 instead takes a String and returns a
 * Boolean, and variants 20 and 21 take a g_2 and compare a navigation route with text. The
 * expected argument type therefore depends on variant, and a mismatch fails at the cast.
 */
package app.lottery.ticket

import x0.g_2
import androidx.compose.animation.AnimatedContentTransitionScope
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import x0.b
import x0.d
import app.support.CommonUtils
import app.util3.allowedSpecialChars
import kotlin.jvm.internal.Lambda

class SemanticsTextDescriber(val text: String, val variant: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val text = this.text
        val unit = Unit
        var sb: StringBuilder
        var amount: String
        val glueString = ""
        // Nearly every branch returns Unit; only 19, 20 and 21 return a value that depends on the
        // input.
        return when (variant) {
            0 -> {
                // The cast throws ClassCastException if anything but a SemanticsScope is passed
                // for this variant.
                val receiver = obj as SemanticsScope
                // Prefixes the amount with a purchase-cost label, e.g. "2,50 €" gives "Coste de la
                // compra a realizar 2,50 €"; variant 3 builds the same string.
                sb = StringBuilder("Coste de la compra a realizar ")
                amount = text

                sb.append(amount)
                SemanticsModifiers.setContentDescription(receiver, sb.toString())
                unit
            }

            1 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                // Variants 1, 2, 6, 10, 13 and 26 are identical: the plain text as description
                // plus role 0.
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            2 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            3 -> {
                val receiver = obj as SemanticsScope
                sb = StringBuilder("Coste de la compra a realizar ")
                amount = text
                sb.append(amount)
                SemanticsModifiers.setContentDescription(receiver, sb.toString())
                unit
            }

            4 -> {
                val receiver = obj as SemanticsScope
                // Example: "12,00 €" becomes "Precio total 12,00 €".
                sb = StringBuilder("Precio total ")
                amount = text

                sb.append(amount)
                SemanticsModifiers.setContentDescription(receiver, sb.toString())
                unit
            }

            5 -> {
                val receiver = obj as SemanticsScope
                // forces initialisation of the file that holds this list
                allowedSpecialChars
                var duration = text
                // Needs exactly one colon; input such as "90" or "1:2:3" keeps duration as the raw
                // text.
                val parts = text.split(":")
                if (parts.size == 2) {
                    try {
                        // Both parts must parse as integers, otherwise the raw text is kept, e.g.
                        // "1:xx" is read as "Tiempo de sesión 1:xx".
                        val hours = parts[0].toIntOrNull()
                        if (hours != null) {
                            val minutes = parts[1].toIntOrNull()
                            if (minutes != null) {
                                val formattedDuration = StringBuilder().apply {
                                    // Only positive parts are spoken, and the singular is used at
                                    // exactly 1: "1:30" gives "1 hora y 30 minutos", "2:00" gives
                                    // "2 horas", "0:01" gives "1 minuto".
                                    if (hours > 0) {
                                        append("$hours ${if (hours == 1) "hora" else "horas"}")
                                    }

                                    if (minutes > 0) {
                                        if (hours > 0) {
                                            append(" y ")
                                        }
                                        append("$minutes ${if (minutes == 1) "minuto" else "minutos"}")
                                    }

                                    // Without this, "0:00" would leave the builder empty; it reads
                                    // "0 minutos" instead.
                                    if (hours == 0 && minutes == 0) {
                                        append("0 minutos")
                                    }
                                }.toString()

                                duration = formattedDuration


                            }

                        }
                    } catch (e: Exception) {
                        // keeps the raw text when it is not in hours:minutes form
                    }
                }


                // Whichever form duration ends in, it is prefixed with the session-time label.
                SemanticsModifiers.setContentDescription(
                    receiver,
                    "Tiempo de sesión ${duration}"
                )
                unit
            }

            6 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            7 -> {
                val receiver = obj as SemanticsScope
                // The description is the result of CommonUtils.stripLeadingZeros on text, not the
                // raw text.
                SemanticsModifiers.setContentDescription(
                    receiver,
                    CommonUtils.stripLeadingZeros(text)
                )
                unit
            }

            8 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                // Traversal index 0.1 lies between the -1.0 used by variant 9 and the 1.0 used by
                // variant 16; the node is also flagged as a heading.
                SemanticsModifiers.setTraversalIndex(receiver, 0.1f)
                SemanticsModifiers.heading(receiver)
                unit
            }

            9 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setTraversalIndex(
                    receiver,
                     -1.0f
                )
                SemanticsModifiers.setContentDescription(
                    receiver,
                    if (text.contains("11/11")) "Sorteo 11 del 11 de la Organización Ejemplo" else text
                )
                unit
            }

            10 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            11 -> {
                val receiver = obj as SemanticsScope
                // Variants 11, 12, 18, 22, 24 and 25 only set the description to the text.
                SemanticsModifiers.setContentDescription(receiver, text)
                unit
            }

            12 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                unit
            }

            13 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            14 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                // Like the plain role branches, but with role 5.
                SemanticsModifiers.setRole(receiver, 5)
                unit
            }

            15 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                // A heading without a traversal index, unlike variants 8 and 16.
                SemanticsModifiers.heading(receiver)
                unit
            }

            16 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                SemanticsModifiers.setTraversalIndex(
                    receiver,
                     1.0f
                )
                SemanticsModifiers.heading(receiver)
                unit
            }

            17 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(
                    receiver,
                    "${text}. Añadir otro sorteo"
                )
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            18 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                unit
            }

            19 -> {
                // Here the argument is a String and the result is a Boolean telling whether it
                // equals text, so this variant acts as a predicate rather than a semantics block.
                val it = obj as String
                it == text
            }

            20 -> {
                val scope = obj as g_2
                // Calls scope.d only when the initial back-stack entry's route differs from text;
                // a matching route returns null.
                if ((scope.initialState as NavBackStackEntry).destination.route != text) {
                    scope.d(2, y0.c_2.s(500, 0, null, 6))
                } else {
                    null
                }
            }

            21 -> {
                val scope = obj as g_2
                // Mirror of variant 20: scope.b is called only when the initial route equals text,
                // otherwise null is returned; both pass the same arguments to y0.c_2.s.
                if ((scope.initialState as NavBackStackEntry).destination.route == text) {
                    scope.b(3, y0.c_2.s(500, 0, null, 6))
                } else {
                    null
                }
            }

            22 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                unit
            }

            23 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(
                    receiver,
                    text + ".Toca para más información"
                )
                unit
            }

            24 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                unit
            }

            25 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                unit
            }

            26 -> {
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, text)
                SemanticsModifiers.setRole(receiver, 0)
                unit
            }

            27 -> {
                val receiver = obj as SemanticsScope
                // Takes the segment after the first "|": "id|Etiqueta" or "id|Etiqueta|x" both
                // give "Etiqueta"; text with no "|" yields null, so no description is set.
                val label = (text ?: glueString).split("|").getOrNull(1)

                if (label != null) {
                    SemanticsModifiers.setContentDescription(receiver, label)
                }
                unit
            }

            28 -> {
                val receiver = obj as SemanticsScope
                // Same splitting as variant 27.
                val label = (text ?: glueString).split("|").getOrNull(1)

                if (label != null) {
                    SemanticsModifiers.setContentDescription(receiver, label)
                }
                unit
            }

            else -> {
                // Any variant outside 0..28, negatives included, ends here and adds the
                // required-field notice, e.g. "Nombre" gives "Nombre. Campo obligatorio.".
                val receiver = obj as SemanticsScope
                SemanticsModifiers.setContentDescription(receiver, "$text. Campo obligatorio.")
                unit
            }
        }
    }
}
