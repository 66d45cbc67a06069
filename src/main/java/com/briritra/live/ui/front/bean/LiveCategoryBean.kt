/*
 * Describes a live category that can be serialized and that also serves as a navigator title.
 */
package com.briritra.live.ui.front.bean

import com.briritra.live.view.adapter.NavigatorTitle

import java.io.Serializable

class LiveCategoryBean : Serializable, NavigatorTitle {
    constructor() {

    }

    /**
     * Sets only the title; every other field keeps its default.
     */
    constructor(title: String?) {
        this.title = title
    }

    var id: Int = 0
    var category: Int = 0
    var sport_type: String? = null
    var status: Int? = null
    var name: String? = null
    var title: String? = null
    var icon: String? = null
    var sort: String? = null
    var ischoice: Boolean = false

    override fun getTitleString(): String {
        // The string template turns a null title into the text "null", not an empty string.
        return "$title"
    }

}
