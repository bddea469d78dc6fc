package requests

/**
 * The push SDK's request helper as the event dispatcher (MultiTypeHolder) names it: ConsentHelper, whose
 * submit sends a request to the push platform and whose preferences are the SDK's.
 */
typealias RequestHelper = app.consent2.ConsentHelper
