package com.briritra.live.base.activity

import android.app.AlertDialog
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.settings.AboutUsActivity
import com.github.chrisbanes.photoview.PhotoView
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * An 8 by 8 RGB PNG encoded in memory; its pixels do not matter, only that it decodes as an
     * image.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Before
    fun setUp() {
        // Clears any config held in the shared user state, so the wait in privacyPage can only
        // pass on the config fetched from this test's server.
        MyUserInstance.userConfigLiveData.value = null
    }

    /** The privacy entry of the about screen, once the config naming the pages' address has come. */
    private fun privacyPage(): WebViewActivity {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        Screens.waitFor { MyUserInstance.getUserConfig()?.config?.h5_domain == backend.server.url() + "/h5/" }
        about.findViewById<View>(R.id.tv_po)!!.performClick()
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
    }

    @Test
    fun webPageLoadsTheServersPageUnderItsTitle() {
        val page = privacyPage()
        assertTrue(Screens.texts(page).contains("隐私政策"))
        val url = shadowOf(page.findViewById<WebView>(R.id.forum_context)!!).lastLoadedUrl
        assertEquals(backend.server.url() + "/h5/protocol/4", url)
        assertTrue(URL(url).readText().contains("我们仅为提供服务收集必要信息"))
    }

    @Test
    fun aPhoneLinkOnThePageOpensTheDialer() {
        val page = privacyPage()
        val web = page.findViewById<WebView>(R.id.forum_context)!!
        // the web engine hands a tapped link to the page's client (the shadow's engine does not)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:4008001234"))
        // true from the client means the WebView does not load the tel: link itself: the dialer
        // intent carries the number, and the page keeps its address.
        assertEquals("tel:4008001234", shadowOf(page).nextStartedActivity?.dataString)
        assertEquals(backend.server.url() + "/h5/protocol/4", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun longPressOnAWebImageSavesItToTheAlbum() {
        val web = privacyPage().findViewById<WebView>(R.id.forum_context)!!
        val image = "data:image/png;base64," + Base64.encodeToString(png(), Base64.NO_WRAP)
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image))
        // the web engine hands a long press to the view's listener (the shadow's engine does not)
        assertTrue(shadowOf(web).onLongClickListener.onLongClick(web))
        // A long press on an IMAGE_TYPE hit offers a two-item list dialog, and item 0 is the save
        // entry.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(listOf("保存图片到本地", "分享图片"), shadowOf(dialog).items.map { it.toString() })
        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        shadowOf(dialog).clickOnItem(0)
        // The save is waited for rather than checked at once, and it is matched by any DCIM file
        // with the invite_ prefix, not by an exact name.
        Screens.waitFor { album.listFiles()!!.any { it.name.startsWith("invite_") } }
    }

    @Test
    fun imageViewerShowsTheImageAndATapClosesIt() {
        val opener = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val file = File(opener.cacheDir, "shot.png").apply { writeBytes(png()) }
        ImageViewerActivity.start(opener, file.absolutePath)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val photo = viewer.findViewById<PhotoView>(R.id.ivPhoto)!!
        Screens.waitFor { photo.drawable != null }
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap; a second of looper time then
        // lets the viewer's tap handling finish the activity.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2f, 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(viewer.isFinishing)
    }
}
