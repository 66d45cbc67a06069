package com.briritra.live.base

/**
 * Base of the plain business screens (feedback, password, anchor application) that set their own
 * content view.
 */
open class BusinessActivity : BaseActivity()
