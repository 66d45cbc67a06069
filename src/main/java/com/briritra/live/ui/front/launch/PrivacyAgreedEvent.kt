package com.briritra.live.ui.front.launch

/** Posted when the user has agreed to the privacy terms on the first start. */
class PrivacyAgreedEvent
