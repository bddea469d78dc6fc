package app.observers

/** One of the interfaces the shrinker merged into ConsentHelper; nothing calls a member of it. */
interface Observer
