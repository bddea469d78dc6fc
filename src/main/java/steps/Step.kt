/*
 * Orders the two steps of a form; TWO follows ONE.
 */
package steps

/**
 * The step of a two-step form (DispatchLambda 16 hides the keyboard, runs the first step's action
 * and moves the form on to [TWO]); [ONE] is the step it moves on from.
 */
enum class Step {
    ONE,
    TWO,
}
