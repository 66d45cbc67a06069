/*
 * Shows a web page in a WebView, taking the page address and an optional title from the launching
 * Intent extras that withIntent writes. onCreate inflates the layout and calls initView, which
 * reads the extras, configures the settings and clients, loads the page or finishes when no
 * address is given, and adds a long-press menu for saving or sharing images. A page's file-upload
 * request goes from onShowFileChooser through a runtime permission request into
 * onFileChooserPermissionResult, which starts either the camera or a content picker.
 * onActivityResult then passes the resulting Uri back to the page. The shared FileChooserState
 * holds the pending upload callback and the camera output Uri between these steps, and each path
 * that answers the callback also clears it.
 */
package com.briritra.live.base.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.fix.AndroidBug5497Workaround
import com.briritra.live.utils.FileChooserState
import com.briritra.live.utils.ImageUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.WebviewSslHelper

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.tbruyelle.rxpermissions3.RxPermissions
import com.billy.android.loading.Gloading

class WebViewActivity : BaseActivity() {

    /**
     * Assigned in initView, so any use before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView
    private var mWebSettings: WebSettings? = null
    private var mRlTitle: FrameLayout? = null
    var mTvTitle: TextView? = null
    /**
     * Filled from the "jump_url" extra; a null value makes initView finish the activity instead of
     * loading.
     */
    var url: String? = ""
    var pageTitle: String? = ""
    var imageUri: String? = ""
    var image: String? = ""

    /**
     * Built with this activity at construction and shared by onShowFileChooser, the permission
     * callback and onActivityResult, which all read or clear its callback and camera Uri.
     */
    private val helper = FileChooserState(this)
    private var androidBug5497Workaround: AndroidBug5497Workaround? = null
    val layoutId: Int
        get() = R.layout.webview_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView finds the WebView and title
        // views by id.
        setContentView(layoutId)
        supportActionBar!!.hide()
        initData()
        initView()
    }

    fun initData() {

    }

    /**
     * Turns on JavaScript, DOM storage and file access, and allows pinch zoom through the built-in
     * controls while hiding the on-screen zoom buttons.
     */
    private fun webSettings() {
        mWebSettings = mWebView.settings
        mWebSettings?.javaScriptEnabled = true
        mWebSettings?.allowFileAccess = true //设置可以访问文件
        mWebSettings?.setSupportZoom(true) //支持缩放
        mWebSettings?.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings?.displayZoomControls = false //隐藏原生的缩放控件
        mWebSettings?.domStorageEnabled = true

        /**
         * 设置WebView是否应该保存密码。
         */
        mWebSettings?.savePassword = false
    }

    private fun webView(url: String?) {
        // Gloading wraps the WebView so a loading status covers it until onProgressChanged reports
        // completion.
        val loadingHolder = Gloading.getDefault().wrap(mWebView)
        loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
        mWebView.isFocusable = true
        mWebView.isFocusableInTouchMode = true
        mWebView.requestFocus()
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // A link such as "tel:123" has scheme "tel", which is not in the list, so it goes
                // to an ACTION_VIEW intent. If no app can handle it, runCatching swallows the
                // error and the link is still consumed.
                val scheme = url?.let { Uri.parse(it).scheme?.lowercase() }
                if (scheme != null && scheme !in listOf("http", "https", "file", "about", "data", "javascript")) {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    return true
                }
                // Web schemes (lowercased first, so "HTTPS" counts) and null schemes load in this
                // same WebView, and returning true keeps the navigation here instead of passing it
                // to another app.
                url?.let { view.loadUrl(it); }
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The SSL decision belongs to WebviewSslHelper; this client neither proceeds nor
                // cancels on its own.
                WebviewSslHelper.DealWithSLL(handler, error, this@WebViewActivity)
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // A page calling window.close() ends the whole activity.
                finish()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress can reach 100 more than once, and each time posts its own
                // success-status call 300 ms later.
                if (newProgress >= 100) {
                    mWebView.postDelayed({
                        loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                    }, 300)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // The callback is stored before the permission request so that the asynchronous
                // result and onActivityResult can answer it later.
                helper.filePathCallback = filePathCallback
                requestFileChooserPermissions(helper, filePathCallback, fileChooserParams)
                // Returning true means the WebView waits for the result through filePathCallback,
                // so every branch below has to answer it.
                return true
            }
        }
        url?.apply { mWebView.loadUrl(this) }
    }

    fun requestFileChooserPermissions(
        helper: FileChooserState,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // All three permissions are requested together, and subscribe gets a single combined
        // granted flag.
        val permissions = RxPermissions(this)
        permissions
            .request(
                    *arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
            )
            .subscribe { granted ->
                if (fileChooserParams!!.isCaptureEnabled && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // When the page asked for capture but the camera is refused, the page gets
                    // null and the callback is cleared so it can ask again. Otherwise the chooser
                    // opens no matter what the storage permissions returned.
                    helper.filePathCallback?.onReceiveValue(null)
                    helper.filePathCallback = null
                } else {
                    onFileChooserPermissionResult(helper, fileChooserParams, granted)
                }
            }
        runCatching { }
    }


    /**
     * Inserts the bitmap into MediaStore images under the title "Title" and parses the returned
     * path string into a Uri for sharing.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }


    fun initView() {
        // Any earlier workaround is released before a new one is attached to this activity.
        androidBug5497Workaround?.apply {
            this.release()
        }
        androidBug5497Workaround = AndroidBug5497Workaround.assistActivity(this, true)
        mWebView = findViewById<WebView>(R.id.forum_context)!!
        mRlTitle = findViewById(R.id.rl_title)
        mTvTitle = findViewById(R.id.tv_title)
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            finish()
        }
        // These keys match the ones withIntent writes.
        pageTitle = intent.getStringExtra("title")
        url = intent.getStringExtra("jump_url")
        // Any non-null title, even an empty one, shows the title bar; a missing extra hides it.
        pageTitle?.apply {
            mTvTitle?.text = this
            mRlTitle?.visibility = View.VISIBLE
        } ?: let {
            mRlTitle?.visibility = View.GONE
        }

        if (url != null) {
            webSettings()
            webView(url)
        } else {
            finish()
        }
        // Only image hits open the menu and report the press as consumed; every other long press
        // returns false and keeps the WebView's default handling.
        mWebView.setOnLongClickListener { v ->
            val result = mWebView.hitTestResult
            var consumed = false
            if (result.type == WebView.HitTestResult.IMAGE_TYPE
                || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                val builder: AlertDialog.Builder = this.let { AlertDialog.Builder(it) }
                val data: Array<CharSequence> =
                    arrayOf("保存图片到本地", "分享图片")
                builder.setItems(
                    data
                ) { dialog, which ->
                    // 获取图片的地址
                    val mediaPath = result.extra
                    when (which) {
                        // Item 0 saves and item 1 shares. Both run on the IO dispatcher inside
                        // lifecycleScope, so they are cancelled when the activity is destroyed.
                        0 -> lifecycleScope.launch(Dispatchers.IO) {
                            ImageUtil.saveImage2Album(mediaPath)
                        }
                        1 -> lifecycleScope.launch(Dispatchers.IO) {
                            // A null bitmap skips sharing and shows the "cannot get image" toast.
                            val bitmap = ImageUtil.webData2bitmap(mediaPath)
                            bitmap?.let {
                                try {
                                    val share_intent = Intent()
                                    share_intent.action = Intent.ACTION_SEND
                                    share_intent.type = "image/*" //设置分享内容的类型
                                    share_intent.putExtra(
                                        Intent.EXTRA_STREAM,
                                        getImageUri(
                                            this@WebViewActivity,
                                            bitmap
                                        )
                                    )
                                    this@WebViewActivity.startActivity(
                                        Intent.createChooser(
                                            share_intent,
                                            "分享图片"
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ToastUtils.showMessage("分享失败")
                                }
                            } ?: let {
                                ToastUtils.showMessage("分享失败,无法获取图片")
                            }
                        }
                    }
                }
                builder.show()
                consumed = true
            }
            consumed
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the camera and the picker use this request code, so the code cannot tell them apart
        // and uses data.data to choose.
        if (requestCode == REQUEST_ACTION_LOCAL_PHOTO) {
            val filePathCallback = helper.filePathCallback
            if (filePathCallback != null) {
                if (Activity.RESULT_OK == resultCode) {
                    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    // A media-scan broadcast for the camera Uri is sent on every successful
                    // result, from either source.
                    scanIntent.data = helper.cameraUri
                    helper.activity.sendBroadcast(scanIntent)
                    val result: Uri?
                    if (data != null) {
                        //从 uri 获取结果
                        result = data.data
                        // A picker result carries its Uri in data.data, while a camera capture
                        // written to EXTRA_OUTPUT usually returns no Uri, so the prepared camera
                        // Uri is used instead.
                        if (result != null) {
                            filePathCallback.onReceiveValue(arrayOf(result))
                        } else {
                            filePathCallback.onReceiveValue(arrayOf(helper.cameraUri))
                        }
                    } else {
                        //从拍照图片 uri 获取结果
                        val uriData = helper.cameraUri
                        filePathCallback.onReceiveValue(arrayOf(uriData))
                    }
                } else {
                    // Cancelling sends null, which tells the page no file was chosen.
                    filePathCallback.onReceiveValue(null)
                }
                // Clearing the callback here means a later result with this code does nothing.
                helper.filePathCallback = null
            }
        }
    }

    companion object {

        private const val REQUEST_ACTION_LOCAL_PHOTO = 10011

        /**
         * Builds the launching Intent. The two extras are the only input initView reads.
         */
        fun withIntent(ctx: Context, url: String, title: String): Intent {
            val intent = Intent(ctx, WebViewActivity::class.java)
            intent.putExtra("jump_url", url)
            intent.putExtra("title", title)
            return intent
        }

        /**
         * Lives in the companion and reaches the activity only through helper.activity.
         */
        private fun onFileChooserPermissionResult(
            helper: FileChooserState,
            params: WebChromeClient.FileChooserParams,
            granted: Boolean?
        ) {
            val acceptTypes = params.acceptTypes
            val captureEnabled = params.isCaptureEnabled
            if (captureEnabled) {
                //拍摄
                val tempName =
                    "IMG_${DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))}.jpg"
                // The file sits under filesDir/images. getUriForFile throws
                // IllegalArgumentException unless a FileProvider with authority packageName +
                // ".fileprovider" covers that directory.
                val tempFile =
                    File("${helper.activity.filesDir}${File.separator}images${File.separator}$tempName")
                if (!tempFile.parentFile.exists()) {
                    tempFile.parentFile.mkdirs()
                }
                helper.cameraUri =
                    FileProvider.getUriForFile(
                        helper.activity,
                        helper.activity.packageName + ".fileprovider",
                        tempFile
                    )
                val captureIntent = Intent()
                // Lets the camera app read the FileProvider Uri that it writes the photo to.
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                captureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, helper.cameraUri)
                helper.activity.startActivityForResult(
                    captureIntent,
                    REQUEST_ACTION_LOCAL_PHOTO
                )
            } else {
                //选取
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                // The wildcard type lets EXTRA_MIME_TYPES narrow the picker to the page's accept
                // types. An empty accept list leaves every type selectable.
                i.type = "*/*"
                i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                helper.activity.startActivityForResult(i, REQUEST_ACTION_LOCAL_PHOTO)
            }
        }
    }
}
