/*
 * Shows the signed-in user's profile (avatar, nickname, id, masked mobile, password label) and
 * routes avatar, nickname and password edits. Cached values from MyUserInstance are drawn first,
 * then three LiveData streams on PersonalInformationModel are observed and user info plus default
 * avatars are requested. An avatar change opens the chooser once the avatar list exists; otherwise
 * it reloads the list and the response handler opens the chooser. The chosen avatar goes to
 * editUserPhoto, and the result returns through updateData into onUpdateResult, which updates the
 * cache, IM profile, key-value store and image. The screen closes itself on a LogoutEvent received
 * through EventBus between onCreate and onDestroy.
 */
package com.briritra.live.ui.my.personal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityPersonalInformationBinding
import com.briritra.live.entity.DefaultAvatarEntity
import com.briritra.live.entity.UserInfoEntity
import com.briritra.live.im.IMManager
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.dialog.AvatarAdapter
import com.briritra.live.ui.dialog.AvatarChooserDialog
import com.briritra.live.ui.dialog.ChooseAvatarItemClickListener
import com.briritra.live.ui.settings.LogoutEvent
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.SystemUtil
import com.briritra.live.utils.ToastUtils
import eventbus.EventBusHelper
import kotlin.Pair
import kotlin.math.min
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class PersonalInformationActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPersonalInformationBinding
    private lateinit var personalInformationModel: PersonalInformationModel
    /**
     * Set true only by loadDefaultAvatar, so the avatar response can tell a waiting user tap from
     * the silent preload in initView; only the tap case opens the dialog or shows the failure
     * toast.
     */
    var isLoadAvatar = false
    /**
     * Null until a non-empty avatar list arrives; an empty reply never clears an earlier list.
     */
    private var avatarList: MutableList<DefaultAvatarEntity>? = null

    private fun initView() {
        binding.titleBar.ivBack?.setOnClickListener(this)
        binding.editHeadIcon?.setOnClickListener(this)
        binding.updateNickName?.setOnClickListener(this)
        binding.updatePwd?.setOnClickListener(this)
        binding.titleBar.tvTitle?.text = "个人资料"
        // Cached values are drawn before the network calls, so the screen is filled at once; the
        // user-info reply later refreshes only the mobile and password label.
        setData()
        personalInformationModel.userInfoEntity.observe(
            this
        ) { onUserInfoResponse(this, it) }
        personalInformationModel.defaultAvatarList.observe(
            this
        ) { onDefaultAvatarResponse(this, it) }
        personalInformationModel.updateData.observe(
            this
        ) { onUpdateResult(this, it) }
        // Paired with dismissLoading in onUserInfoResponse; the avatar request below does not
        // dismiss it because isLoadAvatar is still false here.
        showLoading()
        personalInformationModel.getUserInfo()
        personalInformationModel.getDefaultAvatar()
    }

    private fun loadDefaultAvatar() {
        isLoadAvatar = true
        showLoading()
        personalInformationModel.getDefaultAvatar()
    }

    private fun setData() {
        // Nothing is drawn when no cached user exists.
        MyUserInstance.getUserinfo()?.let {
            Glide.with(this).load(it.avatar).into(binding.apiIvAvatar!!)
            binding.apiTvNickname.text = it.nick_name
            binding.tvId.text = it.id
            setMobile("" + it.mobile, it.has_password)
        }
    }

    private fun setMobile(mobile: String, hasPwd: Boolean) {
        // An empty number shows the arrow and a bind prompt instead of a masked number.
        val mobileText = if (TextUtils.isEmpty(mobile)) {
            binding.ivPhoneMore?.visibility = View.VISIBLE
            "立即绑定"
        } else {
            binding.ivPhoneMore?.visibility = View.GONE
            // keep the first three and the last (up to) four digits visible
            val length = mobile.length
            // Example: "13812345678" has length 11, num is 4, start "138", end "5678", giving
            // "138****5678".
            val num = min(4, length)
            val start = mobile.substring(0, 3)
            val end = mobile.substring(length - num)
            "$start****$end"
        }
        binding.apiTvMobile?.text = mobileText
        // The label depends on whether the account already has a password.
        binding.tvSetPwd.text = if (hasPwd) "修改密码" else "设置密码"
    }

    private fun showChangeHeadPhoto() {
        // The lambda sends a pick to onAvatarSelected; the chooser's dialog and recyclerView are
        // filled in by the lines below before it is shown.
        val chooser = AvatarChooserDialog(
            this,
            avatarList
        ) { selected, avatarId, url -> onAvatarSelected(this, selected, avatarId, url) }
        val view = LayoutInflater.from(this).inflate(R.layout.view_head_dialog, null)
        chooser.dialog = Dialog(chooser.context)
        chooser.dialog.setContentView(view)
        chooser.dialog.setCanceledOnTouchOutside(true)
        chooser.dialog.setCancelable(true)
        chooser.recyclerView = view.findViewById<RecyclerView>(R.id.vhd_rv_avatar_list)
        val adapter: BaseQuickAdapter<DefaultAvatarEntity, BaseViewHolder> = AvatarAdapter(chooser.avatars)
        adapter.setOnItemClickListener(ChooseAvatarItemClickListener(chooser))
        // Avatars are laid out four per row.
        chooser.recyclerView.layoutManager = GridLayoutManager(chooser.context, 4)
        chooser.recyclerView.adapter = adapter
        // bottom sheet style: full width, wrap height, anchored to the bottom
        val attributes: WindowManager.LayoutParams = chooser.dialog.window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        chooser.dialog.window!!.attributes = attributes
        chooser.dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        if (chooser.dialog != null) {
            chooser.dialog.dismiss()
            chooser.dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one used for the nickname editor launches, so a successful return
        // re-reads the cached profile.
        if (requestCode == 0 && Activity.RESULT_OK == resultCode) {
            setData()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.edit_head_icon -> {
                // If the preload failed or has not arrived yet, the list is fetched again and the
                // dialog is opened from the response.
                if (avatarList.isNullOrEmpty()) {
                    loadDefaultAvatar()
                } else {
                    showChangeHeadPhoto()
                }
            }

            R.id.update_nick_name -> {
                val nickNameTime = MyUserInstance.getUserinfo().nick_name_time
                // Zero means the nickname has never been changed, so the editor opens with no
                // waiting period.
                if (nickNameTime == 0L) {
                    startActivityForResult(
                        Intent(
                            this,
                            UpdatePersonalActivity::class.java
                        ), 0
                    )
                } else {
                    try {
                        // days since the nickname was last changed
                        val currentTimeMillis = System.currentTimeMillis()
                        // nickNameTime is compared in seconds; integer division truncates, so 6.9
                        // days becomes 6 and still opens the unable screen.
                        val days = (currentTimeMillis / 1000 - nickNameTime) / 86400
                        Log.e(TAG, "days:$days")
                        // Nickname changes are allowed at most once per seven whole days.
                        if (days < 7) {
                            startActivity(
                                UpdatePersonalUnableActivity::class.java
                            )
                        } else {
                            startActivityForResult(
                                Intent(
                                    this,
                                    UpdatePersonalActivity::class.java
                                ), 0
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            R.id.update_pwd -> {
                // Extra "type" 1 reuses the editor activity; it is launched without a result, so
                // nothing here is refreshed afterwards.
                startActivity(
                    Intent(
                        this,
                        UpdatePersonalActivity::class.java
                    ).putExtra("type", 1)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        // The ViewModel must exist before initView, which observes its LiveData and starts the
        // requests.
        personalInformationModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[PersonalInformationModel::class.java]
        initView()
        // Registration here is balanced by the unregister in onDestroy.
        EventBusHelper.register(this)
        binding.llId.setOnClickListener { onCopyIdClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(e: LogoutEvent) {
        finish()
    }

    companion object {

        @JvmStatic
        private fun onUserInfoResponse(activity: PersonalInformationActivity, response: BaseResponse<*>) {
            activity.dismissLoading()
            val data = response.data as UserInfoEntity?
            data?.let {
                activity.setMobile("" + it.mobile, it.has_password)
            }
        }

        @JvmStatic
        private fun onDefaultAvatarResponse(activity: PersonalInformationActivity, response: BaseResponse<*>) {
            (response.data as DefultAvatarBean?)?.defult_avatar?.let {
                if (it.isNotEmpty()) {
                    activity.avatarList = it.toMutableList()
                }
            }
            if (activity.isLoadAvatar) {
                // The flag is cleared first so later avatar responses do not reopen the dialog.
                activity.isLoadAvatar = false
                activity.dismissLoading()
                if (activity.avatarList.isNullOrEmpty()) {
                    // Toast asking the user to retry after a failed load.
                    ToastUtils.showMessage("加载失败,请重试")
                } else {
                    activity.showChangeHeadPhoto()
                }
            }
        }

        @JvmStatic
        private fun onAvatarSelected(activity: PersonalInformationActivity, chooser: AvatarChooserDialog, avatarId: Int, url: String) {
            activity.showLoading()
            // The url comes back through updateData and is applied in onUpdateResult.
            activity.personalInformationModel.editUserPhoto(avatarId, url)
        }

        @JvmStatic
        private fun onCopyIdClick(view: View) {
            // Copies the cached id to the clipboard and echoes it in a toast.
            MyUserInstance.getUserinfo().let {
                SystemUtil.copyString(view.context, it.id)
                ToastUtils.showMessage("已复制ID：${it.id}")
            }
        }

        @JvmStatic
        private fun onUpdateResult(activity: PersonalInformationActivity, pair: Pair<BaseResponse<*>, Pair<Int, String>>) {
            activity.dismissLoading()
            // On failure the server message is shown and the cached profile is left unchanged.
            if (!pair.first.succeed()) {
                ToastUtils.showMessage(pair.first.msg)
                return
            }
            if (pair.second.first == 0) {
                ToastUtils.showMessage("性别修改成功")
                // A gender change only updates the cache; no view on this screen shows gender.
                MyUserInstance.getUserinfo().let {
                    it.gender = pair.second.second
                    MyUserInstance.setUserInfo(it)
                }
            } else if (pair.second.first == 1) {
                MyUserInstance.getUserinfo().let {
                    it.avatar = pair.second.second
                    val avatar = it.avatar
                    // Pushes the new avatar to the IM profile, with null for the other field.
                    IMManager.updateSelfInfo(null, avatar)
                    MyUserInstance.setUserInfo(it)
                    // The avatar is also stored under "key_avatar" alongside the cached profile.
                    KvUtils.put("key_avatar", avatar)
                    activity.binding.apiIvAvatar?.let { imageview ->
                        Glide.with(activity).load(pair.second.second).into(imageview)
                    }
                    ToastUtils.showMessage("头像修改成功")
                }
            }
        }
    }
}
