package events

/** The event a confirmation sends when the user goes on (app.callbacks3.SwitchLambda 20). */
object ContinueEvent
