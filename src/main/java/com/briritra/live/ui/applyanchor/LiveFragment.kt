/*
 * Runs the anchor-application screen. On creation it asks the view model for the user's
 * live-review state and shows either a status panel (approved, in review, rejected) or the
 * application form. The form's views and view-model observers are set up once. Each ID photo goes
 * through a permission check, a gallery pick, optional Luban compression and an upload, and the
 * returned URL is kept in a field that submit checks. Submit validates the form in a fixed order,
 * copies values into applyLiveParams and calls applyLiveAnchor; results come back through
 * companion handlers that receive the fragment explicitly.
 */
package com.briritra.live.ui.applyanchor

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.luck.picture.lib.entity.LocalMedia
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.base.TitlebarHelper
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentLiveBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.extend.startActivity
import com.briritra.live.network.base.BASE_URL
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.anchor.AnchorCenterActivity
import com.briritra.live.ui.dialog.LiveExperiDialogBuilder
import com.briritra.live.entity.LiveExperiBean
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.FileUtil
import com.briritra.live.utils.SmsCountDownTimer
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.NoMenuEditText

import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.config.SelectMimeType
import com.billy.android.loading.Gloading
import androidx.core.content.PermissionChecker
import com.luck.picture.lib.utils.DateUtils

import java.io.File
import java.util.Locale
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import app.imageloader.GlideImageLoader

class LiveFragment : AbsVBFragment<FragmentLiveBinding>(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    lateinit var scrollView: View
    private var liveExperDailog: LiveExperiDialogBuilder? = null

    /**
     * Captures btn_send_verify on first access, so it must not be read before initAntenLayout has
     * assigned the button; its only use is in onCountDownStartResult, after a code was sent from
     * the form.
     */
    val countDownUtil: SmsCountDownTimer by lazy { SmsCountDownTimer(btn_send_verify) }
    private var tv_live_jy: TextView? = null

    private var edit_name: EditText? = null
    private var edit_talk_qq: EditText? = null
    private var edit_talk_vx: EditText? = null
    private var edit_sfz: EditText? = null
    private var edit_desc: EditText? = null
    private var edit_introduce: NoMenuEditText? = null

    /**
     * Each of the three RESULT_FROM_PHOTO codes is used both as the permission request code and as
     * the action code given to uploadPhoto, so a permission grant can resume the right photo slot.
     */
    private val RESULT_FROM_PHOTO_ZM = 1001
    private var img_sfz_zm: ImageView? = null
    /**
     * Null until an upload for this slot returns a URL; submit refuses to continue while any of
     * the three URLs is null.
     */
    private var imgIdCardZMUrl: String? = null

    private val RESULT_FROM_PHOTO_FM = 1002
    private var img_sfz_fm: ImageView? = null
    private var imgIdCardFMUrl: String? = null

    private val RESULT_FROM_PHOTO_SC = 1003
    private var img_sfz_sc: ImageView? = null
    private var imgIdCardSCUrl: String? = null

    private var tv_phone: TextView? = null
    private var edit_sms: NoMenuEditText? = null
    private var btn_send_verify: TextView? = null

    private var check_protocol: CheckBox? = null
    private var tv_live_protocol: TextView? = null

    private var btn_submit: AppCompatButton? = null
    /**
     * Guards initAuten so the form's listeners and observers are registered at most once, however
     * often the form is shown again.
     */
    var isInited = false

    /**
     * Replaced by each non-empty category response; radio buttons get their list index as id, so a
     * checked id indexes straight into this list.
     */
    private var liveCategorys: ArrayList<LiveCategoryBean> = ArrayList()
    private var radio_group_cate: RadioGroup? = null
    /**
     * Mirrors the protocol checkbox and is the last condition checked before submitting.
     */
    private var checkProtocolFlag: Boolean = false

    val liveViewModel: LiveViewModel by lazy {
        createViewModel(this, LiveViewModel::class.java)
    }

    /**
     * Dialog positions index this list, so item order must match what the experience dialog shows.
     */
    private val liveExperiArr by lazy {
        liveExperiArrInit()
    }
    /**
     * Size threshold in KB: picked files under 500 * 1024 = 512000 bytes are uploaded as is,
     * larger ones are compressed first, and Luban's ignoreBy uses the same 500 KB bound.
     */
    val max_lenght = 500

    private val binding: FragmentLiveBinding
        get() = mViewBinding


    /**
     * Only the official channel goes on to the gallery; other channels return at once and nothing
     * opens. With both storage permissions granted the picker opens directly, otherwise they are
     * requested with requestCode, which onRequestPermissionsResult passes back to getPicture.
     */
    private fun checkAlbumPermmission(requestCode: Int) {
        if (!ChannelHelper.isOfficial()) {
            return
        }
        val canRead: Boolean =
            (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)

        val canWrite: Boolean =
            (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        if (canRead && canWrite) {
            getPicture(requestCode)
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), requestCode
            )
        }
    }

    /**
     * Builds a fresh dialog each time and keeps it so onItemClick can dismiss it; this fragment is
     * passed as the item click listener.
     */
    private fun chooseLiveExprience() {
        val dialogBuilder = LiveExperiDialogBuilder(context, liveExperiArr, this)
        dialogBuilder.build()
        liveExperDailog = dialogBuilder
        liveExperDailog!!.show()
    }

    /**
     * Called from showAuthen, which can run several times (first load, retry after rejection); the
     * flag keeps the layout wiring and the observers from being added twice.
     */
    private fun initAuten() {
        if (!isInited) {
            isInited = true
            initAntenLayout(binding.root)
            initObserve()
        }
    }

    /**
     * Called from onCreateView. The user-state observer is attached to a class-level LiveData on
     * LiveViewModel, then the retry task is run right away so the first request goes through the
     * same path as a manual retry and shows the loading state.
     */
    private fun initData() {
        liveViewModel.getCategory()
        val manager = Gloading.getDefault()
        val statusHolder = manager.wrap(binding.statuLayout)
        LiveViewModel.userLiveState.observe(viewLifecycleOwner) {
            onUserLiveStateResult(statusHolder, this, it)
        }
        statusHolder.withRetry { onUserLiveStateRetry(statusHolder, this) }
        statusHolder.retryTask.run()
    }

    /**
     * Registers the form's observers on the view lifecycle; the category observer and the first
     * load share one loading holder around the scroll view.
     */
    private fun initObserve() {
        liveViewModel.sendCodeResult.observe(viewLifecycleOwner) { onCountDownStartResult(this, it) }
        liveViewModel.uploadZMFileResult.observe(viewLifecycleOwner) { onZmUploadResult(this, it) }
        liveViewModel.uploadFMFileResult.observe(viewLifecycleOwner) { onFmUploadResult(this, it) }
        liveViewModel.uploadSCFileResult.observe(viewLifecycleOwner) { onScUploadResult(this, it) }
        liveViewModel.applyAnchorResult.observe(viewLifecycleOwner) { onApplyResult(this, it) }

        val holder: Gloading.Holder = Gloading.getDefault().wrap(binding.scrollView)
        // The retry task re-requests categories through load, which first puts the holder back
        // into the loading state.
        holder.withRetry { onHolderLoad(this, holder) }
        liveViewModel.liveCategoryData.observe(viewLifecycleOwner) { onCategoryResult(this, holder, it) }
        load(holder)
    }

    /**
     * Rejected state: retry reopens the form through showAuthen, the other action closes the
     * activity.
     */
    private fun onAuthenFailed() {
        binding.ivStatu.setImageResource(R.mipmap.ic_authen_failed)
        binding.tvStatu1.visibility = View.VISIBLE
        binding.tvStatuMsg.visibility = View.GONE
        binding.tvRetry.visibility = View.VISIBLE
        binding.tvOtherAction.visibility = View.VISIBLE
        binding.tvOtherAction.setOnClickListener { onAuthenFailedFinishClick(this, it) }
        binding.tvStatu1.text = "认证未通过"
        binding.tvRetry.setOnClickListener { onAuthenFailedRetryClick(this, it) }
    }

    /**
     * Approved state: a tap anywhere on the status layout opens the anchor center and closes this
     * activity.
     */
    private fun onAuthenSucced() {
        binding.ivStatu.setImageResource(R.mipmap.ic_authen_succeed)
        binding.tvStatu1.visibility = View.VISIBLE
        binding.tvStatuMsg.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.GONE
        binding.tvOtherAction.visibility = View.GONE
        binding.tvStatu1.text = "认证成功"
        binding.tvStatuMsg.text = "恭喜你！获得新的用户身份"
        binding.statuLayout.setOnClickListener { onAuthenSucceedCenterClick(this, it) }
    }

    /**
     * In-review state: hides the form and shows only the status icon and the pending message; it
     * sets no click listeners.
     */
    private fun onAuthening() {
        binding.llContent.visibility = View.GONE
        binding.statuLayout.visibility = View.VISIBLE
        binding.ivStatu.visibility = View.VISIBLE
        binding.ivStatu.setImageResource(R.mipmap.ic_authen_ing)
        binding.tvStatu1.visibility = View.GONE
        binding.tvStatuMsg.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.GONE
        binding.tvOtherAction.visibility = View.GONE
        binding.tvStatuMsg.text = "您的主播申请已提交，请等工作人员审核"
    }

    /**
     * Shows the form and, on the first call only, wires it.
     */
    private fun showAuthen() {
        binding.llContent.visibility = View.VISIBLE
        binding.statuLayout.visibility = View.GONE
        initAuten()
    }

    //调取相册
    fun getPicture(actionCode: Int) {
        // Opens a single-image gallery with the camera tile; the sandbox engine copies the picked
        // item into app storage so realPath points to a readable file.
        PictureSelector.create(this@LiveFragment).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageLoader.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(requireActivity(), srcPath, mineType)
                )
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {

                    // A null or empty result does nothing and shows no loading dialog; otherwise
                    // loading stays up until an upload result handler or the compress error
                    // dismisses it.
                    if (result != null && result.isNotEmpty()) {
                        showLoading()
                        val path = result[0]?.realPath.orEmpty()
                        val pickedFile = File(path)

                        // Example: a 300 KB file is uploaded as picked; a 2 MB file is compressed
                        // first and the compressed file is uploaded.
                        if (pickedFile.length() < max_lenght * 1024) {
                            liveViewModel.uploadPhoto(path, actionCode)
                        } else {

                            Luban.with(context)
                                .load(path)
                                .ignoreBy(max_lenght)
                                .setRenameListener { filePath -> buildCompressName(filePath) }
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(source: String, compressFile: File) {
                                        liveViewModel.uploadPhoto(compressFile.absolutePath, actionCode)
                                        // A source path containing the app package string is
                                        // deleted once the compressed file has been handed to
                                        // upload, so a copy made into app storage is not left
                                        // behind.
                                        if (source.contains("com.rendatra.live.app")) {
                                            FileUtil.deleteFile(File(source))
                                        }
                                    }

                                    // A compression failure only dismisses loading and shows a
                                    // message; the slot's URL is left unchanged.
                                    override fun onError(source: String, e: Throwable) {
                                        dismissLoading()
                                        ToastUtils.showMessage("图片压缩失败")
                                    }
                                }).launch()
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Keeps the source extension and prefixes a new name from DateUtils. Example: "/p/a.png" gives
     * a name ending in ".png"; a path without a dot gets ".jpg".
     */
    private fun buildCompressName(filePath: String): String {
        val index: Int = filePath.lastIndexOf(".")
        val extension: String = if (index != -1) {
            filePath.substring(index)
        } else {
            ".jpg"
        }
        return DateUtils.getCreateFileName("CMP_") + extension
    }

    fun gotoWebView(title: String, id: Int) {
        // The URL is the configured h5 domain, then "protocol/", then the id. Without a domain no
        // page is opened.
        val domain = MyUserInstance.getUserConfig()?.config?.h5_domain ?: return
        val webUrl = StringBuilder()
            .append(domain)
            .append("protocol/")
            .append(id)
            .toString()
        startActivity(WebViewActivity.withIntent(requireContext(), webUrl, title))
    }

    /**
     * Looks up every form view from the binding and attaches this fragment as the click listener;
     * the view parameter is not read. Called once, from initAuten.
     */
    fun initAntenLayout(view: View) {
        scrollView = binding.scrollView
        radio_group_cate = binding.radioGroupCate

        tv_live_jy = binding.tvJy
        edit_name = binding.editName

        edit_talk_qq = binding.editTalkQq

        // Forces plain text input on this field whatever the layout sets.
        edit_talk_vx = binding.editTalkVx.apply {
            inputType = InputType.TYPE_CLASS_TEXT
        }

        edit_sfz = binding.editSfz

        edit_desc = binding.editDesc
        edit_introduce = binding.editIntroduce

        img_sfz_fm = binding.imgSfzFm
        img_sfz_zm = binding.imgSfzZm
        img_sfz_sc = binding.imgSfzSc

        tv_phone = binding.tvPhone
        edit_sms = binding.editSms
        btn_send_verify = binding.btnSendVerify

        check_protocol = binding.checkProtocol
        tv_live_protocol = binding.tvLiveProtocol
        btn_submit = binding.btnSubmit

        tv_live_jy?.setOnClickListener(this)
        img_sfz_fm?.setOnClickListener(this)
        img_sfz_zm?.setOnClickListener(this)
        img_sfz_sc?.setOnClickListener(this)
        btn_send_verify?.setOnClickListener(this)
        tv_live_protocol?.setOnClickListener(this)
        // Skinned drawables replace the layout backgrounds only when the skin supplies one;
        // otherwise the layout's own stays.
        val d = SkinCompatResources.getDrawable(R.drawable.bg_check_bt)
        if (d != null) {
            check_protocol!!.background = d
        }

        check_protocol!!.setOnCheckedChangeListener { _, isChecked ->
            checkProtocolFlag = isChecked
        }

        // Any change to the phone text clears the SMS code, so a code requested for one number is
        // not submitted with another.
        tv_phone!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                edit_sms?.setText("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        val d1 = SkinCompatResources.getDrawable(R.mipmap.ic_submit_bg)
        if (d1 != null) {
            btn_submit!!.background = d1
        }

        btn_submit?.setOnClickListener(this)
        // Stores the category as soon as a button is checked; this works because onCategoryResult
        // gives each button its list index as id, e.g. the third category has id 2 and maps to
        // liveCategorys[2].
        radio_group_cate?.setOnCheckedChangeListener { _, checkedId ->
            liveViewModel.applyLiveParams.live_categories = liveCategorys[checkedId].category
        }
        // Fills the phone field now, since the onResume call made before the layout was wired
        // found tv_phone null and did nothing.
        setPhoneNum()
    }

    /**
     * Puts the holder into the loading state before requesting categories; onCategoryResult later
     * switches it to success or failure.
     */
    fun load(holder: Gloading.Holder) {
        holder.showLoadingStatus(Gloading.STATUS_LOADING)
        liveViewModel.getCategory()
    }

    /**
     * The URL returned by upload is relative and is prefixed with BASE_URL; the placeholder shows
     * while loading.
     */
    fun loadImg(url: String?, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.mipmap.place_holder)
        Glide.with(this).applyDefaultRequestOptions(options)
            .load(Uri.parse(BASE_URL + url))
            .into(imageView)
    }

    /**
     * Routes clicks by view id; the three photo views differ only in the slot code they pass on.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_jy -> {
                chooseLiveExprience()
            }

            R.id.img_sfz_fm -> {
                checkAlbumPermmission(RESULT_FROM_PHOTO_FM)
            }

            R.id.img_sfz_zm -> {
                checkAlbumPermmission(RESULT_FROM_PHOTO_ZM)
            }

            R.id.img_sfz_sc -> {
                checkAlbumPermmission(RESULT_FROM_PHOTO_SC)
            }

            R.id.btn_send_verify -> {
                sendCode()
            }

            R.id.tv_live_protocol -> {
                gotoWebView("直播协议", 3)
            }

            R.id.btn_submit -> {
                // A negative checked id means no category is selected.
                if (radio_group_cate!!.checkedRadioButtonId < 0) {
                    ToastUtils.showMessage("请选择直播类型")
                } else if (TextUtils.isEmpty(binding.tvJy.text.toString())) {
                    ToastUtils.showMessage("请选直播经验")
                } else if (isEditTextNull(edit_name!!)) {
                    ToastUtils.showMessage("请输入真实姓名")
                } else {
                    // Values are copied into applyLiveParams as each check passes, so a submit
                    // that stops later leaves earlier values set; the next attempt overwrites
                    // them.
                    liveViewModel.applyLiveParams.real_name = edit_name?.text.toString()
                    liveViewModel.applyLiveParams.qq = edit_talk_qq?.text.toString()
                    liveViewModel.applyLiveParams.we_chat = edit_talk_vx?.text.toString()
                    when {
                        isEditTextNull(edit_sfz!!) -> {
                            ToastUtils.showMessage("请输入身份证号")
                        }
                        !isLegalId(edit_sfz!!.text.toString()) -> {
                            ToastUtils.showMessage("请输入正确的身份证号")
                        }
                        else -> {
                            // Stored upper-cased with Locale.ROOT, so a trailing lowercase x is
                            // sent as X.
                            liveViewModel.applyLiveParams.id_num =
                                edit_sfz?.text.toString().uppercase(Locale.ROOT)
                            when {
                                imgIdCardZMUrl == null -> {
                                    ToastUtils.showMessage("请上传身份证正面照片")
                                }
                                imgIdCardFMUrl == null -> {
                                    ToastUtils.showMessage("请上传身份证反面照片")
                                }
                                imgIdCardSCUrl == null -> {
                                    ToastUtils.showMessage("请上传手持身份证正面照片")
                                }
                                else -> {
                                    // The three URLs are joined with commas in the order front,
                                    // back, handheld, e.g. "a.jpg,b.jpg,c.jpg".
                                    liveViewModel.applyLiveParams.id_card_url =
                                        imgIdCardZMUrl + "," + imgIdCardFMUrl + "," + imgIdCardSCUrl

                                    when {
                                        isEditTextNull(edit_desc!!) -> {
                                            ToastUtils.showMessage("请输入个人简介")
                                        }
                                        // The description must be 15 to 300 characters inclusive;
                                        // 14 or 301 is rejected with a message.
                                        edit_desc!!.text.length < 15 -> {
                                            ToastUtils.showMessage("个人简介内容不能少于15字")
                                        }
                                        edit_desc!!.text.length > 300 -> {
                                            ToastUtils.showMessage("个人简介内容不能大于300字")
                                        }
                                        else -> {
                                            val id = radio_group_cate!!.checkedRadioButtonId
                                            if (id > 0 && liveCategorys.size < id) {
                                                liveViewModel.applyLiveParams.live_categories =
                                                    liveCategorys[id].category
                                            }
                                            liveViewModel.applyLiveParams.desc = edit_desc?.text.toString()
                                            // The referral field is optional; its text is copied
                                            // when present.
                                            if (edit_introduce!!.text != null) {
                                                liveViewModel.applyLiveParams.referrer =
                                                    edit_introduce!!.text.toString()
                                            }
                                            val phone = tv_phone?.text.toString()
                                            // Submit checks only the length here, while sendCode
                                            // also requires a leading "1".
                                            if (phone.length != 11) {
                                                ToastUtils.showMessage("请输入11位有效手机号")
                                            } else {
                                                liveViewModel.applyLiveParams.mobile = phone
                                                when {
                                                    isEditTextNull(edit_sms!!) -> {
                                                        ToastUtils.showMessage("请输入验证码")
                                                    }
                                                    else -> {
                                                        liveViewModel.applyLiveParams.smscode =
                                                            edit_sms!!.text.toString()
                                                        // The protocol checkbox is checked last; only after
                                                        // it does the loading dialog appear and the
                                                        // application go out, and onApplyResult dismisses
                                                        // the dialog.
                                                        if (!checkProtocolFlag) {
                                                            ToastUtils.showMessage("请勾选直播协议")
                                                        } else {
                                                            showLoading()
                                                            liveViewModel.applyLiveAnchor()
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the binding's root in a title bar with a back icon and a skinned or fallback
     * background 88 dp high, makes the content fill its parent and then starts loading the user
     * state through initData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val helper = TitlebarHelper(requireActivity())
        val contentView = helper.wrapContentView(
            binding.root, true, true, R.mipmap.ic_back_play
        )
        helper.apply {
            val d = SkinCompatResources.getDrawable(R.mipmap.home_rem_bg_top)
            if (d == null) {
                titleBarLayout.setBackgroundResource(R.mipmap.home_rem_bg_top)
            } else {
                titleBarLayout.background = d
            }
            titleBarLayout.layoutParams.height = DensityUtils.dp2px(88f)
            setTitleText("主播认证")
            setTitleTextColor(Color.WHITE)
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        binding.root.layoutParams = params

        initData()

        return contentView
    }

    /**
     * Position indexes liveExperiArr: the key goes into live_career, the name fills the label that
     * submit checks, then the dialog is closed.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        liveViewModel.applyLiveParams.live_career = liveExperiArr[position].key
        tv_live_jy?.text = liveExperiArr[position].name
        liveExperDailog?.dialog?.dismiss()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result, the read permission, is checked; requestCode is the photo slot
        // code from checkAlbumPermmission, so the matching slot's picker opens.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicture(requestCode)
        } else {
            ToastUtils.showMessage("请应用打开相册权限")
        }
    }

    /**
     * Refreshes the phone from the user info on every resume, so the field follows a number that
     * changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        setPhoneNum()
    }

    /**
     * Requires exactly 11 characters starting with "1"; on success loading stays up until
     * onCountDownStartResult dismisses it.
     */
    fun sendCode() {
        val phone = tv_phone?.text.toString()
        if (phone.length != 11 || !phone.startsWith("1")) {
            ToastUtils.showMessage("请输入有效的11位手机号")
            return
        }
        showLoading()
        liveViewModel.sendVerify(phone)
    }

    private fun setPhoneNum() {
        // Writes only when the text differs from the stored mobile, since any write fires the
        // watcher that clears the SMS code.
        if (tv_phone != null && tv_phone?.text.toString() != (MyUserInstance.getUserinfo().mobile ?: "")) {
            tv_phone?.text = MyUserInstance.getUserinfo().mobile
        }
    }

    fun isLegalId(id: String): Boolean {
        // Accepts 15 digits, or 17 digits followed by a digit or X; the input is upper-cased
        // first, so 17 digits plus lowercase x also match.
        val regex = Regex("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")
        return regex.matches(id.uppercase(Locale.getDefault()))
    }

    /**
     * Keys 0 to 3 follow list position, so key and index agree.
     */
    private fun liveExperiArrInit() = listOf(
        LiveExperiBean(0, "无直播经验"),
        LiveExperiBean(1, "1年以下"),
        LiveExperiBean(2, "1-3年"),
        LiveExperiBean(3, "3年以上")
    )

    private fun isEditTextNull(edit: TextView): Boolean {
        return (edit.text == null || edit.text.toString() == null
                || edit.text.toString() == "")
    }

    /**
     * Handlers take the fragment as a parameter instead of capturing it; each observer and click
     * lambda passes this.
     */
    companion object {
        private fun onAuthenFailedFinishClick(
            fragment: LiveFragment, view: View
        ) {
            fragment.requireActivity().finish()
        }

        /**
         * Success switches to the in-review panel; a failure keeps the form and shows the server
         * message.
         */
        private fun onApplyResult(
            fragment: LiveFragment, response: BaseResponse<*>
        ) {
            fragment.dismissLoading()
            if (response.succeed()) {
                ToastUtils.showMessage("您的申请已提交")
                fragment.binding.statuLayout.visibility = View.VISIBLE
                fragment.binding.llContent.visibility = View.GONE
                fragment.onAuthening()
            } else {
                ToastUtils.showMessage(response.msg)
            }
        }

        private fun onAuthenSucceedCenterClick(
            fragment: LiveFragment, view: View
        ) {
            fragment.startActivity(AnchorCenterActivity::class.java)
            fragment.requireActivity().finish()
        }

        private fun onFmUploadResult(
            fragment: LiveFragment, response: BaseResponse<*>
        ) {
            fragment.dismissLoading()
            // The data is read as a list of URL strings and its first element becomes this slot's
            // URL; null or empty data shows a retry message and leaves the earlier URL in place.
            // The other two upload handlers follow the same steps for their slots.
            @Suppress("UNCHECKED_CAST")
            if ((response.data as Collection<*>?).isNullOrEmpty()) {
                ToastUtils.showMessage("上传失败，请重试")
            } else {
                val url = (response.data as ArrayList<String?>?)?.get(0)
                fragment.imgIdCardFMUrl = url
                fragment.loadImg(url, fragment.img_sfz_fm!!)
            }
        }

        private fun onZmUploadResult(
            fragment: LiveFragment, response: BaseResponse<*>
        ) {
            fragment.dismissLoading()
            @Suppress("UNCHECKED_CAST")
            if ((response.data as Collection<*>?).isNullOrEmpty()) {
                ToastUtils.showMessage("上传失败，请重试")
            } else {
                val url = (response.data as ArrayList<String?>?)?.get(0)
                fragment.imgIdCardZMUrl = url
                fragment.loadImg(url, fragment.img_sfz_zm!!)
            }
        }

        private fun onScUploadResult(
            fragment: LiveFragment, response: BaseResponse<*>
        ) {
            fragment.dismissLoading()
            @Suppress("UNCHECKED_CAST")
            if ((response.data as Collection<*>?).isNullOrEmpty()) {
                ToastUtils.showMessage("上传失败，请重试")
            } else {
                val url = (response.data as ArrayList<String?>?)?.get(0)
                fragment.imgIdCardSCUrl = url
                fragment.loadImg(url, fragment.img_sfz_sc!!)
            }
        }

        /**
         * The retry task of the category holder; it goes back through load so the loading state
         * shows again.
         */
        private fun onHolderLoad(
            fragment: LiveFragment, holder: Gloading.Holder
        ) {
            fragment.load(holder)
        }

        /**
         * Non-empty data rebuilds the whole radio group from the new list; null or empty data
         * hides the form and shows the failed state, from which the holder's retry calls load.
         */
        private fun onCategoryResult(
            fragment: LiveFragment, holder: Gloading.Holder, response: BaseResponse<*>
        ) {
            @Suppress("UNCHECKED_CAST")
            if (!(response.data as Collection<*>?).isNullOrEmpty()) {
                fragment.binding.scrollView.visibility = View.VISIBLE
                holder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                val dp6 = DensityUtil.dp2px(6)
                val dp8 = DensityUtil.dp2px(8)
                fragment.liveCategorys =
                    response.data as ArrayList<LiveCategoryBean>
                val radioGroup = fragment.radio_group_cate!!
                // Clearing first keeps a repeated load from adding buttons twice.
                radioGroup.removeAllViews()
                for (i in fragment.liveCategorys.indices) {
                    val liveCategoryBean = fragment.liveCategorys[i]
                    val radioButton = RadioButton(fragment.context)
                    radioButton.textSize = 14f
                    radioButton.setTextColor(fragment.resources.getColor(R.color.color_333333))
                    radioButton.text = liveCategoryBean.title
                    val d = SkinCompatResources.getDrawable(R.drawable.bg_check_bt)
                    if (d != null) {
                        radioButton.setButtonDrawable(d)
                    } else {
                        radioButton.setButtonDrawable(R.drawable.bg_check_bt)
                    }
                    // The index becomes the view id, which is what the group's change listener
                    // uses to index liveCategorys.
                    radioButton.id = i
                    radioButton.setPadding(dp6, dp6, dp6, dp6)
                    radioButton.compoundDrawablePadding = dp8
                    radioGroup.addView(radioButton)
                }
            } else {
                fragment.binding.scrollView.visibility = View.INVISIBLE
                holder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            }
        }

        /**
         * Retry task of the status holder, also run once by initData for the first load.
         */
        private fun onUserLiveStateRetry(
            holder: Gloading.Holder, fragment: LiveFragment
        ) {
            holder.showLoadingStatus(Gloading.STATUS_LOADING)
            fragment.liveViewModel.getUserLiveStat()
        }

        private fun onUserLiveStateResult(
            holder: Gloading.Holder, fragment: LiveFragment, response: BaseResponse<*>
        ) {
            // A failed response or a response with no data shows the load-failed state and hides the
            // status icon; otherwise the view follows the review state.
            if (response.succeed() && response.data != null) {
                fragment.binding.ivStatu.visibility = View.VISIBLE
                holder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                val userLiveState = response.data as UserLiveState
                // Checked in order: approved wins over in review, which wins over rejected; a
                // state with none of these shows the application form.
                when {
                    userLiveState.isAuthenSucced -> {
                        fragment.onAuthenSucced()
                    }
                    userLiveState.isAuthening -> {
                        fragment.onAuthening()
                    }
                    userLiveState.isAuthenFailed -> {
                        fragment.onAuthenFailed()
                    }
                    else -> {
                        fragment.showAuthen()
                    }
                }
            } else {
                holder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
                fragment.binding.ivStatu.visibility = View.GONE
            }
        }

        private fun onAuthenFailedRetryClick(
            fragment: LiveFragment, view: View
        ) {
            fragment.showAuthen()
        }

        /**
         * Only a successful send starts the countdown on the send button; a failure shows the
         * server message and leaves the button as it was.
         */
        private fun onCountDownStartResult(
            fragment: LiveFragment, response: BaseResponse<*>
        ) {
            fragment.dismissLoading()
            if (response.succeed()) {
                fragment.countDownUtil.start()
            } else {
                ToastUtils.showMessage(response.msg)
            }
        }
    }
}
