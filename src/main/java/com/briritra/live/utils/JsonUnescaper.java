/*
 * Turns backslash escapes in a string back into the characters they stand for. unescape runs
 * unescapeInto over the whole string, then strips at most one quote from each end; a parse error
 * yields an empty string.
 */
package com.briritra.live.utils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * json 解码器
 */
public final class JsonUnescaper {
    public static String unescape(String string) {
        if (string == null) {
            return null;
        }
        try {
            // Output is never longer than the input, so the input length serves as initial
            // capacity.
            StringWriter stringWriter = new StringWriter(string.length());
            unescapeInto(stringWriter, string);
            String s = stringWriter.toString();
            // Example: the input "a\"b" with its quotes unescapes to "a"b" and ends as a"b.
            if (s.startsWith("\"")) {
                s = s.substring(1);
            }
            if (s.endsWith("\"")) {
                s = s.substring(0, s.length() - 1);
            }
            return s;
        } catch (IOException ignored) {
            return "";
        }
    }

    public static void unescapeInto(Writer writer, String str) throws IOException {
        if (str == null) return;
        int sz = str.length();
        StringBuffer unicode = new StringBuffer(4);
        boolean hadSlash = false;
        boolean inUnicode = false;
        for (int i = 0; i < sz; ++i) {
            char ch = str.charAt(i);
            if (inUnicode) {
                unicode.append(ch);
                if (unicode.length() == 4) {
                    try {
                        int value = Integer.parseInt(unicode.toString(), 16);
                        writer.write((char) value);
                        unicode.setLength(0);
                        inUnicode = false;
                        hadSlash = false;
                    } catch (NumberFormatException nfe) {
                        throw new IOException("Unable to parse unicode value: " + unicode, nfe);
                    }
                }
                continue;
            }
            if (hadSlash) {
                hadSlash = false;
                switch (ch) {
                    case '\\':
                        writer.write('\\');
                        break;
                    case '\'':
                        writer.write('\'');
                        break;
                    case '\"':
                        writer.write('"');
                        break;
                    case 'r':
                        writer.write('\r');
                        break;
                    case 'f':
                        writer.write('\f');
                        break;
                    case 't':
                        writer.write('\t');
                        break;
                    case 'n':
                        writer.write('\n');
                        break;
                    case 'b':
                        writer.write('\b');
                        break;
                    case 'u': {
                        inUnicode = true;
                        break;
                    }
                    // An unknown escape such as \x writes just x.
                    default:
                        writer.write(ch);
                        break;
                }
                continue;
            }
            if (ch == '\\') {
                hadSlash = true;
                continue;
            }
            writer.write(ch);
        }
        // A lone backslash at the very end is written unchanged.
        if (hadSlash) {
            writer.write('\\');
        }
    }
}
