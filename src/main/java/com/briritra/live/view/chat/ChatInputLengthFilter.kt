/*
 * Limits chat input length with a weighted count in which emoji and CJK or punctuation characters
 * count twice. filter measures the existing text without the replaced span, adds the incoming
 * text, and rejects or trims the input when the total would pass the limit, showing a toast.
 * Trimming cuts through EmojiReader so that an emoji is never split.
 */
package com.briritra.live.view.chat

import android.text.InputFilter
import android.text.Spanned
import com.briritra.live.utils.ToastUtils
import com.yy.mobile.emoji.EmojiReader

class ChatInputLengthFilter(val max: Int) : InputFilter {
    /**
     * The limit is doubled because getLength counts in weighted units, e.g. max 20 allows 40
     * units: 20 Chinese characters or 40 Latin letters.
     */
    var mMax: Int = max * 2

    private fun getChineseAndEmojiCount(charSequence: CharSequence): Int {
        var count = 0
        EmojiReader.analyzeText(charSequence).forEach {
            if (it.isEmoji) {
                ++count
            } else {
                // The end of each segment is clamped to the text length before slicing.
                var end = (it.startIndex + it.length)
                val maxLen = charSequence.length
                if (end > maxLen) end = maxLen
                val charsStr = EmojiReader.subSequence(charSequence, it.startIndex, end)
                val chars = charsStr.toString().toCharArray()
                if (chars.isEmpty()) return@forEach
                chars.forEach { c ->
                    if (isChinese(c)) ++count
                }
            }
        }
        return count
    }

    /**
     * General punctuation and full-width forms count here too, so full-width symbols and many
     * punctuation marks are weighted like CJK characters.
     */
    private fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        if (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
            || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
            || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        ) {
            return true
        }
        return false
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The span from dstart to dend is being replaced, so its weight is left out of the
        // existing length.
        val destLength = getLength(dest) - getLength(dest?.subSequence(dstart, dend))
        val sourceLength = getLength(source)
        val res = destLength + sourceLength
        // When the field is already full, every input is dropped, and the toast appears only when
        // characters were being added rather than deleted.
        if(destLength >= mMax){
            if (sourceLength > 0) {
                toast()
            }
            return ""
        }
        // A null result tells the framework to accept the source unchanged.
        var result: CharSequence? = null
        if(!source.isNullOrEmpty()) {
            if (res > mMax) {
                toast()
                // The first cut drops as many positions as the overflow, e.g. mMax 40, existing 38
                // and source "abcd" give res 42 and i = 2, keeping "ab".
                var i = sourceLength - (res - mMax)
                while (true) {
                    // shorten the cut until it no longer splits an emoji
                    try {
                        // A cut that splits an emoji throws, so the position steps back until a
                        // valid cut is found, or becomes empty at zero.
                        result = EmojiReader.subSequence(source, 0, i)
                    } catch (e: Throwable) {
                        if (--i > 0) continue
                        result = ""
                    }
                    // A shorter cut can still be too heavy because doubled characters weigh two,
                    // so it keeps shrinking one position at a time until the text fits.
                    while ((getLength(result) + destLength) > mMax) {
                        i--
                        while (true) {
                            try {
                                result = EmojiReader.subSequence(source, 0, i)
                                break
                            } catch (e: Throwable) {
                                if (--i <= 0) {
                                    result = ""
                                    break
                                }
                            }
                        }
                    }
                    return result
                }
            }
        }
        return result
    }

    // Chinese characters and emoji are weighted twice
    private fun getLength(str: CharSequence?): Int {
        // Null text weighs nothing, and otherwise the doubled characters are counted again on top
        // of the base text length.
        if (str == null) return 0
        return (getChineseAndEmojiCount(str) + EmojiReader.getTextLength(str))
    }

    private fun toast(){
        ToastUtils.showMessage("已达到字数上限")
    }
}
