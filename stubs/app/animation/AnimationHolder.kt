// Facade: the renamer's name for material ripple's state layer (internal in the library) as the
// exit animation reads it: the Animatable of its alpha.
package app.animation

interface AnimationHolder {
    val animatedValue: Any?
}
