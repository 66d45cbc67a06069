package kotlin.collections

// Outlined collection helpers that call the stdlib functions with fixed arguments.
// A defaultMask follows Kotlin's default-argument layout: a set bit selects that parameter's default.
class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
    companion object {
        /**
         * The list must be sorted ascending. A missing element returns -(insertion point) - 1; for
         * example, searching [1, 3] for 2 gives -2.
         */
        @JvmStatic
        fun <T : Comparable<T>> a(list: List<T?>, element: T?): Int = list.binarySearch(element)

        @JvmStatic
        fun <T> b(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

        /**
         * An iterable that is not a Collection reports 10.
         */
        @JvmStatic
        fun c(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

        /**
         * An empty list gives an empty list.
         */
        @JvmStatic
        fun <T> d(list: List<T>): List<T> = list.dropLast(1)

        @JvmStatic
        fun <T> e(iterable: Iterable<T>, buffer: Appendable, separator: CharSequence): Appendable =
            iterable.joinTo(buffer, separator)

        /**
         * Bit 8 selects limit -1, meaning no limit. Without it the limit is 0, so the output is
         * prefix + "..." + postfix. Leaving bit 16 unset always throws NullPointerException.
         */
        @JvmStatic
        fun <T> f(
            iterable: Iterable<T>,
            separator: CharSequence?,
            prefix: CharSequence?,
            postfix: CharSequence?,
            transform: ((T) -> CharSequence)?,
            defaultMask: Int
        ): String = iterable.joinToString(
            if ((defaultMask and 1) != 0) ", " else separator!!,
            if ((defaultMask and 2) != 0) "" else prefix!!,
            if ((defaultMask and 4) != 0) "" else postfix!!,
            if ((defaultMask and 8) != 0) -1 else 0,
            // no truncation text is supplied, so only its default is usable
            if ((defaultMask and 16) != 0) "..." else throw NullPointerException(),
            if ((defaultMask and 32) != 0) null else transform
        )
    }
}
