package timeouts

/**
 * The game page's web client as its page-start timeout task sees it: the task reports "TIME_OUT"
 * to the client's onResult once the timeout has run out (GameWebClient starts it on each page).
 */
internal typealias TimeoutWatcher = app.web2.GameWebClient
