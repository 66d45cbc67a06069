package com.briritra.live.ui.my.noble.event

/** Posted when the user has joined or renewed a noble tier. */
class NobleJoinedEvent
