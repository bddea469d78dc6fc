// Facade: httplogging.LoggingInterceptor is OkHttp's HttpLoggingInterceptor (logging-interceptor).
package httplogging

typealias LoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor
