/*
 * Shows the user's followed anchors split into a live grid and an offline list, or, when none are
 * followed, a grid of recommended anchors that can be followed together with one button. initView
 * binds the views and adapters, registers four LiveData observers on attentionViewModel, wraps
 * contentLayout in a Gloading holder and runs its retry task, which shows the loading state and
 * requests the followed anchors. Each result returns through an observer handler: the
 * followed-anchor handler either asks for follow recommendations or fills both lists and asks for
 * a horizontal row of recommended lives. A successful follow and each return from hidden reload
 * the followed anchors.
 */
package com.briritra.live.ui.attention

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.list.AttentionAnchorAdapter
import app.live.list.AttentionLiveAdapter
import app.live.list.HotLiveAdapter
import app.live.list.NotAttentionAdapter
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.attention.bean.AttentionBean
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.ui.front.listener.LiveItemClickListener
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails
import com.briritra.live.utils.ViewUtil
import com.billy.android.loading.Gloading

//关注
class AttentionFragment : BaseFragment() ,LiveItemClickListener{

    val attentionViewModel by lazy {
        createViewModel(AttentionViewModel::class.java)
    }

    var mIvEmptyData : ImageView?=null//没有数据默认的图片

    var mRecommendAttentionAdpter: AttentionAnchorAdapter?=null//推荐关注
    var mLivingAdpter : HotLiveAdapter?=null//关注的直播中的gridview adapter
    var mNotOpenLiveAdpter : NotAttentionAdapter?=null
    var mRecommendAdpter : AttentionLiveAdapter?=null //直播推荐adpater
    var mRecommendRV : RecyclerView?=null //直播推荐
    var mLayoutNoAttention : View?=null
    var mLayoutHaveAttention : View?=null
    var mAttentionTV : TextView?=null

    var mRecommendAttentionRV : RecyclerView?=null//推荐的rv
    var mLivingRV : RecyclerView?=null
    var mNotOpenLiveRV : RecyclerView?=null

    /**
     * Rebuilt from scratch on each followed-anchor load and then copied into the two adapters.
     */
    var mLivingAnchorList : ArrayList<LiveRoomAnchorDetails> =arrayListOf<LiveRoomAnchorDetails>()
    var mNotLivingAnchorList : ArrayList<LiveRoomAnchorDetails> = arrayListOf<LiveRoomAnchorDetails>()

    //直播中未关注相关操作
    lateinit var llRvRecommend:View
    lateinit var llNotLive:View
    lateinit var tvLivingNum:TextView
    lateinit var tvUnlivingNum:TextView

    lateinit var loadingHolder: Gloading.Holder            //加载状态

    private fun init(rootView:View) {
        // The !! means the layout must contain these ids; the lateinit views are later used by
        // result handlers without null checks.
        llRvRecommend = rootView.findViewById<View>(R.id.llRvRecommend)!!
        llNotLive = rootView.findViewById<View>(R.id.llNotLive)!!
        mIvEmptyData = rootView.findViewById(R.id.iv_empty_data)
        mAttentionTV = rootView.findViewById(R.id.tv_attention)
        mLivingRV = rootView.findViewById(R.id.rv_living)
        mNotOpenLiveRV = rootView.findViewById(R.id.rv_not_open_live)
        mRecommendRV = rootView.findViewById(R.id.rv_recommend)
        mRecommendAttentionRV = rootView.findViewById(R.id.rv_remmend_attention)
        mLayoutHaveAttention = rootView.findViewById(R.id.layout_have_attention)
        mLayoutNoAttention = rootView.findViewById(R.id.layout_no_attention)
        tvLivingNum = rootView.findViewById<TextView>(R.id.tvLivingNum)!!
        tvUnlivingNum = rootView.findViewById<TextView>(R.id.tvUnlivingNum)!!
        // Three-column grid for recommended anchors, two-column grid for live followed anchors,
        // vertical list for offline ones and a horizontal row for recommended lives.
        mRecommendAttentionRV?.layoutManager = GridLayoutManager(context,3)
        mRecommendAttentionAdpter =
            AttentionAnchorAdapter(context)
        mRecommendAttentionRV?.adapter = mRecommendAttentionAdpter
        mLivingRV?.layoutManager = GridLayoutManager(context,2)
        mLivingAdpter = HotLiveAdapter(context)
        mLivingAdpter?.listener = this
        mLivingRV?.adapter = mLivingAdpter
        mNotOpenLiveRV?.layoutManager = LinearLayoutManager(context)
        mNotOpenLiveAdpter = NotAttentionAdapter(context)
        mNotOpenLiveRV?.adapter = mNotOpenLiveAdpter
        mRecommendRV?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mRecommendAdpter = AttentionLiveAdapter(context)
        // Recommended-live taps open the room only when clickActive() allows, the same guard
        // onItemClick uses.
        mRecommendAdpter?.owner = AttentionLiveAdapter.ItemOwner { position, mBean ->
            if (clickActive()) {
                //跳转对应的直播间
                LiveRoomActivity.start(requireContext(), mBean)
            }
        }
        mRecommendRV?.adapter = mRecommendAdpter
        mAttentionTV?.setOnClickListener{
            onConfirmAttentionClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attention
    }

    override fun initView(rootView: View) {
        init(rootView)
        initObserver()
        // loadingHolder is lateinit and read by both load handlers, so it is assigned before the
        // first request. Running the retry task right after performs that request through
        // onRetryLoad, and the same task serves later retries.
        loadingHolder = Gloading.getDefault().wrap(rootView.findViewById(R.id.contentLayout))
        loadingHolder.withRetry { onRetryLoad() }
        loadingHolder.retryTask.run()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){//true:窗口被隐藏（不可见） false:在显示
            // Refreshes the followed anchors every time the fragment becomes visible again, so the
            // lists reflect the current follows.
            attentionViewModel.getAttentAnchors()
        }
    }

    /**
     * 关注的直播中列表点击事件
     */
    override fun onItemClick(position: Int, bean: LiveBean) {
        if (clickActive()) {
            //跳转对应的直播间
            LiveRoomActivity.start(requireContext(), bean)
        }
    }

    //确定关注
    private fun onConfirmAttentionClick(view:View){
        // Collects the anchorid of every selected item in the recommended-anchor adapter; a
        // selected item must carry a non-null anchorid.
        val anchors = ArrayList<Long>()
        mRecommendAttentionAdpter?.let { adpter ->
            for (bean in adpter.items){
                if (bean.isSelected){
                    anchors.add(bean.anchorid!!)
                }
            }
        }
        // With nothing selected only a toast is shown: no dialog and no request.
        if (anchors.size ==0){
            Toast.makeText(context,"请选择你喜欢的主播",Toast.LENGTH_LONG).show()
            return
        }
        // The dialog opened here is closed in onAttentionResult whatever the outcome.
        LoadingDialog.show(this)
        attentionViewModel.attentionLotAnchors(anchors)
    }

    private fun initObserver() {
        //获取关注的主播
        attentionViewModel.getAttentionAnchorData().observe(this) {
            onAttentionAnchorsLoaded(it)
        }
        //推荐直播
        attentionViewModel.getUserRecLiveData().observe(this) {
            onRecommendLiveLoaded(it)
        }
        //关注
        attentionViewModel.getAttentionLotAnchorsData().observe(this) {
            onAttentionResult(it)
        }
        //获取推荐关注的主播
        attentionViewModel.getAttetionRecommendLiveData().observe(this) {
            onRecommendAttentionLoaded(it)
        }
    }

    /**
     * 关注结果处理
     */
    private fun onAttentionResult(response: BaseResponse<Any>){
        LoadingDialog.dismiss(this)
        // Status 0 counts as success. Reloading the followed anchors then switches the screen to
        // the followed layout if the list is no longer empty.
        if (response.status==0){
            Toast.makeText(context,"关注成功",Toast.LENGTH_LONG).show()
            attentionViewModel.getAttentAnchors()
        }else{
            Toast.makeText(context,"关注失败",Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 推荐直播加载完成处理
     */
    private fun onRecommendLiveLoaded(response: BaseResponse<ArrayList<*>>){
        // A null or empty response hides the row and leaves the adapter's old items in place.
        if (!response.data.isNullOrEmpty()) {
            mRecommendAdpter?.items?.clear()
            mRecommendAdpter?.items?.addAll(response.data as ArrayList<LiveBean>)
            mRecommendAdpter?.notifyDataSetChanged()
            llRvRecommend.visibility = View.VISIBLE
        } else {
            llRvRecommend.visibility = View.GONE
        }
    }

    /**
     * 关注主播加载完成处理
     */
    private fun onAttentionAnchorsLoaded(response: BaseResponse<AttentionBean?>) {
        // With no followed anchors, the loading state changes when the recommended anchors arrive.
        if(response.data==null||response.data!!.list.isNullOrEmpty()){
            //显示关注主播界面
            mLayoutNoAttention?.visibility= View.VISIBLE
            mLayoutHaveAttention?.visibility=View.GONE
            // 未关注情况 显示无数据默认图
            mIvEmptyData?.visibility =View.VISIBLE
            // The recommended grid and follow button stay hidden until onRecommendAttentionLoaded
            // has data.
            mRecommendAttentionRV?.visibility = View.GONE
            mAttentionTV?.visibility = View.GONE
            tvLivingNum.text = "(0)"
            //获取推荐关注的主播
            attentionViewModel.getAttentionRecommendLive(pageNo = 0,pageSize = 8)
            return
        }

        // Cleared first so that repeated loads from onHiddenChanged or a successful follow do not
        // append duplicates.
        mLivingAnchorList.clear()
        mNotLivingAnchorList.clear()
        response.data?.list?.forEach{
            // An entry counts as live only when anchor and anchor.live exist and live.status is 1.
            // A status of 0, a null status or a missing anchor puts it in the offline list.
            if (it.anchor!=null&&it.anchor?.live!=null&&1==it.anchor!!.live!!.status){
                mLivingAnchorList.add(it)
            }else{
                mNotLivingAnchorList.add(it)
            }
        }
        // Success is signalled here only for the followed branch.
        loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
        mNotOpenLiveAdpter?.items?.clear()
        mNotOpenLiveAdpter?.items?.addAll(mNotLivingAnchorList)
        mNotOpenLiveAdpter?.notifyDataSetChanged()
        // The offline section is hidden when there are no offline anchors and shown again when
        // a later load brings some back.
        if(mNotLivingAnchorList.isEmpty()){
            ViewUtil.setGone(mNotOpenLiveRV!!,llNotLive)
        }else{
            mNotOpenLiveRV?.visibility = View.VISIBLE
            llNotLive.visibility = View.VISIBLE
        }
        mLivingAdpter?.items?.clear()
        mLivingAdpter?.items?.addAll(mLivingAnchorList)
        mLivingAdpter?.notifyDataSetChanged()
        //显示关注主播界面
        mLayoutNoAttention?.visibility=View.GONE
        mLayoutHaveAttention?.visibility=View.VISIBLE
        // Counts are read back from the adapters after refilling, so 3 live and 2 offline anchors
        // give "(3)" and "(2)".
        tvLivingNum.text = "(${mLivingAdpter?.itemCount})"
        tvUnlivingNum.text = "(${mNotOpenLiveAdpter?.itemCount})"
        //获取推荐直播列表
        attentionViewModel.getHomeUserReLive(9)
    }

    /**
     * 关注推荐数据加载完成
     */
    private fun onRecommendAttentionLoaded(response: BaseResponse<ArrayList<*>>){
        // No recommendations leaves only the empty image and marks the load failed in the holder,
        // whose retry task is onRetryLoad.
        if(response.data.isNullOrEmpty()){
            mIvEmptyData?.visibility =View.VISIBLE
            mRecommendAttentionRV?.visibility = View.GONE
            mAttentionTV?.visibility = View.GONE
            tvUnlivingNum.text = "(0)"
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            return
        }
        loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
        // Every recommended anchor starts selected, so the follow button sends all of them unless
        // isSelected is cleared before the tap.
        response.data!!.forEach {bean ->
            (bean as LiveBean).isSelected = true
        }
        mRecommendAttentionAdpter?.items?.clear()
        mRecommendAttentionAdpter?.items?.addAll(response.data as ArrayList<LiveBean>)
        mRecommendAttentionAdpter?.notifyDataSetChanged()
        //有数据 体现 "关注"
        mIvEmptyData?.visibility =View.GONE
        mRecommendAttentionRV?.visibility = View.VISIBLE
        mAttentionTV?.visibility = View.VISIBLE
    }

    /**
     * 重新加载数据
     */
    private fun onRetryLoad(){
        // The loading state stays until one of the result handlers sets success or failure.
        loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
        attentionViewModel.getAttentAnchors()
    }
}
