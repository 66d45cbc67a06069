/*
 * Lists anchors from a search and handles two actions per row: following and opening a live room.
 * onBinding draws the follow icon, live badge, round avatar, name and fan count, and it wires the
 * follow button to onFollowClick. onFollowClick needs a login token, sends the follow request
 * through recommendViewModel, updates the item's follow state and fan count, and posts the item on
 * EventBus. A row tap reaches onItemClick because init registers the adapter as its own listener.
 * For an anchor who is live, it fetches the anchor details off the main thread inside the
 * fragment's lifecycleScope and then starts LiveRoomActivity.
 */
package com.briritra.live.ui.homepage.search

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.calroro.skin.SkinManager
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.SearchAnchorIteamBinding
import com.briritra.live.entity.Anchor
import com.briritra.live.extend.safeApiCall
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.extensions.visible
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchResultAnchorAdapter(
    val fragment: Fragment,
    data: ArrayList<Anchor>?,
    val recommendViewModel: RecommendViewModel
) : BaseBindingAdapter<Anchor, SearchAnchorIteamBinding>(data), OnItemClickListener {

    init {
        // Without this registration, row taps never reach onItemClick.
        setOnItemClickListener(this)
    }

    private fun onFollowClick(item: Anchor, v: View) {
        // A user without a token gets a toast and the login screen, and no request is sent.
        if (!MyUserInstance.hasToken()) {
            Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show()
            LoginActivity.startActivity(context, Intent(context, LoginActivity::class.java), 0)
            return
        }

        // When DensityUtils.isFastClick reports true, the tap is dropped and no request is sent.
        if (DensityUtils.isFastClick()) {
            return
        }

        item.let {
            val user_id = it.id.toString()
            recommendViewModel.addAttention(user_id) { response ->
                if (response.succeed() && response.data != null) {
                    // A response type of 0 sets isattent to "0". Any other type sets it to "1" and
                    // shows the two-line push notice.
                    if (response.data!!.type == 0) {
                        item.isattent = "0"
                    } else {
                        item.isattent = "1"
                        val notific_title = context.getString(R.string.push_live_title)
                        val notific_msg = context.getString(R.string.push_live_msg)
                        ToastUtils.showTwoLine(notific_title, notific_msg)
                    }
                    // The server's fan count replaces the local fans_num as a string.
                    response.data?.let { data->
                        val fans_count = (data.fans_count).toString()
                        item.fans_num = fans_count
                    }
                } else {
                    // An empty server message falls back to a fixed network-error text.
                    val msg = if (TextUtils.isEmpty(response.msg)) {
                        "网络错误"
                    } else {
                        response.msg
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
                // The item is posted after every response, whether it succeeded or failed.
                // Subscribers receive it with whatever follow state and fan count it holds at that
                // point. This adapter does not rebind the row here.
                EventBus.getDefault().post(item)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (DensityUtils.isFastClick()) {
            return
        }
        getItem(position).let { item ->
            if (!item.isLiving) {
                ToastUtils.showMessage("主播未开播")
            } else {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed. The loading dialog stays up from before the
                // request until the result returns.
                fragment.lifecycleScope.launch {
                    LoadingDialog.show(fragment, true)
                    // The request runs on the IO dispatcher and is awaited at once, so the main
                    // thread only suspends while the call runs.
                    val res = async(Dispatchers.IO) {
                        loadAnchorDetails(item)
                    }.await()
                    LoadingDialog.dismiss(fragment)
                    // Both failure paths build the same message. For example, a server message
                    // "timeout" gives "请求失败请重试:timeout", and an empty message leaves only the base
                    // text.
                    if (res.succeed()) {
                        if (res.data?.live != null) {
                            LiveRoomActivity.start(context, res.data?.live!!)
                        } else {
                            val msg = StringBuilder("请求失败请重试")
                                .append(
                                    if (TextUtils.isEmpty(res.msg)) {
                                        ""
                                    } else {
                                        ":" + res.msg
                                    }
                                )
                                .toString()
                            ToastUtils.showMessage(msg)
                        }
                    } else {
                        val msg = StringBuilder("请求失败请重试")
                            .append(
                                if (TextUtils.isEmpty(res.msg)) {
                                    ""
                                } else {
                                    ":" + res.msg
                                }
                            )
                            .toString()
                        ToastUtils.showMessage(msg)
                    }

                }
            }
        }
    }

    /**
     * The call sends the anchor id and the current user's id, with 0 when there is none.
     * safeApiCall wraps the outcome in a response that has succeed(), data and msg.
     */
    private suspend fun loadAnchorDetails(anchor: Anchor) =
        safeApiCall { NetworkDataSource.getAnchorDetails(anchor.id, MyUserInstance.getIdIntOr0().toInt()) }

    override fun onBinding(viewBinding: SearchAnchorIteamBinding, item: Anchor) {
        item.let {
            // The follow button image follows attentioned(), so it matches the isattent value that
            // onFollowClick last wrote.
            if (it.attentioned()) {
                viewBinding.btnFollow.setDrawableResource(R.mipmap.btn_rec_anchor_subri)
            } else {
                viewBinding.btnFollow.setDrawableResource(R.mipmap.btn_rec_anchor_fol);
            }
            if (it.isLiving) {
                // The active skin decides which animated live badge is loaded.
                if (SkinManager.getIsDefault()) {
                    Glide.with(context).asGif().load(R.mipmap.gif_on_live)
                        .into(viewBinding.ivLiveStatu);
                } else {
                    Glide.with(context).asGif().load(R.mipmap.gif_on_live_cup)
                        .into(viewBinding.ivLiveStatu);
                }
                viewBinding.ivLiveStatu.visible()
            } else {
                viewBinding.ivLiveStatu.gone()
            }
            // The skin's own default avatar is tried first. The app resource is used only when the
            // skin returns null.
            var defaultAvatar: Drawable? = SkinCompatResources.getDrawable(R.mipmap.avatar_default);
            if (defaultAvatar == null) {
                defaultAvatar = context.getDrawable(R.mipmap.avatar_default);
            }
            val requestManager = Glide.with(context)
            // The same default drawable serves as both placeholder and error image, and the loaded
            // avatar is cropped to a circle.
            requestManager.load(it.avatar)
                .apply(RequestOptions().circleCrop().error(defaultAvatar).placeholder(defaultAvatar))
                .into(viewBinding.headIv);

            viewBinding.anchorName.text = it.nick_name
            val msg = StringBuilder("粉丝：").append(it.fans_num).toString()
            viewBinding.followAmount.text = msg
            // The click listener is replaced on every bind, so the button always acts on the item
            // currently bound to this row.
            viewBinding.btnFollow.setOnClickListener { v ->
                onFollowClick(it, v)
            }
        }
    }
}
