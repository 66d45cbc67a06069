/*
 * Mutable data holder for a privilege entry: icon resource, two titles, description.
 */
package com.briritra.live.ui.my

data class PrivilegeBean(var icRes: Int, var title: String, var title2: String, var desc: String)
