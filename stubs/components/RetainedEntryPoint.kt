// Facade for Hilt's retained-component entry point, under the name the wiring gives it; the wiring
// calls none of its members.
package components

interface RetainedEntryPoint
