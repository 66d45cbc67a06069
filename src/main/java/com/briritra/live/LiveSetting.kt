package com.briritra.live

/**
 * App-wide display settings; screens listen for [SkinChangedEvent] to repaint after a skin change.
 */
object LiveSetting {
    class SkinChangedEvent
}
