package browser

/** A browser client's two listeners: the loaded URL's and the page state's (actions.DispatchLambda cases 21 and 22). */
class BrowserClient(val urlListener: Any?, val stateListener: Any?)
