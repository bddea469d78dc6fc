package app.passive.tasks

/**
 * An event of the passive-game screen, as EventDispatcher 5 handles it: the tutorial's actions
 * (PassiveEventDispatcher, the slides shown) and the game's own (start, dice, search, coupons,
 * description and prizes) share the one base.
 */
typealias PassiveEvent = TutorialAction
