/*
 * Shows one fans-group chat: it pages older history from the network, receives live group messages
 * from IMManager, and lets the user send text and images. Live, history and locally sent messages
 * all enter GroupChatListAdapter. A sent message is shown at once under the tmid IMManager
 * returns, then gets its seq on success or is marked failed on error. The fields page, loading and
 * noMoreData control history paging. selfRoleInGroup is refetched on each resume and decides
 * whether tapping other people's messages opens moderation popups. A picked image is resolved to a
 * file path and measured with its EXIF rotation applied; large files are compressed with Luban,
 * then the image is sent with upload progress.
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
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.briritra.live.BuildConfig
import com.briritra.live.BuildInfo
import com.briritra.live.base.BaseFragment2
import com.briritra.live.base.activity.ImageViewerActivity
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentGroupChatBinding
import com.briritra.live.im.IMManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.ui.liveroom.LiveRoomGroupChatHolderFragment
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.FileUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.TouchingRecyclerView
import com.briritra.live.view.chat.GroupChatInput
import com.briritra.live.view.chat.GroupChatInputListener
import com.briritra.live.view.chat.MeasureRelativeLayout
import eventbus.EventBusHelper
import com.luck.picture.lib.utils.DateUtils
import android.media.ExifInterface
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import org.greenrobot.eventbus.Subscribe
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

class GroupChatFragment:BaseFragment2(){
    /**
     * Assigned in onCreateView; every view access before that fails because the property is
     * lateinit.
     */
    lateinit var binding: FragmentGroupChatBinding

    /**
     * Read from the "groupChatRoomBean" argument. fansGroupId keys IM traffic, history and unread
     * clearing, while groupId keys group info and the moderation popups.
     */
    lateinit var groupChatRoomBean:GroupChatRoomBean

    lateinit var linearLayoutManager:LinearLayoutManager

    /**
     * Same view as binding.chatList; scrollToNewest reads its isTouching so the list does not jump
     * while the user is dragging it.
     */
    lateinit var chat_list_view:TouchingRecyclerView
    private var chatListsAdapter:GroupChatListAdapter? = null
    /**
     * Size limit in KB. A file under 500 * 1024 bytes is sent as is; a larger file goes through
     * Luban with ignoreBy(500).
     */
    val max_lenght = 500
    /**
     * History page size. A page with at least 12 kept messages means older ones may still exist.
     */
    val size = 12
    /**
     * Next history page to request. It starts at 1 and advances only after a full page.
     */
    var page = 1
    /**
     * True while a history request is in flight. It blocks overlapping loads and makes onResume
     * leave unread clearing to the load's result handler.
     */
    var loading = false
    /**
     * Set once a page comes back short or empty. After that loadChatHistory returns at once and
     * pull-to-refresh stays disabled.
     */
    var noMoreData = false

    /**
     * Set from BeforeKeyboardToggleEvent; holdStillRecyclerView pins the list height only while
     * this is true.
     */
    private var isKeyboardShowing = false

    /**
     * Role from group info, 0 until that arrives. A positive value enables the avatar and content
     * popups on other users' messages, and the value is stamped on locally sent messages.
     */
    private var selfRoleInGroup = 0

    lateinit var chatInput:GroupChatInput

    private var giftDialogFragment:GiftBackpackDialogFragment? = null

    /**
     * Receives fans-group messages from IMManager and ignores any whose groupId is not this room's
     * fansGroupId. It is added at the end of onViewInflated and removed in onDestroyView.
     */
    private val groupChatMsgListener = object : IMManager.FansGroupChatMsgListener {
        override fun onFansGroupChatMsg(groupId: String, chatMessage: GroupChatMessage) {
            if(groupId == groupChatRoomBean.fansGroupId){
                val chatMsg = chatMessage
                // Type 7 is the type uploadPhoto gives image messages. Type 1 is shown only when
                // it comes from the current user, the same rule loadChatHistory applies to
                // history.
                when(chatMsg.type){
                    0,7->{
                        addNewMessage(chatMsg)
                        scrollToNewest()
                    }
                    1->{
                        if(chatMsg.uid == MyUserInstance.idIntOr0){
                            addNewMessage(chatMsg)
                            scrollToNewest()
                        }
                    }
                    2,3->{
                        // Types 2 and 3 carry the seq of a message to remove from the list.
                        chatListsAdapter?.delMsg(chatMsg.seq)
                    }
                    4->{
                        // Types 4 and 5 show a toast only when the uid is the current user.
                        if(chatMsg.uid == MyUserInstance.idIntOr0)ToastUtils.showMessage( "你被请出群聊")
                    }
                    5->{
                        if(chatMsg.uid == MyUserInstance.idIntOr0)ToastUtils.showMessage( "你已被禁言")
                        // banMsg runs for whichever uid was muted, not only the current user, so
                        // the adapter can update that sender's messages.
                        chatListsAdapter?.banMsg(chatMsg.uid)
                    }


                }

            }
        }

    }



    /**
     * Must run before initRecyclerView, which uses chat_list_view. On each keyboard show or hide,
     * the callback keeps the newest message in view and then lets the input adjust itself.
     * chatInput is assigned right after this call, before any layout change can fire the callback.
     */
    private fun bindView() {
        chat_list_view = binding.chatList
        val measureLayout = binding.relativeContent

        measureLayout.callback = (object : MeasureRelativeLayout.MeasureChangeCallback {
            override fun onChange(keyboardShow: Boolean) {
                scrollToNewest()
                chatInput.onKeyboardEventAfter(keyboardShow)
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change closes the input panel and dismisses the gift dialog, if one is
        // set.
        chatInput.close()
        giftDialogFragment?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment must be created with a GroupChatRoomBean under this key; without it
        // creation throws.
        groupChatRoomBean = arguments?.getParcelable("groupChatRoomBean") ?: throw RuntimeException("比如传入")

        if(groupChatRoomBean.fansGroupId.isBlank())BuildInfo.hideExpert
        if(groupChatRoomBean.groupId == 0L)BuildInfo.hideExpert

        binding = FragmentGroupChatBinding.inflate(inflater,container,false)
        binding.flTitle.visibility = if(groupChatRoomBean.showTitle)View.VISIBLE else View.GONE
        // The title is the room title plus the member count, e.g. title "Fans" and number 42 give
        // "Fans(42)". loadRoleInGroup later replaces it with the server's name and user_num.
        binding.tvTitle.text = groupChatRoomBean.title+"(${groupChatRoomBean.number})"

        binding.ivBack.setOnClickListener {
            EventBusHelper.post(LiveRoomGroupChatHolderFragment.CloseGroupChatEvent())
        }

        // The adapter is built before the views are bound; initRecyclerView attaches it to the
        // list.
        chatListsAdapter = GroupChatListAdapter(inflater,groupChatRoomBean.groupId).apply {
            setListener(object : GroupChatListAdapter.Listener{
                override fun onOtherAvatarClick(msg: GroupChatMessage, avatar: View) {
                    // Members with role 0 get no reaction when they tap another user's avatar.
                    if(selfRoleInGroup > 0){
                        val outLocation = IntArray(2)
                        avatar.getLocationInWindow(outLocation)
                        val pw = GroupChatOperationPW(requireActivity())
                            .bind(msg,groupChatRoomBean.groupId)
                        // The popup is drawn at window x 0, 153dp above the avatar's top edge in
                        // window coordinates. For example, an avatar at y 900px on a 3x-density
                        // screen puts it at 900 - 459 = 441px.
                        pw.showAtLocation(requireActivity().window.decorView, Gravity.NO_GRAVITY,0,outLocation[1]- DensityUtils.dpToPx(153f))
                    }
                }

                override fun onOtherContentClick(msg: GroupChatMessage, view: View) {
                    if(selfRoleInGroup > 0){
                        // Content taps on others' messages open the delete popup; a successful
                        // delete removes the item by seq.
                        val pw = GroupChatDeleteOrRecallPW(requireActivity())
                            .bind(msg,groupChatRoomBean.groupId,GroupChatDeleteOrRecallPW.TYPE_DEL,object :GroupChatDeleteOrRecallPW.Callback{
                                override fun onSuccess(delSeq: Long, isRecall: Boolean) {
                                    chatListsAdapter?.delMsg(delSeq)
                                }

                            })
                        pw.show(requireActivity().window.decorView,view)
                    }
                }

                // The callbacks use originalTmid, the tmid the failed bubble was shown with,
                // whatever tmid they receive. That way the existing item is marked failed again or
                // gets its seq.
                override fun onResend(text: String, tmid: String) {
                    val originalTmid = tmid
                    IMManager.speakFansGroup(
                        text,null,0,0,groupChatRoomBean.fansGroupId, object : IMManager.SendTextCallback{
                            override fun onError(tmid: String, code: Int, desc: String) {
                                chatListsAdapter?.onSendFailed(originalTmid)
                            }

                            override fun onSuccess(tmid: String, msgId: Long) {
                                chatListsAdapter?.setSeq(msgId,originalTmid)
                            }

                        }
                    )
                }

                // The user's own messages open the recall popup whatever their role.
                override fun onSelfContentClick(msg: GroupChatMessage, view: View) {
                    val pw = GroupChatDeleteOrRecallPW(requireActivity())
                        .bind(msg,groupChatRoomBean.groupId,GroupChatDeleteOrRecallPW.TYPE_RECALL,object :GroupChatDeleteOrRecallPW.Callback{
                            override fun onSuccess(delSeq: Long, isRecall: Boolean) {
                                // A recall keeps the item in place, clears its image and text, and
                                // flags it as recalled. Because the message object is changed in
                                // place and its position is not known, the whole list is redrawn.
                                // Any other result deletes the item by seq.
                                if(isRecall){
                                    msg.image_url = ""
                                    msg.content = ""
                                    msg.recalled = true
                                    msg.recall_nickname = "你"
                                    chatListsAdapter?.notifyDataSetChanged()
                                }else{
                                    chatListsAdapter?.delMsg(delSeq)
                                }
                            }

                        })
                    pw.show(requireActivity().window.decorView,view)
                }

                override fun onImageClick(msg: GroupChatMessage, view: View) {
                    this@GroupChatFragment.context?.let { ImageViewerActivity.start(it,msg.image_url) }
                }
            })
        }

        // Paired with unregister in onDestroyView. It delivers the login, clear-history,
        // exit-group and keyboard events below.
        EventBusHelper.register(this)

        binding.refreshLayout.setRefreshHeader(RefreshHelper.getDefaultRefreshHeader(requireContext()),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.refreshLayout.setBackgroundColor(Color.parseColor("#EDF0F3"))
        binding.refreshLayout.setEnableRefresh(true)
        // Pull-down loads the next older page, not newer messages. It is ignored while a load runs
        // or after noMoreData.
        binding.refreshLayout.setOnRefreshListener { loadChatHistory() }

        // onViewInflated needs both binding and the adapter, so it runs last, just before the root
        // view is returned.
        onViewInflated()

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // The IM listener is removed here because it was added in onViewInflated for this view.
        // The server is then told the fans group has been read, and the result is ignored.
        IMManager.removeFansGroupChatListener(groupChatMsgListener)
        requestWithNoCancel({
            NetworkDataSource.readGroupChat(groupChatRoomBean.fansGroupId)
        }) { }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onLoginEvent(e:LoginEvent){
        // After login the adapter's own uid changes, so every item is redrawn to decide again
        // which bubbles belong to the user.
        chatListsAdapter?.setMyUid(MyUserInstance.idIntOr0)
        chatListsAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Resets the companion's shared showingAnchorId whenever this fragment pauses.
        showingAnchorId = 0
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. On a grant, getPicture opens the gallery picker.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicture(requestCode)
        } else {
            ToastUtils.showMessage("请应用打开相册权限")
        }
    }

    override fun onResume() {
        super.onResume()
        // While history is loading, the load's result handler clears unread instead, and only if
        // the fragment is still resumed then.
        if(!loading){
            IMManager.clearGroupUnread(groupChatRoomBean.fansGroupId)
        }
        // Role is fetched again on every resume, so a role change applies once the user returns.
        loadRoleInGroup()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onViewInflated(){

        // The order matters: bindView sets chat_list_view, initRecyclerView attaches the adapter,
        // and chatInput is assigned before its listener is set.
        bindView()
        initRecyclerView()
        chatInput = binding.chatInput

        loadChatHistory()
        loadRoleInGroup()
        // Status 1 covers the list until the first message or page arrives. A first-page failure
        // sets status 3, and retry returns to status 1 and repeats both requests.
        binding.loadingView.setStatus(1)
        binding.loadingView.setRetryTask {
            binding.loadingView.setStatus(1)
            loadChatHistory()
            loadRoleInGroup()
        }
        binding.chatList.setOnTouchListener { v, event ->
            chatInput.close()
            // Touching the list closes the input. Returning false lets the RecyclerView still
            // handle the scroll.
            false
        }

        chatInput.onTextListener = (object : GroupChatInputListener {
            // Returns IMManager's tmid to the input. A local bubble is added only for a non-empty
            // tmid, so a send that fails to start shows nothing here.
            override fun onSendGroupChat(text: String, textCallback: IMManager.SendTextCallback):String? {
               val tmid =  IMManager.speakFansGroup(
                    text,null,0,0,groupChatRoomBean.fansGroupId, object : IMManager.SendTextCallback{
                        override fun onError(tmid: String, code: Int, desc: String) {
                            chatListsAdapter?.onSendFailed(tmid)
                            textCallback.onError(tmid, code, desc)
                        }

                        override fun onSuccess(tmid: String, msgId: Long) {
                            chatListsAdapter?.setSeq(msgId,tmid)
                            textCallback.onSuccess(tmid, msgId)
                        }

                    }
                )
                if (!tmid.isNullOrEmpty()) {
                    val msgToSend = GroupChatMessage()
                    // The avatar is empty when logged out, and uid falls back to 0 through
                    // idIntOr0.
                    val photoUrl = if (MyUserInstance.isLogin) MyUserInstance.userinfo.avatar else ""
                    msgToSend.uid = MyUserInstance.idIntOr0
                    msgToSend.group_id = groupChatRoomBean.fansGroupId
                    msgToSend.avatar = photoUrl
                    msgToSend.content = text
                    // send_time is in seconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000.
                    msgToSend.send_time = System.currentTimeMillis()/1000
                    msgToSend.tmid = tmid

                    // This is the role known so far, which is 0 if group info has not arrived.
                    msgToSend.role = selfRoleInGroup



                    addNewMessage(msgToSend)
                    scrollToNewest()
                }
                return tmid
            }

            override fun onSelectPic() {
                openAlbum(RESULT_CODE_SEL_IMAGE)
            }


            override fun onStartToCloseKeyboard() {
                // Pins the list height before the keyboard closes; see holdStillRecyclerView.
                holdStillRecyclerView()
            }
        })

        chat_list_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        // The listener is added after the adapter and input are ready, so live messages that
        // arrive during the first history load go straight into the list.
        IMManager.addFansGroupChatListener(groupChatMsgListener)
    }
    @SuppressLint("SetTextI18n")
    private fun loadRoleInGroup(){
        request({
            NetworkDataSource.getGroupInfo(groupChatRoomBean.groupId)
        }){
            if(it.succeed()){
                val data = it.data
                if(data != null){
                    data.user_info?.let { userInfo->
                        selfRoleInGroup = userInfo.role
                        binding.flTitle.visibility = if(groupChatRoomBean.showTitle)View.VISIBLE else View.GONE
                        binding.tvTitle.text = data.name+"(${data.user_num})"
                    }
                }
            }
        }
    }
    fun clearAllChat(){
        // Empties the adapter; paging state is not reset.
        chatListsAdapter?.clearAll()
    }

    @Subscribe
    fun clearChatHistory(e:ClearChatHistoryEvent){
        chatListsAdapter?.clearAll()
    }

    @Subscribe
    fun onExitGroup(e:ExitGroupEvent){
        // Finishes the whole host activity, not only this fragment.
        activity?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardEvent(e:BeforeKeyboardToggleEvent){
        // Records the keyboard state just before it toggles, which holdStillRecyclerView later
        // checks.
        isKeyboardShowing = e.isShow
    }

    private fun openAlbum(requestCode: Int) {
        // Opens the system image picker. The chosen image comes back through onActivityResult
        // under RESULT_CODE_SEL_IMAGE.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_CODE_SEL_IMAGE)
    }

    /**
     * Common entry point for live, sent and placeholder messages. It hides the loading view
     * because the list now has content, then scrolls.
     */
    fun addNewMessage(message: GroupChatMessage){
        binding.loadingView.visibility = View.GONE
        chatListsAdapter?.addNewMessage(message)
        scrollToNewest()
    }

    fun getPicture(requestCode: Int) {
        // Opens PictureSelector in single-image mode with a camera entry. The sandbox engine
        // copies each chosen source into app storage and reports the copy's path keyed by the
        // source path.
        val selector = PictureSelector.create(this)
        val model = selector.openGallery(SelectMimeType.ofImage())
        model.setSelectionMode(SelectModeConfig.SINGLE)
        model.isDisplayCamera(true)
        model.setSandboxFileEngine(object : UriToFileTransformEngine {
            override fun onUriToFileAsyncTransform(
                context: Context?,
                srcPath: String?,
                mineType: String?,
                call: OnKeyValueResultCallbackListener
            ) {
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(requireActivity(), srcPath, mineType)
                )
            }
        })
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {

            }

            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null && result.isNotEmpty()) {

                }
            }
        })
    }

    /**
     * Turns the picker's URI into a file path. For media-provider documents, the id after the
     * colon is looked up in MediaStore images. For downloads documents, a numeric id is appended
     * to the public downloads URI. Plain content URIs are queried directly, and file URIs return
     * their path. Any other document authority or scheme gives null, and the caller stops.
     */
    fun handleImageOnKitKat(data: Intent,context: Context?): String? {
        var imagePath: String? = null
        val uri = data.data
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri!!.authority) {
                // For example, document id "image:1234" gives id "1234" and the selection
                // "_id=1234".
                val id = docId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,context)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // A document id that is not a number makes the query use the document URI itself.
                val contentUri = docId.toLongOrNull()?.let {
                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                } ?: uri
                imagePath = getImagePath(contentUri, null,context)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            imagePath = getImagePath(uri, null,context)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            imagePath = uri.path
        }
        return imagePath
    }

    /**
     * Reads the DATA column of the first row. It returns null when there is no context, no cursor,
     * no row or no DATA column. The cursor is closed after the read.
     */
    private fun getImagePath(uri: Uri, selection: String?,context: Context?): String? {
        var path: String? = null
        val cursor: Cursor? =
            context?.contentResolver?.query(uri, null, selection, null, null)

        if (cursor != null) {

            for(i in 0 until cursor.columnCount){
                cursor.getColumnName(i)
            }

            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (index >= 0) {
                    path = cursor.getString(index)
                }
            }
            cursor.close()
        }
        return path
    }

    private fun getImageOri(path: String): Int {
        // Normal orientation is returned when the file has no readable orientation or the reader
        // throws.
        var orientation = ExifInterface.ORIENTATION_NORMAL
        try {
            orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (_: Throwable) {
        }
        return orientation
    }

    /**
     * Image pick flow: resolve the path, show the loading dialog, read the size and rotation, then
     * upload directly or after compression. uploadPhoto or the compression error handler dismisses
     * the dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a context the fragment is detached, so nothing is done.
        val context = context ?: return
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_CODE_SEL_IMAGE -> {
                    val uri = data?.data
                    if(data == null || uri == null )return
                    val filePath = handleImageOnKitKat(data,context) ?: return

                    LoadingDialog.show(this,false)

                    val sourceFile = File(filePath)
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds only the image size is read; no pixels are decoded.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(filePath, options)
                    var width = options.outWidth
                    var height = options.outHeight
                    val orientation: Int = getImageOri(filePath)
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) { //旋转90或270度时宽高互换
                        // For example, a 4000x3000 file tagged ROTATE_90 is sent as width 3000,
                        // height 4000.
                        width = options.outHeight
                        height = options.outWidth
                    }

                    // 500 * 1024 = 512000 bytes, so a 300 KB file is sent as is and a 2 MB file is
                    // compressed.
                    if(sourceFile.length()<max_lenght*1024){
                        uploadPhoto(filePath,width,height)
                        return
                    }

                    val builder = Luban.with(context)
                    builder.load(filePath)
                    // The same 500 KB limit is passed to Luban.
                    builder.ignoreBy(max_lenght)
                    // Compressed output files are named by buildCompressedFileName.
                    builder.setRenameListener { path -> buildCompressedFileName(path) }
                    builder.setCompressListener(object : OnNewCompressListener{
                            override fun onStart() {

                            }

                            override fun onSuccess(source: String, compressFile: File) {

                                // The upload uses the width and height worked out from the
                                // original file.
                                uploadPhoto(compressFile.absolutePath,width,height)

                                run {
                                    // The source is deleted only when its path contains the
                                    // application ID, that is, a copy inside the app's own
                                    // storage; files elsewhere are kept.
                                    if(source.contains(BuildConfig.APPLICATION_ID)){
                                        FileUtil.deleteFile(File(source))
                                    }
                                }
                            }

                            override fun onError(source: String, e: Throwable) {
                                LoadingDialog.dismiss(this@GroupChatFragment)
                                ToastUtils.showMessage("图片压缩失败")
                            }
                        })
                    builder.launch()

                }
            }
        }
    }


    /**
     * Jumps to the last item unless the user is touching the list. Any exception is swallowed.
     */
    private fun scrollToNewest(){
        try {
            chatListsAdapter?.let {
                if(!chat_list_view.isTouching)chat_list_view.scrollToPosition(it.itemCount - 1)
            }
        } catch (_:Throwable){
        }
    }

    private fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // stackFromEnd keeps a short list at the bottom, as chat lists usually are.
        linearLayoutManager.stackFromEnd = true
        chat_list_view.layoutManager = linearLayoutManager
        chat_list_view.adapter = chatListsAdapter
        // With no item animator, full redraws and progress updates appear without animation.
        chat_list_view.itemAnimator = null
    }

    /**
     * Freezes the list at its current pixel height while the keyboard closes, then restores
     * MATCH_PARENT 200 ms later. It does nothing when the keyboard is not showing.
     */
    private fun holdStillRecyclerView() {
        if (isKeyboardShowing) {
            val params = binding.chatList.layoutParams
            params.height = binding.chatList.height
            binding.chatList.layoutParams = params
            binding.chatList.postDelayed({ releaseHoldRecyclerView() }, 200)
        }
    }

    private fun releaseHoldRecyclerView() {
        val params = binding.chatList.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.chatList.layoutParams = params
    }

    /**
     * Guarded by loading and noMoreData. The filter runs inside the request block before the
     * result handler sees the data: it keeps types 0 and 7, keeps type 1 only from the current
     * user, and drops every other type.
     */
    private fun loadChatHistory() {
        if(loading || noMoreData) return
        loading = true

        request({
            val result = NetworkDataSource.getGroupChatHistory(groupChatRoomBean.fansGroupId,page,size)

            val data = result.data
            if(result.succeed() && data != null){
                val list = data.fansGroupHistory
                if(list != null && list.size >0){
                    val newList = ArrayList<GroupChatMessage>()
                    list.forEach {
                        if(it.type ==1) {
                            if(it.uid == MyUserInstance.idIntOr0) newList.add(it)
                        }
                        else if(it.type ==0 || it.type ==7) newList.add(it)
                    }
                    data.fansGroupHistory = newList
                }
            }
            result
        }){
            loading = false
            // Unread is cleared only if the fragment is resumed; this pairs with the loading check
            // in onResume.
            if(isResumed){
                IMManager.clearGroupUnread(groupChatRoomBean.fansGroupId)
            }
            if (it.succeed()) {

                binding.refreshLayout.finishRefresh(true)
                binding.loadingView.visibility = View.GONE
                val list = it.data?.fansGroupHistory
                val count = list?.size ?: 0
                if(list != null && count >0){
                    // count is the size after filtering. A server page of 12 with 2 deletion
                    // notices becomes 10, which is below 12, so paging stops.
                    if (count >= size) {
                        binding.refreshLayout.setEnableRefresh(true)
                        noMoreData = false
                        page += 1
                    } else {
                        noMoreData = true
                        binding.refreshLayout.setEnableRefresh(false)
                    }

                    if(page == 1 && count == 0){
                        val message = GroupChatMessage()
                        message.uid = MyUserInstance.idIntOr0
                        message.type =1
                        addNewMessage(message)
                    }else{
                        chatListsAdapter?.addChatHistory(list)
                    }
                }else{
                    noMoreData = true
                    binding.refreshLayout.setEnableRefresh(false)
                }
            } else {
                // A failure stops the refresh animation. Only a first-page failure shows error
                // status 3 with retry; later failures keep the list as it is.
                binding.refreshLayout.finishRefresh(false)
                if (page == 1) {
                    binding.loadingView.setStatus(3)
                }
            }
        }
    }


    /**
     * Sends the image through IMManager and shows a local type-7 bubble with the local path as
     * image_url and isUploading set. Progress and success are matched to the bubble by tmid.
     */
    private fun uploadPhoto(path:String,width:Int,height:Int){

        val tmid = IMManager.speakImgFansGroup(path,width,height,groupChatRoomBean.fansGroupId,object : IMManager.SendImageCallback {

            override fun onSuccess(tmid: String, seq: Long) {
                chatListsAdapter?.setSeq(seq,tmid)
            }

            override fun onError(tmid: String, code: Int, desc: String) {
                chatListsAdapter?.onSendFailed(tmid)
            }

            override fun onProgress(tmid: String, process: Long, total: Long) {
                // The fraction sent so far, e.g. 256000 of 512000 gives 0.5. It is posted to the
                // list's thread before the adapter is updated.
                val progress = (process * 1.0)/(total * 1.0)
                binding.chatList.post {
                    chatListsAdapter?.setUploadingProgress(tmid,progress)
                }
            }

        })


        // The loading dialog is dismissed whether or not a tmid is returned.
        LoadingDialog.dismiss(this)
        // An empty tmid means the send did not start, so a toast is shown and no bubble is added.
        if(tmid.isEmpty()){
            ToastUtils.showMessage("图片发送失败")
        }
        if(tmid.isNotEmpty()){
            val msgToSend = GroupChatMessage()
            val photoUrl = if (MyUserInstance.isLogin)MyUserInstance.userinfo.avatar else ""
            msgToSend.uid = MyUserInstance.idIntOr0
            msgToSend.group_id = groupChatRoomBean.fansGroupId
            msgToSend.avatar = photoUrl
            msgToSend.image_url = path
            msgToSend.image_width = width
            msgToSend.image_height = height
            msgToSend.send_time = System.currentTimeMillis()/1000
            msgToSend.tmid = tmid
            msgToSend.type = 7

            msgToSend.isUploading = true

            msgToSend.role = selfRoleInGroup


            addNewMessage(msgToSend)
            scrollToNewest()
        }
    }

    companion object{
        /**
         * Request code used to start the picker and to match it in onActivityResult.
         */
        val RESULT_CODE_SEL_IMAGE = 8483

        /**
         * Shared by all instances; only this class can set it, and onPause resets it to 0.
         */
        var showingAnchorId = 0L
            private set

        // 压缩后图片的文件名：CMP_前缀加原扩展名
        fun buildCompressedFileName(path: String): String {
            // Defaults to .jpg when the path has no dot. For example, "/a/photo.png" keeps ".png"
            // after the DateUtils name made with the "CMP_" prefix.
            var extension = ".jpg"
            val index: Int = path.lastIndexOf(".")
            if (index != -1) {
                extension = path.substring(index)
            }
            return DateUtils.getCreateFileName("CMP_") + extension
        }
    }
}
