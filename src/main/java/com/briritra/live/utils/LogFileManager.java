/*
 * Holds two untyped slots, first and second, whose contents depend on the type set by the
 * constructor: a log directory and upload object (1), nothing (2), two strings (3), or a Paint and
 * ColorMatrix (any other value, including the shared getInstance object). cleanOldLogs uploads one
 * log file and deletes older ones, setSaturation needs the Paint/ColorMatrix form, and toString
 * joins the strings only for type 3.
 */
package com.briritra.live.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import files.LogFileReader;
import logging.LogUploadCallback;
import upload.LogUploader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONObject;

public final class LogFileManager {
    @Nullable
    public static LogFileManager instance;

    // 1: 日志目录与上传回调；2: 不持有对象；3: 两个字符串；其他: Paint 与 ColorMatrix
    public final int type;
    public Object first = null;
    public Object second = null;

    public LogFileManager(String path, LogUploadCallback uploadCallback) {
        this.type = 1;
        this.first = new File(path);
        this.second = uploadCallback;
    }

    public static void cleanOldLogs(LogFileManager logReadManager) {
        synchronized (logReadManager) {
            if (logReadManager.first == null || !((File) logReadManager.first).exists() || !((File) logReadManager.first).isDirectory() || ((File) logReadManager.first).list().length == 0)
                return;

            ArrayList<String> listFiles = new ArrayList<String>();
            for (String file : ((File) logReadManager.first).list()) {
                listFiles.add(file);
            }

            // Names are sorted as strings and the last is treated as the newest. When it is
            // today's yyyyMMdd.log it is kept and the one before it is uploaded; a directory
            // holding only today's file is left alone.
            Collections.sort(listFiles);// 按文件名排序
            String fileName = listFiles.get(listFiles.size() - 1);
            int lastIndex = listFiles.size();
            Date date = Calendar.getInstance().getTime();//获取当前日期
            if (fileName.equals(new SimpleDateFormat("yyyyMMdd").format(date) + ".log")) {
                if (listFiles.size() < 2) return;
                lastIndex--;
                fileName = listFiles.get(listFiles.size() - 2);
            }

            String logText = LogFileReader.readFile(((File) logReadManager.first).getAbsolutePath(), fileName);

            JSONObject jsonObject = new JSONObject();
            String request = "";
            try {
                jsonObject.put("type", "id");
                jsonObject.put("error", logText);

                request = jsonObject.toString();
            } catch (Exception ignored) {
            }

            // lastIndex counts how many sorted names get deleted. With three files, the last being
            // today's, the second is uploaded: success deletes the first two, failure deletes only
            // the first. When the newest is not today's, success deletes all of them.
            if (!((LogUploader) logReadManager.second).upload(request)) {
                lastIndex--;
            }

            for (int i = 0; i < lastIndex; i++) {
                String oldFileName = listFiles.get(i);
                File file = new File((File) logReadManager.first, oldFileName);
                file.delete();
            }
        }
    }

    /**
     * Creates the shared object on first call under a class lock; type 0 gives it a Paint and
     * ColorMatrix.
     */
    @NonNull
    public static LogFileManager getInstance() {
        synchronized (LogFileManager.class) {
            if (instance == null)
                instance = new LogFileManager(0);
        }
        return instance;
    }

    public void reset() {
        first = null;
        second = null;
    }

    /**
     * Sets the matrix to the given saturation (0 gives grayscale, 1 keeps colors) and renders the
     * view through a hardware layer with that filter.
     */
    public final void setSaturation(View view, float saturation) {
        ((ColorMatrix) second).setSaturation(saturation);
        ((Paint) first).setColorFilter(new ColorMatrixColorFilter((ColorMatrix) second));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, (Paint) first);
    }

    @Override
    public final String toString() {
        switch (type) {
            case 3: {
                String first = (String) this.first;
                String second = (String) this.second;
                return first + ", " + second;
            }
            default:
                return super.toString();
        }
    }

    public LogFileManager(int type) {
        this.type = type;
        if (type != 2) {
            first = new Paint();
            second = new ColorMatrix();
        }
    }

    public LogFileManager(String first, String second) {
        this.type = 3;
        this.first = first;
        this.second = second;
    }

}
