package com.briritra.live.utils

import java.io.File

object FileUtil {

    /** Deletes a file, or a folder with all it holds. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file?.deleteRecursively() ?: false

    /** The bytes a folder and its subfolders hold; no folder gives 0. */
    @JvmStatic
    fun getFolderSize(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
