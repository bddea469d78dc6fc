// Facade: the renamer's name for CameraX's Observable.Observer (the observer a state observable
// hands its values and errors to).
package observers

typealias ValueObserver = androidx.camera.core.impl.Observable.Observer<Any?>
