package com.calroro.skin.resource

import java.io.File

/** One way of turning a skin file into loaded skin resources. */
abstract class AbstractSkinLoadStrategy {

    abstract val type: SkinLoadStrategyEnum

    /** Loads the skin at args[0] (args[1] may carry a password); returns the loaded path, or null. */
    abstract fun loadSkin(vararg args: String): String?

    /** Where unpacked skin files are kept, in the app's private files. */
    val skinFileDir: String
        get() {
            val dir = File(SkinCompatResources.context.filesDir, "skins")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir.absolutePath
        }
}
