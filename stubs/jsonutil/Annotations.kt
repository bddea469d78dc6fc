// Facade: jsonutil.Annotations is an invented name for Moshi's internal Util (unexpectedNull, missingProperty).
package jsonutil

typealias Annotations = com.squareup.moshi.internal.Util
