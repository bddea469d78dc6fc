package app.callbacks

/** One of the interfaces the shrinker merged into ConsentHelper; nothing calls a member of it. */
interface Listener
