/*
 * Holds the current step of the permission flow as a comparable value.
 */
package app.permission

data class PermissionStepState(val currentStep: MarkerEvent) {

    override fun toString(): String =
        "PermissionState(currentStep=$currentStep)"
}
