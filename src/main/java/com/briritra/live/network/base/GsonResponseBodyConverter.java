/*
 * Turns a response body into T after undoing any encoding of the envelope's data field. convert
 * reads the whole body into a JSONObject and asks isEncoded whether data looks encoded. If so,
 * decodeData runs it through JNIManager, and the result is put back as a JSON array, object or
 * string. The rebuilt JSON then goes to the Gson adapter.
 */
package com.briritra.live.network.base;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.briritra.live.JNIManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 请求后的转换
 */
public final class GsonResponseBodyConverter<T>  implements Converter<ResponseBody,T> {
    public final TypeAdapter<T> adapter;
    public Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Data counts as encoded unless it is empty, is one of the literals true, false or success, or
     * contains a CJK character in U+4E00–U+9FA5. A missing field reads as an empty string through
     * optString, so it counts as plain.
     */
    public boolean isEncoded(String data) {
        if (data.isEmpty()) return false;
        if (data.equals("true"))
            return false;

        if (data.equals("false"))
            return false;
        if (data.equals("success"))
            return false;

        Matcher matcher = chinesePattern.matcher(data);

        //是否包含中文
        if (matcher.find())
            return false;

        return true;
    }

    /**
     * Returns null, meaning keep the original, for "null", for empty text, for text starting with
     * { or [, and for any exception or null result from the native call.
     */
    public String decodeData(String data) {
        if (!"null".equals(data) && data.length() > 0) {
            if (!data.startsWith("{") && !data.startsWith("[")) {
                try {
                    byte[] bytes = JNIManager.INSTANCE.decodeData(data);
                    if (bytes != null) {
                        return new String(bytes);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }
        return null;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JSONObject lastJO;
        try {
            BufferedReader reader = new BufferedReader(value.charStream());
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String json = sb.toString();
            JSONObject jo = new JSONObject(json);
            String data = jo.optString("data");
            if (isEncoded(data)) {
                String deStr = decodeData(data);
                if (deStr != null && !deStr.isEmpty()) {
                    jo.remove("data");
                    // A decoded value starting with [ becomes an array, and one containing a colon
                    // is parsed as an object; anything else stays a string. A JSONException from
                    // either parse is rethrown as JsonIOException.
                    if (deStr.startsWith("["))
                        jo.put("data", new JSONArray(deStr));
                    else if (deStr.contains(":"))
                        jo.put("data", new JSONObject(deStr));
                    else
                        jo.put("data", deStr);
                }
            }
            lastJO = jo;
        } catch (JSONException e) {
            throw new JsonIOException(e);
        } finally {
            value.close();
        }

        String json = lastJO.toString();
        try {
            T t = adapter.fromJson(json);
            return t;
        }
        catch (MalformedJsonException e) {
            // The retry parses the envelope again with data removed.
            lastJO.remove("data");
            return adapter.fromJson(lastJO.toString());
        }
    }
}
