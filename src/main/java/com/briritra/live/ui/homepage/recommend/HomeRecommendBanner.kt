package com.briritra.live.ui.homepage.recommend

import android.content.Context
import android.util.AttributeSet
import com.stx.xhb.androidx.XBanner

/** The banner of the news header and the mall page: an XBanner, as their callers use it. */
class HomeRecommendBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XBanner(context, attrs, defStyleAttr)
