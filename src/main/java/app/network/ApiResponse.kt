package app.network

/**
 * A backend call's Retrofit response, before [handleResponse] turns it into a result.
 */
typealias ApiResponse = retrofit2.Response<*>
