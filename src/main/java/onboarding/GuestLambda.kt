package onboarding

/** The onboarding's "explore as a guest" navigation, run after the event is tracked (actions.DispatchLambda case 18). */
typealias GuestLambda = () -> Unit
