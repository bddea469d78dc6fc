package app.info

/** A section of a game's information page: its [title] and its paragraphs ([items], HTML text). */
data class InfoSection(val title: String, val items: List<String>)
