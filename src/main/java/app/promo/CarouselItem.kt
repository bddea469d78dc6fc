package app.promo

/** One page of a promotion carousel: its image (the URL the image request loads) and its description. */
data class CarouselItem(
    val image: String?,
    val description: String?,
)
