package home.screen

/**
 * Envuelve la URL recibida en una [StringAction] y la entrega a [onOpenUrl].
 */
class UrlClickHandler(
    private val onOpenUrl: HomeViewModelCallback,
    private val onOpenUrlInApp: HomeViewModelCallback,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(url: String) {
        when (index) {
            // The index only picks the StringAction index, and that index does not change what
            // StringAction sends.
            0 -> onOpenUrl(StringAction(onOpenUrlInApp, url, 0))
            1 -> onOpenUrl(StringAction(onOpenUrlInApp, url, 1))
            else -> onOpenUrl(StringAction(onOpenUrlInApp, url, 2))
        }
    }
}
