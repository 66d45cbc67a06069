/*
 * Static helpers for HTTP strings: parsing a Content-Range value into three longs, wrapping each
 * map value in a one-element list, and UTF-8 URL decoding and encoding. encode writes spaces as
 * %20 and * as %2A itself. Encoding failures are printed and return null.
 */
package util.url;

import android.text.TextUtils;


import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UrlUtils {

    /**
     * 解析Range: 103496874-103597689/103597690 ,用-将请求范围分割开来。
     *
     * @param bytes 形如 "bytes 起始-结束/总长度" 的字符串
     * @return 起始、结束和总长度; 格式不符时返回 null
     */
    public static long[] parseContentRange(String bytes) {
        if (TextUtils.isEmpty(bytes)) {
            return null;
        }
        int startIndex = bytes.lastIndexOf(" ");
        int minusMarkIndex = bytes.indexOf("-");
        int slashIndex = bytes.indexOf("/");
        if (startIndex == -1 || minusMarkIndex == -1 || slashIndex == -1) {
            return null;
        }
        long[] result = new long[3];
        result[0] = Long.parseLong(bytes.substring(startIndex + 1, minusMarkIndex));
        result[1] = Long.parseLong(bytes.substring(minusMarkIndex + 1, slashIndex));
        result[2] = Long.parseLong(bytes.substring(slashIndex + 1));
        return result;
    }

    public static Map<String, List<String>> toMultiValueMap(Map<String, String> map) {
        Map<String, List<String>> ret = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            List<String> list = new ArrayList<>(1);
            list.add(entry.getValue());
            ret.put(entry.getKey(), list);
        }
        return ret;
    }

    public static String decode(String param) {
        try {
            return URLDecoder.decode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encode(String param) {
        try {
            if (TextUtils.isEmpty(param)) {
                return param;
            }
            StringBuilder builder = new StringBuilder();
            // Limit -1 keeps empty parts for leading, repeated and trailing spaces, so each space
            // becomes one %20 instead of the '+' URLEncoder would emit; " a b " splits into "",
            // "a", "b", "" and becomes %20a%20b%20.
            String[] parts = param.split(" ", -1);
            int len = parts.length;
            for (int i = 0; i < len; ++i) {
                if (i == 0 && "".equals(parts[i])) {
                    builder.append("%20");
                    continue;
                }

                // A trailing empty part already had its %20 written after the part before it, so
                // the loop stops here.
                if (len > 1 && i == len - 1 && "".equals(parts[i])) {
                    break;
                }

                builder.append(URLEncoder.encode(parts[i], "UTF-8"));
                if (i != len - 1) {
                    builder.append("%20");
                }

            }
            // replaceAll可以支持正则表达式表达式
            String result = builder.toString().replaceAll("\\*", "%2A");
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
