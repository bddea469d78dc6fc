package app.carousel

/** What a tap on a carousel page does, given that page's item (PagerContentLambda's third capture). */
typealias CarouselActions = (Any?) -> Any?
