/*
 * Runs a management chat screen for the anchor in the "chatPersonBean" argument: it pages message
 * history in from the network, listens for live IM messages, and sends text and images through
 * IMManager. onCreateView reads the argument, builds the adapter and refresh layout, registers for
 * EventBus, and then calls onViewInflated, which binds views, sets up the list, loads the first
 * page and registers the IM listener. Sent messages are added to the list locally as soon as
 * IMManager returns a temporary id (tmid); the server seq is attached later through the adapter's
 * setSeq. Images go from the system picker to onActivityResult, which resolves a file path,
 * measures the bitmap, compresses files over the size limit with Luban, and then calls
 * uploadPhoto. The fields page, loading and noMoreData control history paging, and showingAnchorId
 * is set in onResume and reset in onPause.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.briritra.live.BuildConfig
import com.briritra.live.base.BaseFragment2
import com.briritra.live.base.activity.ImageViewerActivity
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentGroupChatBinding
import com.briritra.live.im.IMManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.ui.liveroom.LiveRoomGroupChatHolderFragment
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.FileUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.TouchingRecyclerView
import com.briritra.live.view.chat.GroupChatInput
import com.briritra.live.view.chat.GroupChatInputListener
import com.briritra.live.view.chat.MeasureRelativeLayout

import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.luck.picture.lib.basic.PictureSelector
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.ThreadMode
import app.imageloader.GlideImageLoader
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

class ManageV2ChatFragment : BaseFragment2() {

    /**
     * Next history page to request. It starts at 1 and goes up by one only after a page comes back
     * with at least size kept messages.
     */
    var page = 1
    /**
     * Page size passed to getManageChatHistory. It is also the threshold that decides whether more
     * pages may exist.
     */
    val size = 12
    /**
     * Stops a second history request while one is running. onResume also leaves unread clearing to
     * the request callback while this is true.
     */
    var loading = false
    /**
     * Once true, loadChatHistory returns at once. It is set when a page comes back short, empty or
     * without data.
     */
    var noMoreData = false
    /**
     * Assigned in onCreateView. Every later member reads binding, so nothing may use it before
     * inflation.
     */
    lateinit var binding: FragmentGroupChatBinding
    /**
     * Read from the fragment arguments in onCreateView. Its anchor_id keys every history, send,
     * read and listener-filter call.
     */
    lateinit var chatPersonBean: PrivateChatPersonBean
    /**
     * Created in onCreateView with the anchor id. All list changes go through it, so calls made
     * before that are skipped by the null-safe access.
     */
    private var chatListsAdapter: ManageChatListAdapter? = null

    /**
     * Assigned in onViewInflated after bindView. The measure callback set in bindView only reads
     * it when a later layout change fires.
     */
    lateinit var chatInput: GroupChatInput


    /**
     * 图片超过该大小（KB）时先压缩再上传
     */
    val max_lenght = 500
    private var giftDialogFragment: GiftBackpackDialogFragment? = null
    /**
     * Built in initRecyclerView with stackFromEnd so that the newest messages sit at the bottom.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Taken from binding in bindView, which has to run before initRecyclerView attaches the layout
     * manager and adapter.
     */
    lateinit var chat_list_view: TouchingRecyclerView
    private var isKeyboardShowing = false

    /**
     * Copied from chatPersonBean.role and stamped on every locally created message. A value of 0
     * or less makes onOtherAvatarClick return at once.
     */
    private var selfRoleInGroup = 0

    companion object {
        /**
         * Anchor id of the chat in the foreground, or 0 when none is showing. Other code can read
         * it, but only this class can write it.
         */
        var showingAnchorId = 0L
            private set
        /**
         * Request code for the picker intent, matched again in onActivityResult.
         */
        val RESULT_CODE_SEL_IMAGE = 8483

    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // A missing argument throws here, so the fragment cannot be built without a
        // PrivateChatPersonBean.
        chatPersonBean = arguments?.getParcelable<PrivateChatPersonBean>("chatPersonBean")
            ?: throw RuntimeException("比如传入")

        selfRoleInGroup = chatPersonBean.role


        binding = FragmentGroupChatBinding.inflate(inflater, container, false);



        // The back button does not pop anything itself; it posts CloseGroupChatEvent for whoever
        // hosts the chat to handle.
        binding.ivBack.setOnClickListener {
            EventBusHelper.post(LiveRoomGroupChatHolderFragment.CloseGroupChatEvent())
        }
        // anchor_id is force-unwrapped, so a bean with a null anchor id throws here.
        chatListsAdapter =
            ManageChatListAdapter(
                inflater,
                chatPersonBean.anchor_id!!
            )


        chatListsAdapter?.setListener(object : ManageChatListAdapter.Listener {
            override fun onSelfContentClick(msg: GroupChatMessage, view: View) {

            }

            // Opens the full-screen viewer on the message's image_url, and does nothing if the
            // fragment is detached.
            override fun onImageClick(msg: GroupChatMessage, view: View) {
                context?.run {
                    ImageViewerActivity.start(this, msg.image_url)
                }
            }


            override fun onOtherAvatarClick(msg: GroupChatMessage, view: View) {
                if (selfRoleInGroup <= 0) {
                    return
                }
                view.getLocationInWindow(IntArray(2))
            }

            override fun onOtherContentClick(msg: GroupChatMessage, view: View) {
            }

            // Sends the failed text again as a new message. The seq is stored under the original
            // tmid so the adapter can update the existing entry instead of adding one.
            override fun onResend(
                text: String,
                tmid: String
            ) {
                IMManager.speakManageChat(
                    text,
                    null,
                    0,
                    0,
                    chatPersonBean.anchor_id,
                    object : IMManager.SendTextCallback {
                        override fun onSend(content: String?, seq: String?) {
                            // A seq that cannot be parsed becomes 0. For example, "1024" gives
                            // 1024L and null gives 0L.
                            chatListsAdapter?.setSeq(seq?.toLongOrNull() ?: 0L, tmid)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                        override fun onPeriodHangup(code: Int, un: String?, desc: String?) {
                        }
                    })


            }


        })


        // Registers before any events can arrive, and is paired with unregister in onDestroyView.
        EventBusHelper.register(this)


        binding.refreshLayout.setRefreshHeader(
            RefreshHelper.getDefaultRefreshHeader(requireContext()),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.refreshLayout.setBackgroundColor(Color.parseColor("#EDF0F3"))
        binding.refreshLayout.setEnableRefresh(true)
        // Pulling down loads the next page of older history. Paging later turns pulling off once
        // noMoreData is set.
        binding.refreshLayout.setOnRefreshListener { loadChatHistory() }

        onViewInflated()

        return binding.root
    }

    private fun bindView() {
        chat_list_view = binding.chatList
        // Called when the content layout's measured size changes with the keyboard. The list is
        // scrolled to the newest message first, then the input is told the keyboard's new state.
        binding.relativeContent.callback = (object : MeasureRelativeLayout.MeasureChangeCallback {
            override fun onChange(keyboardShow: Boolean) {
                scrollToNewest()
                chatInput.onKeyboardEventAfter(keyboardShow)
            }
        })
    }

    /**
     * Tears down in reverse of setup: EventBus, then the IM listener, then a request that marks
     * this anchor's chat as read. The result of that request is ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        IMManager.removeManageChatListener(manageChatMsgListener)
        requestWithNoCancel(
            { NetworkDataSource.readGroupChat(chatPersonBean.anchor_id.toString()) },
            {

            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onLoginEvent(event: LoginEvent) {
        // Own messages are told apart by myUid, so a login change has to refresh every row.
        chatListsAdapter?.myUid = MyUserInstance.idIntOr0
        chatListsAdapter?.notifyDataSetChanged()

    }

    override fun onPause() {
        super.onPause()
        showingAnchorId = 0L
    }

    /**
     * Only the first grant result is checked. An empty result, as when the prompt is cancelled,
     * shows the permission toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicture(requestCode)
        } else {
            ToastUtils.showMessage("请应用打开相册权限")
        }

    }

    override fun onResume() {
        super.onResume()
        // While a history load is in progress, its callback clears unread instead, and only if the
        // fragment is resumed by then.
        if (!loading) {
            IMManager.clearGroupUnread(chatPersonBean.mgr_chat_id)
        }
        // Falls back to 0 when the anchor id is null, the same value onPause uses for "none
        // showing".
        showingAnchorId = chatPersonBean.anchor_id ?: 0L

        loadRoleInGroup()
    }

    /**
     * The order matters here: bindView sets chat_list_view, initRecyclerView uses it, and
     * chatInput must be assigned before the input listener is set. The loading view goes to status
     * 1 before the first result arrives, and the retry task resets it and reloads.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onViewInflated() {
        bindView()
        initRecyclerView()
        chatInput = binding.chatInput
        chatInput.setHintTxt()
        loadChatHistory()
        loadRoleInGroup()
        binding.loadingView.setStatus(1)
        binding.loadingView.setRetryTask {
            binding.loadingView.setStatus(1)
            loadChatHistory()
            loadRoleInGroup()
        }

        // Touching the list closes the input panel. Returning false lets the RecyclerView still
        // handle the touch, so it keeps scrolling.
        binding.chatList.setOnTouchListener { _, _ ->
            chatInput.close()
            false
        }
        chatInput.onTextListener = (object : GroupChatInputListener {
            override fun onStartToCloseKeyboard() {
            }

            // Forwards every send callback unchanged to the input's own callback. The tmid
            // returned here goes back to the input, so a null or empty tmid means nothing was sent
            // and nothing is echoed.
            override fun onSendGroupChat(
                text: String,
                callback: IMManager.SendTextCallback
            ): String? {

                val tmid = IMManager.speakManageChat(
                    text,
                    null,
                    0,
                    0,
                    chatPersonBean.anchor_id,
                    object : IMManager.SendTextCallback {
                        override fun onSend(content: String?, seq: String?) {
                            callback.onSend(content, seq)
                        }

                        override fun onError(code: Int, desc: String?) {
                            callback.onError(code, desc)
                        }

                        override fun onPeriodHangup(code: Int, un: String?, desc: String?) {
                            callback.onPeriodHangup(code, un, desc)
                        }
                    })

                // Builds a local copy of the sent text so it appears at once, without waiting for
                // the server. send_time is in seconds; for example, 12345678 ms becomes 12345.
                if (tmid != null && tmid.isNotEmpty()) {
                    EventBusHelper.post(EnterManageEvent())
                    var avatar = ""
                    if (MyUserInstance.isLogin) {
                        avatar = MyUserInstance.userinfo.avatar
                    }
                    val imMessage =
                        GroupChatMessage()
                    imMessage.uid = MyUserInstance.idIntOr0
                    imMessage.group_id = chatPersonBean.anchor_id.toString()
                    imMessage.avatar = avatar
                    imMessage.content = text
                    imMessage.send_time =
                        System.currentTimeMillis() / 1000
                    imMessage.tmid = tmid
                    imMessage.sender_uid = (MyUserInstance.idIntOr0)
                    imMessage.receive_uid = (chatPersonBean.anchor_id)
                    imMessage.role = selfRoleInGroup

                    addNewMessage(imMessage)
                    scrollToNewest()
                }
                return tmid
            }


            /**
             * 打开相册选择图片
             */
            override fun onSelectPic() {
                openAlbum(RESULT_CODE_SEL_IMAGE)
            }

        })


        chat_list_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
        // Live messages only reach the list after this call, and onDestroyView removes the same
        // listener instance.
        IMManager.addManageChatListener(manageChatMsgListener)
    }

    @SuppressLint("SetTextI18n")
    private fun loadRoleInGroup() {
    }

    fun clearAllChat() {
        chatListsAdapter?.clearAll()
    }

    /**
     * Has no threadMode, so EventBus runs it on the thread that posts the event.
     */
    @Subscribe
    fun clearChatHistory(event: ClearChatHistoryEvent) {
        chatListsAdapter?.clearAll()
    }

    private fun initRecyclerView() {
        // stackFromEnd pins short lists to the bottom. Removing the item animator lets frequent
        // inserts and upload-progress updates redraw without change animations.
        linearLayoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.stackFromEnd = true
        chat_list_view.layoutManager = linearLayoutManager
        chat_list_view.adapter = chatListsAdapter
        chat_list_view.itemAnimator = null
    }

    private fun loadChatHistory() {
        Log.e("sendTextManage", "id ==>" + chatPersonBean.anchor_id)

        Log.e("sendTextManage", "loadChatHistory()")

        // This guard keeps a pull-to-refresh, a retry and the first load from sending overlapping
        // requests or asking again after the last page.
        if (loading || noMoreData) {
            return
        }
        loading = true
        request(
            {
                // The first block fetches and filters the page, and the second receives the same
                // response object to update the UI.
                val history =
                    NetworkDataSource.getManageChatHistory(
                        chatPersonBean.anchor_id ?: 0L, page, size
                    )
                if (history.succeed() && history.data != null) {
                    val chatHistory = history.data!!
                    if (chatHistory.mgr_chat_history != null) {
                        if (chatHistory.mgr_chat_history!!.size > 0) {
                            val historys = ArrayList<GroupChatMessage>()
                            // The same rule as the live listener: types 0 and 7 are kept, type 1
                            // only when it carries the current user's uid, and all other types are
                            // dropped. For example, 12 messages that include 3 of type 2 and 1 of
                            // type 1 from another user keep 8.
                            for (chatMessage in chatHistory.mgr_chat_history!!) {
                                if (chatMessage.type == 1) {
                                    if (chatMessage.uid == MyUserInstance.idIntOr0) {
                                        historys.add(chatMessage)
                                    }
                                } else if (chatMessage.type == 0 || chatMessage.type == 7) {
                                    historys.add(chatMessage)
                                }
                            }
                            chatHistory.mgr_chat_history = historys
                        }
                    }
                }

                history
            },
            {
                loading = false
                // Unread is cleared only when the fragment is resumed. This matches onResume,
                // which skips the call while loading.
                if (isResumed) {
                    IMManager.clearGroupUnread(chatPersonBean.mgr_chat_id)
                }

                if (it.succeed()) {

                    binding.refreshLayout.finishRefresh(true)
                    binding.loadingView.visibility = View.GONE
                    if (it.data != null) {
                        val chatHistory = it.data!!

                        if (chatHistory.mgr_chat_history != null && chatHistory.mgr_chat_history!!.size > 0) {
                            // The size compared here is the filtered count. With size 12, a page
                            // of 12 moves page from 1 to 2 and keeps pulling on, while a page of 8
                            // sets noMoreData and turns pulling off.
                            if (chatHistory.mgr_chat_history!!.size >= size) {
                                binding.refreshLayout.setEnableRefresh(true)
                                noMoreData = (false)
                                page++
                            } else {
                                noMoreData = (true)
                                binding.refreshLayout.setEnableRefresh(false)
                            }
                            if (page == 1 && chatHistory.mgr_chat_history!!.size == 0) {
                                val enterSuccessMessage = GroupChatMessage()
                                enterSuccessMessage.uid = MyUserInstance.idIntOr0
                                enterSuccessMessage.type = 1
                                addNewMessage(enterSuccessMessage)


                            } else {
                                // Hands the whole filtered page to the adapter, which decides
                                // where older history goes.
                                chatListsAdapter?.addChatHistory(chatHistory.mgr_chat_history!!)

                            }
                        } else {
                            // An empty page also ends paging, so the next pull or retry returns at
                            // the guard.
                            noMoreData = (true)
                            binding.refreshLayout.setEnableRefresh(false)
                        }
                    } else {
                        noMoreData = (true)
                        binding.refreshLayout.setEnableRefresh(false)
                    }
                } else {
                    // A failure only finishes the refresh; page and noMoreData stay as they were,
                    // so the same page can be asked for again. The status 3 view, whose retry
                    // resets it to status 1, is shown only while no page has loaded yet.
                    binding.refreshLayout.finishRefresh(false)

                    if (page == 1) {
                        binding.loadingView.setStatus(3)

                    }
                }
            })

    }

    /**
     * The jump is skipped while the user is touching the list, so a new message does not pull them
     * away from older history. Any Throwable is swallowed, so scrolling never breaks the caller.
     */
    private fun scrollToNewest() {
        try {
            // 滚动到底，保证显示最新聊天记录
            val adapter = chatListsAdapter
            if (adapter != null && !chat_list_view.isTouching) {
                chat_list_view.scrollToPosition(adapter.itemCount - 1)
            }
        } catch (e: Throwable) {
        }
    }

    @Subscribe
    fun onExitGroup(event: ExitGroupEvent) {
        // Any ExitGroupEvent closes the whole host activity, not just this fragment.
        activity?.finish()
    }


    /**
     * 打开系统相册
     */
    private fun openAlbum(action: Int) {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Opens the system image picker over external MediaStore images. The chosen item comes
        // back to onActivityResult under RESULT_CODE_SEL_IMAGE.
        startActivityForResult(intent, RESULT_CODE_SEL_IMAGE)

    }

    /**
     * 读取图片的Exif方向
     */
    private fun getImageOri(filePath: String): Int {

        // Returns ORIENTATION_NORMAL when the tag is missing or the file cannot be read.
        try {
            val exif = ExifInterface(filePath)
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (t: Throwable) {
        }
        return ExifInterface.ORIENTATION_NORMAL
    }

    /**
     * Queries the resolver and reads the DATA column of the first row. It returns null when the
     * context is null, the cursor is null or empty, or the column is absent, and closes the cursor
     * once it is read.
     */
    private fun getImagePath(
        uri: Uri?, selection: String?, context: Context?
    ): String? {
        var path: String? = null
        val resolver = context?.contentResolver
        // 通过Uri和selection来获取真实的图片路径
        val cursor: Cursor? = if (null != context && null != resolver) {
            resolver.query(uri!!, null, selection, null, null)
        } else {
            null
        }
        if (cursor != null) {
            val cl = cursor.columnCount
            for (i in 0 until cl) {
                cursor.getColumnName(i)
            }

            if (cursor.moveToFirst()) {
                val columnIndex: Int =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex)
                }
            }

            cursor.close()
        }
        return path
    }


    /**
     * 解析相册返回的Uri，得到图片路径
     */
    fun handleImageOnKitKat(data: Intent, context: Context?): String? {
        var imagePath: String? = null

        val uri = data.data
        // Handles three URI shapes. For example, media document id "image:42" gives the selection
        // "_id=42" against external images, and a numeric downloads id is appended to the public
        // downloads URI. A non-numeric downloads id falls back to the original URI, and a scheme
        // other than content or file gives null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            val docId = DocumentsContract.getDocumentId(uri)

            if ("com.android.providers.media.documents" == uri!!.authority) {
                val id = docId.split(":").toTypedArray()[1] // 解析出数字格式的id
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath = getImagePath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, context
                )
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val contentUri = docId.toLongOrNull()?.let {
                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                } ?: uri
                imagePath = getImagePath(contentUri, null, context)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            // 如果是content类型的Uri，则使用普通方式处理

            imagePath = getImagePath(uri, null, context)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // 如果是file类型的Uri，直接获取图片对应的路径
            imagePath = uri.path
        }

        return imagePath
    }

    /**
     * Does nothing when detached or on any result but RESULT_OK. A path that cannot be resolved
     * returns before the loading dialog is shown, so no dismiss is needed.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val ctx = context ?: return

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_CODE_SEL_IMAGE -> {
                    val intent = data ?: return
                    val uri = intent.data ?: return
                    val imagePath: String =
                        handleImageOnKitKat(intent, ctx) ?: return

                    // This dialog is dismissed either in uploadPhoto or in the compression error
                    // callback.
                    LoadingDialog.show(this@ManageV2ChatFragment, false)
                    val file = File(imagePath)
                    val opts: BitmapFactory.Options =
                        BitmapFactory.Options()
                    // inJustDecodeBounds fills only outWidth and outHeight and allocates no
                    // pixels.
                    opts.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(imagePath, opts)
                    var width: Int = opts.outWidth
                    var height: Int = opts.outHeight

                    val imgOri: Int = getImageOri(imagePath)
                    // For a rotated photo, width and height are swapped so they describe the
                    // upright image. For example, 4000x3000 with ROTATE_90 is reported as
                    // 3000x4000.
                    if (imgOri == ExifInterface.ORIENTATION_ROTATE_90 || imgOri == ExifInterface.ORIENTATION_ROTATE_270) {
                        width = opts.outHeight
                        height = opts.outWidth
                    }

                    // The limit is 500 * 1024 = 512000 bytes. A 300 KB file is uploaded as it is,
                    // while an 800 KB file goes through Luban first.
                    if (file.length() < max_lenght * 1024) {
                        uploadPhoto(imagePath, width, height)
                    } else {
                        val listener: OnNewCompressListener = object : OnNewCompressListener {
                            override fun onError(source: String, e: Throwable) {
                                LoadingDialog.dismiss(this@ManageV2ChatFragment)
                                ToastUtils.showMessage("图片压缩失败")
                            }

                            override fun onStart() {}
                            // The compressed file is uploaded with the dimensions measured from
                            // the original, since compression does not re-measure them.
                            override fun onSuccess(source: String, compressFile: File) {
                                uploadPhoto(compressFile.absolutePath, width, height)
                                // 删除应用目录下的原图
                                if (source.contains(BuildConfig.APPLICATION_ID)) {
                                    FileUtil.deleteFile(File(source))
                                }
                            }
                        }
                        val builder: Luban.Builder =
                            Luban.with(ctx)
                        builder.load(imagePath)
                        // Luban leaves files under max_lenght KB uncompressed, using the same
                        // threshold as the direct-upload check above.
                        builder.ignoreBy(max_lenght)
                        // Keeps the source extension, or ".jpg" when there is no dot. For example,
                        // "/x/photo.png" gives the name from getCreateFileName("CMP_") plus
                        // ".png".
                        builder.setRenameListener { filePath ->
                            val dotIndex = filePath.lastIndexOf(".")
                            val suffix = if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
                            DateUtils.getCreateFileName("CMP_") + suffix
                        }
                        builder.setCompressListener(listener)
                        builder.launch()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardEvent(event: BeforeKeyboardToggleEvent) {
        // Only records the state the event carries; this handler does not react to it.
        isKeyboardShowing = event.isShow
    }

    /**
     * Any message reaching the list means there is content, so the loading view is hidden first.
     * Both the local echoes and the live messages come through here.
     */
    fun addNewMessage(item: GroupChatMessage) {
        binding.loadingView.visibility = View.GONE
        chatListsAdapter?.addNewMessage(item)
        scrollToNewest()
    }

    /**
     * Drops messages for other anchors by comparing groupId with the anchor id as text, then acts
     * on type. Types 0 and 7 are shown, type 1 only if it is the current user's own, types 2 and 3
     * remove the entry with that seq, types 4 and 5 toast only when the uid is the current user's,
     * and other types are ignored.
     */
    private val manageChatMsgListener = object : IMManager.ManageChatMsgListener {
        override fun onManageChatMsg(groupId: String, item: GroupChatMessage) {

            Log.e("sendTextManage", "fragment 回调成功 ：  " + JsonUtil.toJson(item))

            if (groupId != chatPersonBean.anchor_id.toString()) return
            when (item.type) {
                0, 7 -> {
                    addNewMessage(item)
                    scrollToNewest()
                }

                1 -> {
                        if (item.uid == MyUserInstance.idIntOr0) {
                            addNewMessage(item)
                            scrollToNewest()
                        }

                }

                2, 3 -> {
                    chatListsAdapter?.delMsg(item.seq)
                }

                4 -> {
                    if (item.uid == MyUserInstance.idIntOr0) {
                        ToastUtils.showMessage("你被请出群聊")
                    }
                }

                5 -> {
                    if (item.uid == MyUserInstance.idIntOr0) {
                        ToastUtils.showMessage("你已被禁言")
                    }
                }

                else -> {
                }
            }

        }
    }

    /**
     * Closes the input panel and the gift dialog, if one exists, so neither stays open across the
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        chatInput.close()
        giftDialogFragment?.dismiss()


    }

    /**
     * 获取图片
     */
    fun getPicture(actionCode: Int) {
        // Sets up a single-image PictureSelector gallery with a camera entry and Glide thumbnails.
        val selector = PictureSelector.create(this)
        val model = selector.openGallery(SelectMimeType.ofImage())
        model.setImageEngine(GlideImageLoader.getInstance())
        model.setSelectionMode(SelectModeConfig.SINGLE)
        model.isDisplayCamera(true)
        model
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                // Each picked path is copied into the app sandbox and reported under its source
                // path. requireActivity throws if the fragment is detached by then.
                override fun onUriToFileAsyncTransform(
                    context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener
                ) {
                    call.onCallback(
                        srcPath, SandboxTransformUtils.copyPathToSandbox(
                            requireActivity(), srcPath, mineType
                        )
                    )
                }
            })
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        if (result.isEmpty()) return
                    }
                }
            })
    }

    /**
     * 上传图片
     */
    private fun uploadPhoto(path: String, width: Int, height: Int) {
        // The returned tmid is the key that the success, progress and error callbacks use to find
        // the local entry in the adapter.
        val tmid = IMManager.speakImgManage(
            path, width, height, chatPersonBean.anchor_id, object : IMManager.SendImageCallback {
                override fun onSuccess(tmid: String, seq: Long) {
                    this@ManageV2ChatFragment.chatListsAdapter?.setSeq(seq, tmid)
                }

                override fun onProgress(tmid: String, complete: Long, target: Long) {
                    // Progress is posted through the list view so the adapter is changed on the UI
                    // thread. For example, 256 of 1024 bytes gives 0.25.
                    binding.chatList.post {
                        chatListsAdapter?.setUploadingProgress(tmid, complete * 1.0 / target)
                    }
                }

                override fun onError(tmid: String, code: Int, desc: String) {
                    chatListsAdapter?.onSendFailed(tmid)
                }
            })
        // The dialog is dismissed as soon as the send call returns, before the upload finishes;
        // progress after that is shown in the list row.
        LoadingDialog.dismiss(this@ManageV2ChatFragment)
        // On success, a local type 7 entry uses the local file path as image_url and sets
        // isUploading, so the image shows at once and shows upload progress.
        if (tmid.isNotEmpty()) {
            var avatar = ""

            if (MyUserInstance.isLogin) {
                avatar = MyUserInstance.userinfo.avatar
            }
            val imMessage = GroupChatMessage()
            imMessage.uid = (MyUserInstance.idIntOr0)
            imMessage.group_id = (chatPersonBean.anchor_id.toString())
            imMessage.avatar = (avatar)
            imMessage.image_url = (path)
            imMessage.image_width = (width)
            imMessage.image_height = (height)
            imMessage.send_time = (System.currentTimeMillis() / 1000)
            imMessage.tmid = (tmid)
            imMessage.type = 7
            imMessage.isUploading = true
            imMessage.sender_uid = (MyUserInstance.idIntOr0)
            imMessage.receive_uid = (chatPersonBean.anchor_id)
            imMessage.role = selfRoleInGroup


            addNewMessage(imMessage)
            scrollToNewest()
        }
    }

}
