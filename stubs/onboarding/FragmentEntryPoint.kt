// Facade for Hilt's fragment-component builder entry point, under the name the wiring gives it; the
// app has no Hilt fragments and calls none of its members.
package onboarding

interface FragmentEntryPoint
