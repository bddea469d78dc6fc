package banner

/** What a tap on the results screen's information banner does. */
fun interface BannerActions {
    fun onClick()
}
