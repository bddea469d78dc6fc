package app.home.ui

/** A bottom bar tab's click under the name the bar's content uses (OnItemSelectedAction). */
typealias NavItemClick = OnItemSelectedAction
