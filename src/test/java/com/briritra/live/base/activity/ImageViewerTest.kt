package com.briritra.live.base.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.ui.settings.AboutUsActivity
import com.github.chrisbanes.photoview.PhotoView
import com.rendatra.live.app.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    @get:Rule
    val backend = BackendRule()

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun imageViewerShowsTheImageAndATapClosesIt() {
        val opener = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val file = File(opener.cacheDir, "shot.png").apply { writeBytes(png()) }
        ImageViewerActivity.start(opener, file.absolutePath)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val photo = viewer.findViewById<PhotoView>(R.id.ivPhoto)!!
        Screens.waitFor { photo.drawable != null }
        val now = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2f, 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(viewer.isFinishing)
    }
}
