package sections

/** An entry whose value actions.DispatchLambda cases 7 and 19 hand to their callback. */
class SectionEntry(val value: Any?)
