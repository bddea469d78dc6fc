package home.screen

/**
 * Pasa al callback la pestaña que corresponde a [index].
 */
class TabSelectAction(
    private val callback: HomeViewModelCallback,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Index 0 sends null instead of a route; indexes 3 and above all send "resultados".
            0 -> callback(null)
            1 -> callback("loteria")
            2 -> callback("velnolio")
            else -> callback("resultados")
        }
    }
}
