/*
 * Plain mutable data holder pairing a base code with a patch URL and a patch id.
 */
package com.briritra.live.network.base

data class TinkerPatchBean(
    var base_code: Int,
    var patch_url: String,
    var patch_id: String
)
