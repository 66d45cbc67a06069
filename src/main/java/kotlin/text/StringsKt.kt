/*
 * Companion functions that each forward to one stdlib string call with a fixed delimiter, prefix,
 * length or flag, and that keep no state. Those taking a defaultMask read only bit 2, the
 * startIndex slot, and use the stdlib default when it is set. Several helpers return the whole
 * input when their delimiter is absent, while E returns an empty string.
 */
package kotlin.text

// Outlined string helpers that call the stdlib functions with fixed arguments.
// A defaultMask follows Kotlin's default-argument layout: a set bit selects that parameter's default.
class StringsKt private constructor() : StringsKt___StringsKt() {
    companion object {
        @JvmStatic
        fun A(text: String, prefix: String): Boolean = text.startsWith(prefix)

        @JvmStatic
        fun B(text: String, prefix: String, startIndex: Int): Boolean = text.startsWith(prefix, startIndex)

        /**
         * With no '$' in text the whole string comes back, so "a$b" gives "b" but "ab" gives "ab".
         */
        @JvmStatic
        fun C(text: String): String = text.substringAfter('$')

        @JvmStatic
        fun D(text: String, delimiter: String): String = text.substringAfter(delimiter)

        /**
         * Unlike F below, a text with no dot yields an empty string: "file" gives "" here but
         * "file" from F.
         */
        @JvmStatic
        fun E(text: String): String = text.substringAfterLast('.', "")

        @JvmStatic
        fun F(text: String): String = text.substringAfterLast('.')

        @JvmStatic
        fun G(text: String): String = text.substringAfterLast("/")

        @JvmStatic
        fun H(text: String): String = text.substringBefore('!')

        @JvmStatic
        fun I(text: String): String = text.substringBefore("#")

        @JvmStatic
        fun J(text: String): String = text.substringBeforeLast(".")

        @JvmStatic
        fun K(text: String): String = text.take(23)

        /**
         * Strips leading whitespace and a '|' margin from each line that has one, and drops a
         * blank first or last line.
         */
        @JvmStatic
        fun L(text: String): String = text.trimMargin()

        @JvmStatic
        fun a(sequence: CharSequence, char: Char): Boolean = sequence.contains(char)

        @JvmStatic
        fun b(sequence: CharSequence, other: CharSequence): Boolean = sequence.contains(other)

        @JvmStatic
        fun c(text: String): String = text.drop(1)

        @JvmStatic
        fun d(sequence: CharSequence): CharSequence = sequence.dropLast(1)

        @JvmStatic
        fun e(sequence: CharSequence, char: Char): Boolean = sequence.endsWith(char)

        @JvmStatic
        fun f(text: String, suffix: String): Boolean = text.endsWith(suffix)

        /**
         * Two nulls compare equal, and a null compared with a non-null string gives false.
         */
        @JvmStatic
        fun g(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)

        @JvmStatic
        fun h(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = false)

        @JvmStatic
        fun i(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
            sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)

        @JvmStatic
        fun j(sequence: CharSequence, string: String, startIndex: Int, defaultMask: Int): Int =
            sequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)

        /**
         * Mask bit 2 starts the backward search at sequence.lastIndex; for "a.b.c" and '.' that
         * finds index 3.
         */
        @JvmStatic
        fun k(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
            sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex)

        @JvmStatic
        fun l(sequence: CharSequence, string: String): Int = sequence.lastIndexOf(string)

        /**
         * Pads on the left with zeros, so "7" at length 3 becomes "007"; texts already that long
         * are unchanged.
         */
        @JvmStatic
        fun m(text: String, length: Int): String = text.padStart(length, '0')

        /**
         * Compares length characters of text from thisOffset with the start of "Infinity",
         * ignoring case; an out-of-range offset or length gives false.
         */
        @JvmStatic
        fun n(text: String, thisOffset: Int, length: Int): Boolean =
            text.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

        @JvmStatic
        fun o(text: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean =
            text.regionMatches(thisOffset, other, otherOffset, length)

        @JvmStatic
        fun p(text: String): String = text.removeSuffix("Client")

        /**
         * Quotes are removed only when text is at least two characters long and both starts and
         * ends with one.
         */
        @JvmStatic
        fun q(text: String): String = text.removeSurrounding("\"")

        @JvmStatic
        fun r(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

        @JvmStatic
        fun s(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

        /**
         * Drops everything after the last '}' and keeps the brace; text with no '}' is returned
         * whole.
         */
        @JvmStatic
        fun t(text: String): String = text.replaceAfterLast("}", "")

        @JvmStatic
        fun u(text: String): String = text.replaceBefore("{", "")

        @JvmStatic
        fun v(sequence: CharSequence, delimiters: CharArray): List<String> = sequence.split(*delimiters)

        @JvmStatic
        fun w(sequence: CharSequence, delimiters: Array<String>): List<String> = sequence.split(*delimiters)

        @JvmStatic
        fun x(text: String, prefix: String): Boolean = text.startsWith(prefix, ignoreCase = true)

        @JvmStatic
        fun y(text: String, prefix: String, startIndex: Int): Boolean =
            text.startsWith(prefix, startIndex, ignoreCase = true)

        @JvmStatic
        fun z(sequence: CharSequence): Boolean = sequence.startsWith('-')
    }
}
