package home.screen

/**
 * Pasa al callback la ruta que corresponde a [index].
 */
class TabNavigationAction(
    private val callback: HomeViewModelCallback,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Indexes 0 and 3 send the same route; indexes 4 and above send "resultados", just
            // like index 2.
            0 -> callback("velnolio_destacados")
            1 -> callback("juegos")
            2 -> callback("resultados")
            3 -> callback("velnolio_destacados")
            else -> callback("resultados")
        }
    }
}
