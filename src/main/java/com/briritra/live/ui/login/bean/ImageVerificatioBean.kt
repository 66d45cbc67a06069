package com.briritra.live.ui.login.bean

/**
 * A slide puzzle: the background image, the piece to slide, and the piece's top as a share of the
 * image height.
 */
class ImageVerificatioBean {
    var id: Long = 0
    var image: String? = null
    var slide: String? = null
    var offsetY: Float = 0f

    fun isValid() = id > 0 && !image.isNullOrEmpty() && !slide.isNullOrEmpty()
}
