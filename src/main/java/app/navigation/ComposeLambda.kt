/*
 * Packs several recomposition callbacks into one Function2: each constructor records a kind and
 * the captured values, and invoke casts them back and forwards them with the composer to the
 * composable for that kind. The invoke changed argument is never read, and a stored value of the
 * wrong type throws ClassCastException only when invoke runs.
 */
package app.navigation

import product.Selectors
import f2.l

/**
 * Lambdas de recomposicao reunidas numa unica classe: cada kind repassa os
 * argumentos capturados ao composable correspondente.
 */
class ComposeLambda private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    val callback: Function<*>,
    val flagsOrIndex: Int,
    val defaultsOrFlags: Int,
) : Function2<f2.o_2, Int, Unit> {
    // kind 1: flagsOrIndex e o indice selecionado, defaultsOrFlags as flags de alteracao
    constructor(label: String, items: ArrayList<*>, selectedIndex: Int, onSelected: Function1<*, *>, changed: Int) :
        this(1, label, items, onSelected, selectedIndex, changed)

    /**
     * The caller picks the kind. Kind 0 reaches d0.e_2.l, and any value other than 0, 1 or 2
     * reaches p.e_2.b. The modifier is stored as target and changed before defaults.
     */
    constructor(modifier: r2.t_2, argument: Any?, content: Function2<*, *, *>, changed: Int, defaults: Int, kind: Int) :
        this(kind, modifier, argument, content, changed, defaults)

    /**
     * Kind 2 keeps the modifier in target and the factory in argument, so branch 2 passes argument
     * first.
     */
    constructor(factory: Function1<*, *>, modifier: r2.t_2, update: Function1<*, *>, changed: Int, defaults: Int) :
        this(2, modifier, factory, update, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: f2.o_2, changed: Int) {
        when (kind) {
            // Branches 0 and 2 and the last branch set bit 0 of the captured flags before
            // f2.b_2.E, so 6 becomes 7. Branch 1 applies this to defaultsOrFlags, because
            // flagsOrIndex holds the index there.
            0 -> d0.e_2.l(
                target as r2.t_2,
                argument as Function0<Unit>,
                callback as Function2<f2.o_2, Int, Unit>,
                composer,
                f2.b_2.E(flagsOrIndex or 1),
                defaultsOrFlags,
            )

            1 -> Selectors.Dropdown(
                target as String,
                argument as ArrayList<Any?>,
                flagsOrIndex,
                callback as Function1<Any?, Unit>,
                composer,
                f2.b_2.E(defaultsOrFlags or 1),
            )

            2 -> androidx.compose.ui.viewinterop.a_2.a(
                argument as Function1<Any?, Any?>,
                target as r2.t_2,
                callback as Function1<Any?, Unit>,
                composer,
                f2.b_2.E(flagsOrIndex or 1),
                defaultsOrFlags,
            )

            else -> p.e_2.b(
                target as r2.t_2,
                argument as r2.g_2,
                callback as n2.b_2,
                composer,
                f2.b_2.E(flagsOrIndex or 1),
                defaultsOrFlags,
            )
        }
    }
}
