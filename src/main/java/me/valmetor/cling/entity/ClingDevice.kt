package me.valmetor.cling.entity

/** A DLNA renderer found on the network, by the name it announces. */
class ClingDevice(val name: String)
