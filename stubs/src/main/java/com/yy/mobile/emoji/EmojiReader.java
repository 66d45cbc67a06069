// Stand-in for YY's EmojiReader (not served): splits text into characters, counting each emoji sequence (ZWJ, modifiers, flags, keycaps) as one.
package com.yy.mobile.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts characters by fixed code-point ranges rather than the Unicode emoji data. So U+2190 counts
 * as an emoji, a lone regional indicator is one node, and a joiner not followed by a base ends the
 * sequence. Example: "a👍🏽b" is four code points in six chars, and the thumb and its skin tone make
 * one node of length 4. getTextLength then gives 3, and subSequence(text, 1, 2) gives chars 1 to
 * 5.
 */
public final class EmojiReader {
    private EmojiReader() {
    }

    public static final class Node {
        private final int startIndex;
        private final int length;
        private final boolean isEmoji;

        Node(int startIndex, int length, boolean isEmoji) {
            this.startIndex = startIndex;
            this.length = length;
            this.isEmoji = isEmoji;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getLength() {
            return length;
        }

        public boolean isEmoji() {
            return isEmoji;
        }
    }

    public static List<Node> analyzeText(CharSequence text) {
        List<Node> nodes = new ArrayList<>();
        if (text == null) {
            return nodes;
        }
        int i = 0;
        int n = text.length();
        while (i < n) {
            int start = i;
            int cp = Character.codePointAt(text, i);
            i += Character.charCount(cp);
            boolean emoji;
            if (isRegionalIndicator(cp)) {
                emoji = true;
                if (i < n && isRegionalIndicator(Character.codePointAt(text, i))) {
                    i += 2;
                }
            } else if (isKeycapBase(cp) && keycapFollows(text, i)) {
                emoji = true;
                if (Character.codePointAt(text, i) == 0xFE0F) {
                    i++;
                }
                i++;
            } else {
                emoji = isEmojiBase(cp);
                if (emoji) {
                    i = extend(text, i);
                    while (i < n && Character.codePointAt(text, i) == 0x200D) {
                        int next = i + 1;
                        if (next >= n || !isEmojiBase(Character.codePointAt(text, next))) {
                            break;
                        }
                        i = extend(text, next + Character.charCount(Character.codePointAt(text, next)));
                    }
                }
            }
            nodes.add(new Node(start, i - start, emoji));
        }
        return nodes;
    }

    /** Skips the variation selectors, skin-tone modifiers and tag characters that follow an emoji. */
    private static int extend(CharSequence text, int i) {
        while (i < text.length()) {
            int cp = Character.codePointAt(text, i);
            if (cp == 0xFE0F || cp == 0xFE0E || (cp >= 0x1F3FB && cp <= 0x1F3FF) || (cp >= 0xE0020 && cp <= 0xE007F) || cp == 0x20E3) {
                i += Character.charCount(cp);
            } else {
                break;
            }
        }
        return i;
    }

    private static boolean keycapFollows(CharSequence text, int i) {
        if (i < text.length() && text.charAt(i) == 0x20E3) {
            return true;
        }
        return i + 1 < text.length() && text.charAt(i) == 0xFE0F && text.charAt(i + 1) == 0x20E3;
    }

    private static boolean isKeycapBase(int cp) {
        return (cp >= '0' && cp <= '9') || cp == '#' || cp == '*';
    }

    private static boolean isRegionalIndicator(int cp) {
        return cp >= 0x1F1E6 && cp <= 0x1F1FF;
    }

    private static boolean isEmojiBase(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2300 && cp <= 0x23FF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0x2190 && cp <= 0x21FF)
                || (cp >= 0x2934 && cp <= 0x2935)
                || (cp >= 0x25A0 && cp <= 0x25FF)
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x203C || cp == 0x2049 || cp == 0x2122 || cp == 0x2139
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299;
    }

    /** The length of the text, each emoji sequence counting as one. */
    public static int getTextLength(CharSequence text) {
        return analyzeText(text).size();
    }

    /** The part of the text from start to end, both counted as getTextLength counts. */
    public static CharSequence subSequence(CharSequence text, int start, int end) {
        List<Node> nodes = analyzeText(text);
        int from = toCharIndex(text, nodes, start);
        int to = toCharIndex(text, nodes, end);
        if (to < from) {
            to = from;
        }
        return text.subSequence(from, to);
    }

    private static int toCharIndex(CharSequence text, List<Node> nodes, int index) {
        if (index <= 0) {
            return 0;
        }
        if (index >= nodes.size()) {
            return text.length();
        }
        return nodes.get(index).getStartIndex();
    }
}
