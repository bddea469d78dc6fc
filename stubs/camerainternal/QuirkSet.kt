// Facade for androidx.camera.core.impl.Quirks (a camera's set of quirks) under the readable name camerainternal.QuirkSet.
package camerainternal

typealias QuirkSet = androidx.camera.core.impl.Quirks
