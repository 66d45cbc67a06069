package com.briritra.live.base

import com.briritra.live.LiveApp

/** Folders in the app's private storage. */
object FilePaths {
    /** Where downloaded hot-fix patches are kept. */
    @JvmField
    val PATCH_DIR: String = LiveApp.context.filesDir.absolutePath + "/patch/"
}
