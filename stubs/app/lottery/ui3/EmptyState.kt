// Facade for androidx.biometric.BiometricPrompt.AuthenticationCallback under the shrinker's name.
// The same name also stands for a holder of project composables (EmptyState.Content in
// app/personalarea/PersonalAreaComposable.kt, EmptyState.TitleText in
// app/purchase/ui/ResultsPagerPage.kt); that meaning is not written here.
package app.lottery.ui3

import androidx.biometric.BiometricPrompt

abstract class EmptyState : BiometricPrompt.AuthenticationCallback()
