package imageoptions

import com.bumptech.glide.request.RequestOptions

/** Glide options the screens share. */
object ImageLoadOptions {
    /** A small picture, cropped to fill its view. */
    @JvmField
    val LOAD_OPTIONS_AVATAR_SMALL: RequestOptions = RequestOptions().centerCrop().override(200, 200)
}
