package com.briritra.live.entity

/** One year, month or day in the date picker's wheels. */
class DateEntity {
    var id: String? = null
    var name: String? = null
    var isSelected = false
}
