package com.calroro.skin.wedget.helper

import android.util.AttributeSet
import com.calroro.skin.resource.SkinCompatResources
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

/**
 * Reads a TabLayout's indicator and text colour resources and its indicator height and minimum
 * tab width; applySkin sets the colours again through the skin.
 */
class SkinCompatTabLayoutHelper(private val tabLayout: TabLayout) {
    private var indicatorColorResId = 0
    private var textColorResId = 0
    private var selectedTextColorResId = 0

    /** Indicator height in px from app:tabIndicatorHeight, 0 if not set. */
    var indicatorHeight = 0
        private set

    /** Minimum tab width in px from app:tabMinWidth, 0 if not set. */
    var tabMinWidth = 0
        private set

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = tabLayout.context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0)
        try {
            indicatorColorResId = a.getResourceId(R.styleable.TabLayout_tabIndicatorColor, 0)
            textColorResId = a.getResourceId(R.styleable.TabLayout_tabTextColor, 0)
            selectedTextColorResId = a.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, 0)
            indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, 0)
            tabMinWidth = a.getDimensionPixelSize(R.styleable.TabLayout_tabMinWidth, 0)
        } finally {
            a.recycle()
        }
    }

    fun applySkin() {
        if (indicatorColorResId != 0) {
            tabLayout.setSelectedTabIndicatorColor(SkinCompatResources.getColor(indicatorColorResId))
        }
        if (textColorResId != 0) {
            val normal = SkinCompatResources.getColor(textColorResId)
            val selected = if (selectedTextColorResId != 0) SkinCompatResources.getColor(selectedTextColorResId) else normal
            tabLayout.setTabTextColors(normal, selected)
        }
    }
}
