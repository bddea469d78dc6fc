// Facade for androidx.emoji2.text.EmojiSpan under the renamer's name markers.MarkerSpan (ConsentHelper's
// deleteSpansAtCursor is emoji2's delete-surrounding-text handling).
package markers

typealias MarkerSpan = androidx.emoji2.text.EmojiSpan
