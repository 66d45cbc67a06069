package emoji

/** One emoji offered in the chat input panel; [value] is its text. */
class EmojiItem(val value: String)
