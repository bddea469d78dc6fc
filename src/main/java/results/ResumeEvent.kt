package results

/** The event a screen's handler receives each time its lifecycle resumes. */
object ResumeEvent
