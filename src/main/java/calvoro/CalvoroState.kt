package calvoro

/**
 * The Calvoro screen's navigation actions: selecting a segment of the header (0 the simple bet,
 * 1 the multiple bet) by its index.
 */
typealias CalvoroState = (Int) -> Unit
