/*
 * Mutable record of a nullable id and an image_url that defaults to empty.
 */
package com.briritra.live.entity

data class DefaultAvatarEntity(var id: Int? = null, var image_url: String? = "")
