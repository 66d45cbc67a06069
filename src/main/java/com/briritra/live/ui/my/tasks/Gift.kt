/*
 * Holds one reward item's icon, id, quantity and title as mutable fields.
 */
package com.briritra.live.ui.my.tasks

data class Gift(
    var icon: String,
    var id: Int,
    var quantity: Int,
    var title: String
)
