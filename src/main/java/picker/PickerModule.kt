package picker

/**
 * One of the app's module instances that the application component is built with; the providers
 * read nothing from it.
 */
class PickerModule
