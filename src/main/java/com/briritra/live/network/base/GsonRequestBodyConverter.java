/*
 * Serialises a request object to a JSON body. The TypeAdapter writes through a Gson JsonWriter
 * into an in-memory okio Buffer as UTF-8, and those bytes become a RequestBody typed
 * application/json.
 */
package com.briritra.live.network.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 *请求前的转换
 */
public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(),utf8Charset));
        adapter.write(jsonWriter,value);
        // Closing the writer flushes the OutputStreamWriter into the buffer. Reading the bytes
        // before this could miss characters still held in the writer.
        jsonWriter.close();
        return  RequestBody.create(jsonMediaType,buffer.readByteString());
    }
}
