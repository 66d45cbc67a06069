/*
 * Holds paired title and description strings for several noble features, together with price,
 * renewal price, expiration and reward figures, as one mutable record.
 */
package com.briritra.live.ui.my.noble.bean

/**
 * Every one of the 25 properties has a default, so Kotlin also generates a no-argument
 * constructor. Text fields left unset stay empty and number fields stay zero. The generated equals
 * and copy use all 25 properties.
 */
data class NobleDetailBean (

    var gift_description:String="",
    var gift_title:String="",
    var mount_description:String="",
    var mount_title:String="",
    var prevent_ban_description:String="",
    var prevent_ban_title:String="",
    var price:Int=0,
    var promo_description:String="",
    var promo_title:String="",
    var prop_description:String="",
    var prop_title:String="",
    var renew_price:Int=0,
    var speak_description:String="",
    var speak_title:String="",
    var sticker_description:String="",
    var sticker_title:String="",
    var vip_seat_description:String="",
    var vip_seat_title:String="",
    var vip_service_description:String="",
    var vip_service_title:String="",
    var expiration:Long=0,
    var reward:Long=0,
    var renew_reward:Long=0,
    var trumpet_description:String="",
    var trumpet_title:String="",
)
