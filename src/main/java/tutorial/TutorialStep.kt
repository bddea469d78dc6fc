package tutorial

/** One page of a game's tutorial: its title, its number, its picture and its text. */
data class TutorialStep(
    val title: String,
    val step: Int,
    val imageRes: Int,
    val body: String,
)
