package pages

/** A page state change that actions.DispatchLambda case 22 hands to the browser client's state listener; the case reads no member of it. */
class PageEvent
