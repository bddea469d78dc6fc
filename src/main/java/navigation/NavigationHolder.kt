package navigation

/** The providers' binding 37, which the passive view model reads as its tutorial resolver. */
typealias NavigationHolder = app.tutorial.TutorialResolver
