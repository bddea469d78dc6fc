package app.feed.model

/** The event the header's dispose action sends (app.ui.compose.DisposableCallback tag 7): whether the header spacing was still above the scrolled threshold. */
data class HeaderScrolled(
    val scrolled: Boolean
)
