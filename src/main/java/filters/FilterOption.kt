package filters

/** One option of a filter list, as its picker hands it on in an ItemSelectedEvent (app.callbacks3.SwitchLambda 18); the callers read none of its values. */
class FilterOption
