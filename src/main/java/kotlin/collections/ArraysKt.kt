/*
 * Companion functions that each wrap one stdlib array call with some arguments fixed; the private
 * constructor allows no instances.
 */
package kotlin.collections

// Outlined array helpers that call the stdlib functions with fixed arguments.
// A defaultMask follows Kotlin's default-argument layout: a set bit selects that parameter's default.
class ArraysKt private constructor() : ArraysKt___ArraysKt() {
    companion object {
        @JvmStatic
        fun a(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int): ByteArray =
            source.copyInto(destination, 0, startIndex, endIndex)

        /**
         * Mask bits 2, 4 and 8 pick the defaults for destinationOffset, startIndex and endIndex;
         * for example, mask 8 with startIndex 3 and a source of size 10 copies elements 3 to 9.
         */
        @JvmStatic
        fun b(
            source: Array<Any?>,
            destination: Array<Any?>,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            defaultMask: Int
        ): Array<Any?> = source.copyInto(
            destination,
            if ((defaultMask and 2) != 0) 0 else destinationOffset,
            if ((defaultMask and 4) != 0) 0 else startIndex,
            if ((defaultMask and 8) != 0) source.size else endIndex
        )

        /**
         * Returns an empty list when elements has fewer than two entries.
         */
        @JvmStatic
        fun c(elements: Array<Any?>): List<Any?> = elements.drop(2)

        @JvmStatic
        fun d(array: IntArray) {
            array.fill(0)
        }

        @JvmStatic
        fun e(array: Array<Any?>, element: Any?) {
            array.fill(element)
        }

        /**
         * The default ", " separator applies, so [1, 2] with a null transform appends <1, 2>.
         */
        @JvmStatic
        fun f(array: Array<Any?>, buffer: Appendable, transform: ((Any?) -> CharSequence)?): Appendable =
            array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
    }
}
