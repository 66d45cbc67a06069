/*
 * Shows the anchor and match details of the current live room, driven by a sticky
 * LiveRoomDetailsEvent handled on the main thread. initView looks up the views and starts
 * observing DataRepository.liveCategoryData, which caches the category list used to choose a match
 * icon. onAnchorDetails shows or hides the empty-data image, the match card and the anchor card
 * depending on which parts of the details are present. It also shows the notice when it is
 * non-empty and re-posts the details as an UpdateFansCountEvent.
 */
package com.briritra.live.ui.liveroom

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment
import com.briritra.live.data.DataRepository
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.ui.liveroom.bean.LiveRoomDetailsEvent
import com.briritra.live.ui.liveroom.bean.UpdateFansCountEvent
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：主播信息界面
 */
class AnchorFragment : BaseFragment() {
    private val TAG = "AnchorFragment"
    var mIvEmptyData: ImageView? = null
    var mTvMatchName: TextView? = null
    var mIvMatchType: ImageView? = null
    var mIvHead: ImageView? = null
    var mTvName: TextView? = null
    var mTvId: TextView? = null
    var mCVAnchor: CardView? =null
    var mCVMatch: CardView? =null
    /**
     * This is replaced on each category update and stays null until the first non-null list
     * arrives; while it is null, no icon can match.
     */
    var mCategoryList : ArrayList<LiveCategoryBean>? = null
    /**
     * These lateinit views are assigned in initView, so onAnchorDetails must not run before it, or
     * reading cvNotice throws UninitializedPropertyAccessException.
     */
    lateinit var cvNotice: CardView
    lateinit var tvAnchorNotice: TextView
    lateinit var matchTypelayout: View
    var tvCategory: TextView?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_anchor
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Sticky delivery hands the most recent LiveRoomDetailsEvent to this subscriber when it
     * subscribes, and MAIN mode lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAnchorDetails(event: LiveRoomDetailsEvent) {
        // This is the only place that sets the notice card's visibility, and it only ever sets it
        // to VISIBLE.
        if(!TextUtils.isEmpty(event.details?.live_notice)){
            cvNotice.visibility = View.VISIBLE
            tvAnchorNotice.text = event.details?.live_notice
        }
        if (event.details != null) {
            mIvEmptyData?.visibility = View.GONE
            val live = event.details!!.live
            val anchor = event.details!!.anchor
            // Other subscribers receive the whole details object through this event.
            EventBusHelper.post(UpdateFansCountEvent(event.details))
            //直播信息
            if (live != null) {
                mCVMatch?.visibility = View.VISIBLE
                mTvMatchName?.text = live.title
                // -1 means no category matched. The loop doesn't stop at a match, so a later
                // matching entry overrides an earlier one.
                var iconRes = -1
                mCategoryList?.forEach(){
                    if(it.id.toLong() == live.category_id){
                        when(it.title){
                            "电竞"->{
                                iconRes = R.mipmap.gaming
                            }
                            "足球"->{
                                iconRes = R.mipmap.football
                            }
                            "网球"->{
                                iconRes = R.mipmap.tennis
                            }
                            "篮球"->{
                                iconRes = R.mipmap.bg_basketball
                            }
                        }
                    }
                }
                if(iconRes!=-1){
                    mIvMatchType?.setImageResource(iconRes)
                }else{
                    // Resource id 0 clears any icon left over from a previous event.
                    mIvMatchType?.setImageResource(0)
                }
                tvCategory?.text = event.details!!.category_name
            } else {
                mCVMatch?.visibility = View.GONE
            }
            //主播信息
            if (anchor != null) {
                mCVAnchor?.visibility = View.VISIBLE
                mTvName?.text = anchor.nickName
                // An id of -1 shows the bare label; any other id is appended, so id 123 shows the
                // label followed by ":123".
                mTvId?.text =
                    if (anchor.id != null && anchor.id == -1L) "星火ID" else "星火ID:${anchor.id}"
                // context is null once the fragment is detached, and in that case the avatar load
                // is skipped.
                val context = context
                if (context != null) {
                    val request: RequestManager = Glide.with(context)
                    // The placeholder becomes a default for this RequestManager, so it applies to
                    // the load that follows.
                    request.applyDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.avatar_default))
                    request.load(anchor.avatar)
                        .into(mIvHead!!)
                }
            } else {
                mCVAnchor?.visibility = View.GONE
            }
        } else {
            // With no details at all, only the empty-data image stays visible.
            mIvEmptyData?.visibility = View.VISIBLE
            mCVAnchor?.visibility = View.GONE
            mCVMatch?.visibility = View.GONE
        }
    }

    override fun initView(view: View) {
        mIvEmptyData = view.findViewById<ImageView>(R.id.iv_empty_data)
        mTvMatchName = view.findViewById<TextView>(R.id.tv_match_name)
        mIvMatchType = view.findViewById<ImageView>(R.id.iv_match_type)
        mIvHead = view.findViewById<ImageView>(R.id.iv_head)
        mTvName = view.findViewById<TextView>(R.id.tv_name)
        mTvId = view.findViewById<TextView>(R.id.tv_id)
        mCVAnchor = view.findViewById<CardView>(R.id.cv_anchor)
        mCVMatch = view.findViewById<CardView>(R.id.cv_match)
        // requireViewById throws if the id is missing, whereas findViewById above returns null and
        // is absorbed by the nullable fields.
        cvNotice = view.requireViewById<CardView>(R.id.cvNotice)
        tvAnchorNotice = view.requireViewById<TextView>(R.id.tvAnchorNotice)
        matchTypelayout = view.requireViewById<View>(R.id.matchTypelayout)
        tvCategory = view.findViewById(R.id.tv_category)
        initObserver()
    }
    private fun onCategoryListChanged(response: BaseResponse<*>){
        if(response.data!=null) {
            // The unchecked cast expects the payload to be an ArrayList of categories; a null
            // payload keeps the previous list.
            mCategoryList =
                response.data as ArrayList<LiveCategoryBean>
        }
    }
    private fun initObserver() {
        // The observer is bound to this fragment's own lifecycle and receives updates only while
        // the fragment is at least started.
        DataRepository.liveCategoryData.observe(this) { onCategoryListChanged(it) }
    }
}
