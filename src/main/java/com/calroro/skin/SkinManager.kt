package com.calroro.skin

import com.calroro.skin.resource.SkinCompatResources

/** Entry to the skin module: whether a skin is in use. */
object SkinManager {

    /** True while the app's own resources are in use, that is while no skin is loaded. */
    fun getIsDefault(): Boolean = SkinCompatResources.isDefaultSkin()
}
