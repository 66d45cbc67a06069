/*
 * Checks, under Robolectric, how NumberFormatUtils writes counts below and above ten thousand and
 * how it escapes the regex metacharacters '.' and '$'.
 */
package com.briritra.live.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberFormatUtilsTest {
    @Test
    fun formatsCountsInTenThousands() {
        assertEquals("9999", NumberFormatUtils.formatWan(9999))
        assertEquals("1.2W", NumberFormatUtils.formatWan(12345))
        // 12399 is 1.2399 ten-thousands, and the expected text is 1.23 rather than 1.24, so the
        // extra digits are cut off, not rounded.
        assertEquals("1.23w", NumberFormatUtils.formatWanPrecise(12399))
        assertEquals("a\\.b\\$", NumberFormatUtils.escapeRegex("a.b$"))
    }
}
