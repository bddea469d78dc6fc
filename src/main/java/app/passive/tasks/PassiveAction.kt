package app.passive.tasks

/**
 * The base that PassiveGameStart names for the passive game's actions: the one base of the
 * screen's tutorial and game actions (PassiveEvent), TutorialAction.
 */
typealias PassiveAction = TutorialAction
