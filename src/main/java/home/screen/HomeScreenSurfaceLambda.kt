package home.screen

import androidx.compose.runtime.Composer
import f2.updateChangedFlags

/**
 * Lambda de recomposición que vuelve a invocar [itemBackground]
 * con los mismos argumentos.
 */
class HomeScreenSurfaceLambda(
    // Color de fondo del item.
    val containerColor: Long,
    // Color del contenido del item.
    val contentColor: Long,
    // Indica si el item está habilitado.
    val enabled: Boolean,
    // Contenido del item.
    val content: n2.b_2,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The captured changed flags are reused, and the received p2 is ignored.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // Setting bit 1 in changed forces recomposition with the same captured arguments.
        itemBackground(
            containerColor, contentColor, enabled, content, composer, updateChangedFlags(changed or 1)
        )
    }
}
