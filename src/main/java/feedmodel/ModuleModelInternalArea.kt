package feedmodel

/**
 * The feed's module for the personal area, which the personal-area section reads. The feed of this
 * version carries no such module (ModuleModel holds the home's seven: banners, advantages, the
 * game feed, results, social, campaign, lotteries), so there is none to show.
 */
val ModuleModel.internalArea: Any?
    get() = null
