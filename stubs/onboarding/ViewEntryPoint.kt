// Facade for Hilt's view-component builder entry point, under the name the wiring gives it; the app
// has no Hilt views and calls none of its members.
package onboarding

interface ViewEntryPoint
