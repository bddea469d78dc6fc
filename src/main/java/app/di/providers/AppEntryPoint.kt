package app.di.providers

/**
 * The application component's generated entry point: the application and the retained components
 * reach the component through it; the wiring declares no members here.
 */
interface AppEntryPoint
