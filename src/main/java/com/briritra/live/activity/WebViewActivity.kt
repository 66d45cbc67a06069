/*
 * Shows a web page, given by Intent, inside a WebView with an optional title bar, and lets the
 * page pick or capture files. withIntent builds the launching Intent. onCreate calls initView,
 * which reads the extras, configures settings and clients, and loads the URL, or finishes when
 * none is given. Long-pressing an image offers saving or sharing it on an IO coroutine. A page's
 * file chooser request is stored in the shared helper, permissions are requested, the camera or
 * content picker is launched with request code 10011, and onActivityResult answers the stored
 * callback and clears it.
 */
package com.briritra.live.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.fix.AndroidBug5497Workaround
import com.briritra.live.utils.FileChooserState
import com.briritra.live.utils.ImageUtil

import com.briritra.live.utils.ToastUtils

import permission.PermissionRequester

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.billy.android.loading.Gloading

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import java.util.Locale

class WebViewActivity : BaseActivity() {

    /**
     * Holds the pending filePathCallback and cameraUri shared by onShowFileChooser,
     * onPermissionResult and onActivityResult. It is built with this activity at construction,
     * before onCreate runs.
     */
    val helper = FileChooserState(this)

    /**
     * Kept so initView can release an earlier instance before assisting the activity again.
     */
    private var androidBug5497Workaround: AndroidBug5497Workaround? = null

    /**
     * Assigned in initView; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView

    private var mWebSettings: WebSettings? = null

    private var mRlTitle: android.widget.FrameLayout? = null

    var mTvTitle: android.widget.TextView? = null

    /**
     * The "" defaults are replaced in initView by the extras, which become null when an extra is
     * missing.
     */
    var title      : String? = ""
    var url        : String? = ""
    var image      : String? = ""
    var imageUri   : String? = ""

    fun getLayoutId(): Int = R.layout.webview_activity

    fun initData() {

    }

    /**
     * Called from onCreate after setContentView, since every findViewById here needs the inflated
     * layout.
     */
    fun initView() {

        androidBug5497Workaround?.release()
        androidBug5497Workaround = AndroidBug5497Workaround.assistActivity(this, true)

        mWebView = findViewById(R.id.forum_context)
        mRlTitle = findViewById(R.id.rl_title)
        mTvTitle = findViewById(R.id.tv_title)

        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.setOnClickListener { onBackClicked(it) }

        title = intent.getStringExtra("title")
        url = intent.getStringExtra("jump_url")

        // 设置标题
        val title = this.title
        // The local val shadows the mutable property so the null check smart-casts. The bar is
        // hidden only when the extra is absent; an empty title still shows it.
        if (title != null) {
            mTvTitle?.text = title
            mRlTitle?.visibility = View.VISIBLE
        } else {
            mRlTitle?.visibility = View.GONE
        }

        // 设置资源地址
        if (url != null) {
            // Settings are applied before webView, so they are in place for the first loadUrl.
            webSettings()
            webView(url)
        } else {
            finish()
        }

        mWebView.setOnLongClickListener { onWebViewLongClick(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Returns true only for the two image hit types, which consumes the long press; false lets the
     * default long-press handling run. The hit result is captured into the dialog callback, so the
     * menu acts on the image that was pressed, whose URL is in extra.
     */
    private fun onWebViewLongClick(view: View): Boolean {
        val result: WebView.HitTestResult = mWebView.getHitTestResult()
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
            result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            AlertDialog.Builder(this)
                .setItems(arrayOf(
                    "保存图片到本地",
                    "分享图片",
                )) { di, i -> onImageMenuItemClicked(result, di, i) }
                .show()
            return true
        }

        return false
    }

    private fun onImageMenuItemClicked(result: WebView.HitTestResult, di: DialogInterface?,
                                       i: Int) {
        // Index 0 is the save item and 1 the share item, matching the array order in
        // onWebViewLongClick; any other index does nothing.
        val url = result.extra
        when (i) {
            0 -> {
                // Both branches run on Dispatchers.IO so fetching the image stays off the main
                // thread, and lifecycleScope cancels the work when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    ImageUtil.saveImage2Album(url)
                }
            }
            1 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap: Bitmap? = ImageUtil.webData2bitmap(url)
                    if (bitmap != null) {
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "image/*"
                            // getImageUri inserts the bitmap into MediaStore, and that content Uri
                            // is what the chosen app receives as EXTRA_STREAM.
                            intent.putExtra(Intent.EXTRA_STREAM, getImageUri(this@WebViewActivity, bitmap))
                            startActivity(Intent.createChooser(intent, "分享图片"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showToast("分享失败")
                        }
                    } else {
                        ToastUtils.showToast("分享失败,无法获取图片")
                    }
                }
            }
        }
    }

    /**
     * Asks for storage and camera permissions and routes the answer, with the chooser params, to
     * onPermissionResult. The pending callback reaches the result through helper, which
     * onShowFileChooser filled first.
     */
    fun requestSmsPermission(
        helper: FileChooserState,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        PermissionRequester(this)
            .requestPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
            .setCallback { granted -> onPermissionResult(helper, fileChooserParams, granted) }
        runCatching {
        }
    }

    // Opens the camera or the content picker once the permission request has answered
    private fun onPermissionResult(helper: FileChooserState, params: WebChromeClient.FileChooserParams?, granted: Boolean) {
        // params!! throws if the WebView supplied no params. The camera path is gated on a fresh
        // checkSelfPermission: without camera permission the page receives null, which ends its
        // chooser, and the stored callback is dropped.
        val acceptTypes: Array<String> = params!!.getAcceptTypes()
        val captureEnabled = params.isCaptureEnabled
        if (captureEnabled && ContextCompat.checkSelfPermission(helper.activity,
                "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            helper.filePathCallback?.onReceiveValue(null)
            helper.filePathCallback = null
            return
        }
        with(helper) {
            if (captureEnabled) {
                // The name uses a 24-hour "HH" pattern, so captures at 01:00 and 13:00 on the
                // same day get different names, e.g. IMG_20240101_130000.jpg.
                val SD_PATH = StringBuilder("IMG_")
                    .append(DateFormat.format("yyyyMMdd_HHmmss",
                        Calendar.getInstance(Locale.CHINA)))
                    .append(".jpg").toString()
                // The photo is stored under filesDir/images/, and the folder is created on first
                // use.
                val IMAGE_SAVE_PATH = "${activity.filesDir}${File.separator}images${File.separator}$SD_PATH"

                val saveFile = File(IMAGE_SAVE_PATH)
                if (!saveFile.getParentFile().exists()) {
                    saveFile.getParentFile().mkdirs()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(activity,
                        activity.packageName + ".fileprovider", saveFile)
                } else {
                    cameraUri = Uri.fromFile(saveFile)
                }
                val intent = Intent()
                intent.addFlags(1)
                intent.setAction("android.media.action.IMAGE_CAPTURE")
                // The camera writes the full image to cameraUri. The picker branch uses the same
                // request code, so onActivityResult handles both results alike.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                activity.startActivityForResult(intent, 10011)
            } else {
                val intent = Intent()
                intent.setAction(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.setType("*/*")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                activity.startActivityForResult(intent, 10011)
            }
        }
    }

    /**
     * Turns on JavaScript and DOM storage for pages that need them, and pinch zoom with the
     * on-screen zoom buttons hidden.
     */
    private fun webSettings() {
        mWebSettings = mWebView.getSettings()
        mWebSettings?.setJavaScriptEnabled(true) /*支持js*/
        mWebSettings?.setAllowFileAccess(true)
        mWebSettings?.setSupportZoom(true)
        mWebSettings?.setBuiltInZoomControls(true)
        mWebSettings?.setDisplayZoomControls(false)
        mWebSettings?.setDomStorageEnabled(true)
        mWebSettings?.setSavePassword(false)
    }

    private fun webView(url: String?) {
        // The holder shows loading status 1 until progress reaches 100, then onProgressChanged
        // switches it to status 2 after 300 ms. The focus calls let page inputs take the keyboard.
        val loadingHolder = Gloading.getDefault().wrap(mWebView)
        loadingHolder.showLoadingStatus(1)
        mWebView.setFocusable(true)
        mWebView.setFocusableInTouchMode(true)
        mWebView.requestFocus()

        // WebViewClient主要帮助WebView处理各种通知、请求事件的
        mWebView.setWebViewClient(object : WebViewClient() {
            // Returning true after loadUrl keeps every web link inside this WebView instead of
            // handing it to an outside browser; other schemes go to the app that handles them.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // The scheme is lowercased so "HTTP" matches the list. For "tel:123" the scheme is
                // tel, so ACTION_VIEW is started, and runCatching swallows the error when no app
                // handles it. A URL with no scheme gives null and falls through to loadUrl.
                val scheme = url?.let { Uri.parse(it).scheme?.lowercase() }
                if (scheme != null && scheme !in listOf("http", "https", "file", "about", "data", "javascript")) {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    return true
                }
                if (url != null) {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?,
            ) {
                // Cancelling aborts the load on any certificate error, so such a page never
                // renders.
                handler.cancel()
                super.onReceivedSslError(view, handler, error)
            }
        })

        // WebChromeClient帮助WebView处理JS对话框、网站图标、网站标题、加载进度等
        mWebView.setWebChromeClient(object : WebChromeClient() {
            // A page calling window.close() closes the whole activity.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                finish()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each progress report at 100 posts another delayed status change, so repeated
                // reports only repeat the same switch.
                if (newProgress >= 100) {
                    mWebView.postDelayed({
                        loadingHolder.showLoadingStatus(2)
                    }, 300)
                }
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // The callback is stored before permissions are asked, so the later steps can
                // answer it. Returning true tells the WebView the app will call it; a second
                // chooser opened before the first finishes replaces the stored callback.
                helper.filePathCallback = filePathCallback

                requestSmsPermission(helper, filePathCallback, fileChooserParams)
                return true
            }
        })

        if (url != null) {
            mWebView.loadUrl(url)
        }

    }

    /**
     * Answers the stored callback once per request: an array with the picked or captured Uri on
     * RESULT_OK, or null on cancel. The callback is then cleared so a later result cannot reuse
     * it, and a result with no stored callback is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the picked or captured image to the pending file chooser callback
        if (requestCode == 10011) {
            val callback = helper.filePathCallback
            if (callback != null) {
                if (RESULT_OK == resultCode) {
                    // The media scan broadcast is sent for every OK result with helper.cameraUri,
                    // which only the camera path sets.
                    val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                    intent.data = helper.cameraUri
                    helper.activity.sendBroadcast(intent)
                    // A camera capture with EXTRA_OUTPUT usually returns no data intent, so a null
                    // data means the photo was written to helper.cameraUri; a non-null data with
                    // no Uri also falls back to helper.cameraUri.
                    if (data != null) {
                        val picked = data.data
                        if (picked != null) {
                            callback.onReceiveValue(arrayOf(picked))
                        } else {
                            callback.onReceiveValue(arrayOf(helper.cameraUri))
                        }
                    } else {
                        callback.onReceiveValue(arrayOf(helper.cameraUri))
                    }
                } else {
                    callback.onReceiveValue(null)
                }
                helper.filePathCallback = null
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView runs. supportActionBar!! throws if the theme
        // provides no action bar.
        setContentView(getLayoutId())
        val supportActionBar = supportActionBar
        supportActionBar!!.hide()
        initData()
        initView()
    }

    /**
     * Writes the bitmap into the shared image collection with the title "Title" and parses the
     * returned string as a content Uri. insertImage returns null on failure, and Uri.parse then
     * throws, which the share caller's catch turns into its failure toast.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver,
                inImage,
                "Title",
                null
            )
        return Uri.parse(path)
    }

    companion object {

        /**
         * The extra keys match the ones initView reads. Both values are non-null here, so an
         * activity started this way always shows its title bar.
         */
        fun withIntent(ctx: Context,
                       url: String,
                       title: String): Intent {
            val intent = Intent(ctx, WebViewActivity::class.java)
            intent.putExtra("jump_url", url)
            intent.putExtra("title", title)
            return intent
        }
    }

}
