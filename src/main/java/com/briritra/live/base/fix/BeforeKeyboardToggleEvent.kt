/*
 * Event posted through EventBusHelper; isShow is true when the keyboard opened.
 */
package com.briritra.live.base.fix

class BeforeKeyboardToggleEvent(val isShow:Boolean) {
}
