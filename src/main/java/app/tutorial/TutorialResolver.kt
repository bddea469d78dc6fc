package app.tutorial

/**
 * Keeps which tutorial a booked slot shows (the providers' binding 37, built as a
 * NavigationHolder), a new one on each request.
 */
class TutorialResolver {

    /** One saved tutorial: the booked data, its state, game, draw date and locator suffix. */
    data class SlotTutorial(val data: Any?, val state: Any?, val gameCode: String, val drawDate: String, val locator: String)

    /** The tutorials saved so far, by locator suffix. */
    val slots = LinkedHashMap<String, SlotTutorial>()

    fun saveTutorialForSlot(data: Any?, state: Any?, gameCode: String, drawDate: String, locator: String) {
        slots[locator] = SlotTutorial(data, state, gameCode, drawDate, locator)
    }
}
