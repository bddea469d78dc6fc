package calvoro

/** The Calvoro screen's play action (the summary's play button), run once the combinations are valid. */
typealias CalvoroActions = () -> Unit
