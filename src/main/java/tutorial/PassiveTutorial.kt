package tutorial

/** The tutorial the passive state shows: the one saved for the booked slot (TutorialResolver). */
typealias PassiveTutorial = app.tutorial.TutorialResolver.SlotTutorial
