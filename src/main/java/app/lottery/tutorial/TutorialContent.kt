package app.lottery.tutorial

/**
 * A tutorial's pages, as the tutorial screen hands them to its pager: the pager's page content
 * (PagerPageContent, kind 0) reads [items], the screen counts [pages]. Written from those callers.
 */
class TutorialContent(val items: List<TutorialPage>) {
    /** The pages in their order; their number is the pager's page count. */
    fun pages(): List<TutorialPage> = items
}

/** One tutorial page: its title, its text and its picture, as resource ids. */
class TutorialPage(val titleRes: Int, val textRes: Int, val imageRes: Int)
