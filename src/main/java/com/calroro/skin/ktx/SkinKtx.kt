package com.calroro.skin.ktx

import java.io.File

/** True when the path names an existing regular file. */
fun isFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

/** The last part of the path: the file's name, used as the skin's name. */
fun pathName(path: String): String = File(path).name
