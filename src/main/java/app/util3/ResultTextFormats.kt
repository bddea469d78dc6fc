package app.util3

/** A draw date (yyyyMMdd) as the results speak it ([reformatCompactDate]). */
fun formatDrawDate(date: String): String = date.reformatCompactDate()

/** A prize amount as the feed gives it (with markup) in plain text. */
fun formatAmount(amount: String?): String = amount.stripHtmlTags()
