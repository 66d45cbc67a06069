package com.calroro.skin.wedget

/** A view that re-reads its skinnable resources when applySkin is called. */
interface SkinCompatSupportable {
    fun applySkin()
}
