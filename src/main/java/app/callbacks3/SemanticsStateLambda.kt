/*
 * Holds stateless one-argument callbacks chosen by id, with seventeen of them shared through
 * companion fields for ids 0 to 16 and the no-argument constructor giving id 17. Most ids only
 * cast their argument and return Unit. Id 2 returns a Boolean check of a string, and ids 4, 7 and
 * 17 pass fixed values to y3.w_2 functions.
 */
package app.callbacks3

/**
 * Semantics and state callback lambdas.
 * 17 captureless singleton instances; the no-argument constructor selects the birth date description.
 */
class SemanticsStateLambda(val id: Int) : Function1<Any?, Any?> {
    /**
     * Id 17 has no companion field and no branch of its own, so it reaches the else case.
     */
    constructor() : this(17)

    companion object {
        @JvmField val lambda0 = SemanticsStateLambda(0)
        @JvmField val lambda1 = SemanticsStateLambda(1)
        @JvmField val lambda2 = SemanticsStateLambda(2)
        @JvmField val lambda3 = SemanticsStateLambda(3)
        @JvmField val lambda4 = SemanticsStateLambda(4)
        @JvmField val lambda5 = SemanticsStateLambda(5)
        @JvmField val lambda6 = SemanticsStateLambda(6)
        @JvmField val lambda7 = SemanticsStateLambda(7)
        @JvmField val lambda8 = SemanticsStateLambda(8)
        @JvmField val lambda9 = SemanticsStateLambda(9)
        @JvmField val lambda10 = SemanticsStateLambda(10)
        @JvmField val lambda11 = SemanticsStateLambda(11)
        @JvmField val lambda12 = SemanticsStateLambda(12)
        @JvmField val lambda13 = SemanticsStateLambda(13)
        @JvmField val lambda14 = SemanticsStateLambda(14)
        @JvmField val lambda15 = SemanticsStateLambda(15)
        @JvmField val lambda16 = SemanticsStateLambda(16)
    }

    override fun invoke(p1: Any?): Any? {
        // The casts in the Unit-only branches still run, so an argument of another type throws
        // ClassCastException.
        return when (id) {
            0 -> {
                p1 as y3.l_2
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            2 -> {
                var s: String = p1 as String
                // This counts dashes, so "12-05-1990" gives 2 and passes the limit below, while
                // "1-2-3-4" gives 3 and fails it.
                var s2 = s.count { it == '-' }
                // Accepts text without spaces or commas and with fewer than three dashes
                (!km.n_2.b0(s, " ", false) && !km.n_2.b0(s, ",", false) && s2 < 3)
            }
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as y3.l_2
                y3.w_2.e(
                    p1,
                    "Tratamiento. En el siguiente paso seleccione la " +
                        "opción con la que desea que nos dirijamos a usted."
                )
                Unit
            }
            5 -> {
                p1 as y3.l_2
                Unit
            }
            6 -> {
                p1 as y3.l_2
                Unit
            }
            7 -> {
                p1 as y3.l_2
                y3.w_2.i(p1, -100f)
                Unit
            }
            8 -> {
                p1 as y3.l_2
                Unit
            }
            9 -> {
                p1 as y3.l_2
                Unit
            }
            10 -> {
                p1 as y3.l_2
                Unit
            }
            // The argument is converted to Long and discarded, and a null or non-number argument
            // throws.
            11 -> {
                (p1 as Number).toLong()
                Unit
            }
            12 -> {
                (p1 as Number).toLong()
                Unit
            }
            13 -> {
                p1 as y3.l_2
                Unit
            }
            14 -> {
                p1 as y3.l_2
                Unit
            }
            15 -> {
                p1 as y3.l_2
                Unit
            }
            16 -> {
                p1 as y3.l_2
                Unit
            }
            else -> {
                // This is reached by id 17 and by any id outside 0 to 16, and each passes the
                // birth date text to the same y3.w_2.e call that id 4 uses.
                p1 as y3.l_2
                y3.w_2.e(
                    p1,
                    "Fecha de nacimiento. " +
                        "Recueda que debes ser mayor de 18 años. Separa con guiones días, meses " +
                        "y años"
                )
                Unit
            }
        }
    }
}
