package me.valmetor.cling.entity

import org.fourthline.cling.android.AndroidUpnpServiceImpl.Renderer

/** A DLNA renderer found on the network, by the name it announces. */
data class ClingDevice(val device: Renderer) {
    val name: String get() = device.name
}
