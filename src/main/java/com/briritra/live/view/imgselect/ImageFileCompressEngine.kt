package com.briritra.live.view.imgselect

import android.content.Context
import android.net.Uri

import compress.CompressListener
import compress.FileSource
import compress.PathSource
import compress.RenameListener
import compress.UriSource
import compress.ImageCompressor.ImageCompressorBuilder

import java.io.File

import engine.CompressEngine

import callback.UriToFileCallback

import utils.NameUtils

class ImageFileCompressEngine(val max_lenght: Int) : CompressEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: UriToFileCallback) {
        val ib = ImageCompressorBuilder(context)
        // Items are typed as Any so each is routed by its runtime type; the index travels with
        // each source.
        for ((i, item) in source.withIndex<Any>()) {
            when (item) {
                is String -> ib.sources.add(PathSource(item, i))
                is File -> ib.sources.add(FileSource(item, i))
                is Uri -> ib.sources.add(UriSource(ib, item, i))
                else -> {
                    // Any other type stops the whole call before compression starts.
                    throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                }
            }
        }
        ib.maxLength = max_lenght
        // Keeps the source extension and falls back to ".jpg"; e.g. "a/b.png" gives "CMP_" name
        // plus ".png".
        ib.renameListener = RenameListener { filePath ->
            val pos: Int = filePath.lastIndexOf(".")
            val fileType = if (pos != -1) {
                filePath.substring(pos)
            } else ".jpg"
            NameUtils.createFileName("CMP_") + fileType
        }
        ib.compressListener = object : CompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // A failed item is reported with a null path, so callers get one callback per
                // source either way.
                call?.onCallback(source, null)
            }
        }
        ib.start()
    }


}
