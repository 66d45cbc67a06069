package emoji

/**
 * The emoji the chat input offers: the Unicode emoticons block (U+1F600 to U+1F64F), faces and
 * gestures that every current Android font draws.
 */
object EmojiRepository {

    fun getAll(): List<EmojiItem> =
        (0x1F600..0x1F64F).map { EmojiItem(String(Character.toChars(it))) }
}
