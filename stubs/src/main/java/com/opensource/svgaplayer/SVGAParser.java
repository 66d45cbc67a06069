// Stand-in for SVGAPlayer (not served): reads an .svga file's header (view box, fps, frames) from its zlib protobuf (2.x) or zip JSON (1.x) form.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError(String reason, Exception e);
    }

    private final Context mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try {
            decodeFromInputStream(mContext.getAssets().open(name), name, callback, true);
        } catch (Exception e) {
            postError(callback, e);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false);
    }

    /**
     * The stream is read and parsed on the caller's thread, and only the result is posted to the
     * main thread, whereas SVGAParser decodes on its own worker threads. cacheKey is ignored here,
     * while SVGAParser uses it to key its cache.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, final ParseCompletion callback, boolean closeInputStream) {
        final SVGAVideoEntity entity;
        try {
            entity = parse(readAll(inputStream));
        } catch (Exception e) {
            postError(callback, e);
            return;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(entity);
            }
        });
    }

    private void postError(final ParseCompletion callback, final Exception e) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError(String.valueOf(e.getMessage()), e);
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            return parseZip(bytes);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new IOException("truncated svga data");
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return parseMovieEntity(ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN));
    }

    /** SVGA 1.x: a zip holding movie.spec, a JSON whose "movie" gives viewBox, fps and frames. */
    private static SVGAVideoEntity parseZip(byte[] bytes) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().equals("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                    JSONObject viewBox = movie.getJSONObject("viewBox");
                    return new SVGAVideoEntity(viewBox.optDouble("width", 0), viewBox.optDouble("height", 0),
                            movie.optInt("fps", 20), movie.optInt("frames", 0));
                }
            }
        }
        throw new IOException("movie.spec not found");
    }

    /** SVGA 2.x: MovieEntity { 2: MovieParams { 1: viewBoxWidth float, 2: viewBoxHeight float, 3: fps int32, 4: frames int32 } }. */
    private static SVGAVideoEntity parseMovieEntity(ByteBuffer buf) throws IOException {
        while (buf.hasRemaining()) {
            long tag = readVarint(buf);
            int field = (int) (tag >>> 3);
            int wire = (int) (tag & 7);
            if (field == 2 && wire == 2) {
                int length = (int) readVarint(buf);
                ByteBuffer params = buf.slice().order(ByteOrder.LITTLE_ENDIAN);
                params.limit(length);
                return parseMovieParams(params);
            }
            skip(buf, wire);
        }
        throw new IOException("movie params not found");
    }

    private static SVGAVideoEntity parseMovieParams(ByteBuffer buf) throws IOException {
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        while (buf.hasRemaining()) {
            long tag = readVarint(buf);
            int field = (int) (tag >>> 3);
            int wire = (int) (tag & 7);
            if (field == 1 && wire == 5) {
                width = buf.getFloat();
            } else if (field == 2 && wire == 5) {
                height = buf.getFloat();
            } else if (field == 3 && wire == 0) {
                fps = (int) readVarint(buf);
            } else if (field == 4 && wire == 0) {
                frames = (int) readVarint(buf);
            } else {
                skip(buf, wire);
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static long readVarint(ByteBuffer buf) {
        long result = 0;
        int shift = 0;
        while (true) {
            byte b = buf.get();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
    }

    private static void skip(ByteBuffer buf, int wire) throws IOException {
        switch (wire) {
            case 0:
                readVarint(buf);
                break;
            case 1:
                buf.position(buf.position() + 8);
                break;
            case 2:
                int length = (int) readVarint(buf);
                buf.position(buf.position() + length);
                break;
            case 5:
                buf.position(buf.position() + 4);
                break;
            default:
                throw new IOException("bad wire type " + wire);
        }
    }
}
