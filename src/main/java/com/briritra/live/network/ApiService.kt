/*
 * Declares the app's Retrofit endpoints, grouped by area, and Retrofit turns each method into a
 * request whose reply is parsed into the declared type. Every suspend method returns a
 * BaseResponse and must be called from a coroutine. Retrofit throws HttpException for non-2xx
 * replies, so only 2xx bodies reach the caller. checkPatch is the one method that returns a Call,
 * which sends nothing until it is executed or enqueued, and a Call runs once. Paths have no
 * leading slash, so they resolve under the base URL's path rather than the host root.
 */
package com.briritra.live.network

import com.briritra.live.base.bean.UserConfig
import com.briritra.live.entity.EditUserInfoEntity
import com.briritra.live.entity.UserInfoEntity
import com.briritra.live.groupchat.GroupProfile
import com.briritra.live.im.bean.GiftData
import com.briritra.live.im.bean.MatchIndex
import com.briritra.live.im.bean.MatchIndexResp
import com.briritra.live.network.base.BackpackList
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.network.base.GroupChatHistory
import com.briritra.live.network.base.GuessOrderList
import com.briritra.live.network.base.ManageChatHistory
import com.briritra.live.network.base.PageList
import com.briritra.live.network.base.PrivateChatRecord
import com.briritra.live.network.base.RechargeOrder
import com.briritra.live.network.base.TinkerPatchBean
import com.briritra.live.network.base.UserAsset
import com.briritra.live.ui.expertor.ExpertorBean
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.expertplan.ExpertCompMenuBean
import com.briritra.live.ui.expertplan.search.HotCompBean
import com.briritra.live.ui.expertplan.search.MatchLikeSearchBean
import com.briritra.live.ui.front.bean.BannerBean
import com.briritra.live.ui.front.bean.HotMatchCardBean
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.bean.AttentAnchorResp
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails
import com.briritra.live.ui.liveroom.bean.OfficialLiveBean
import com.briritra.live.ui.mall.MallOrder
import com.briritra.live.ui.my.activities.ActivityBean
import com.briritra.live.ui.my.activities.ActivityProfileListBean
import com.briritra.live.ui.my.activities.ActivityRecordBean
import com.briritra.live.ui.my.systemnotice.LastNoticeBean
import com.briritra.live.ui.my.tasks.Task
import com.briritra.live.ui.news.bean.NewNotice
import com.briritra.live.ui.news.bean.NewsCategory
import com.briritra.live.ui.news.bean.NewsDetail
import com.briritra.live.ui.news.bean.NewsItem
import com.briritra.live.ui.news.bean.RecommenedNews
import com.briritra.live.ui.video.ReplayVideos
import com.briritra.live.ui.video.VideoData
import com.briritra.live.ui.schedule.bean.CompMenuListBean
import com.briritra.live.ui.schedule.bean.FavoriteMatchBean
import com.briritra.live.ui.schedule.bean.MatchLiveEntity
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.ui.schedule.bean.SportsMatchListBean
import com.briritra.live.ui.wallet.RechargePriceBean
import com.briritra.live.ui.worldcup.ui.integral.WorldCupIntegralData
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's HTTP API: reads are GETs with query parameters, changes are POSTs with a JSON body
 * (the paths listed in SignParamsConfig are signed).
 */
interface ApiService {
    // home
    @GET("api/home/getHotMatchCards")
    suspend fun getHotMatchCards(): BaseResponse<ArrayList<HotMatchCardBean>>

    /**
     * Takes no parameters, so every call sends the same request. The reply parses into a list of
     * BannerBean.
     */
    @GET("api/home/getHomeScrollAd")
    suspend fun getHomeScrollAd(): BaseResponse<ArrayList<BannerBean>>

    /**
     * The LiveCategoryBean list returned here has the same shape as the video and replay category
     * lists further down.
     */
    @GET("api/live/getLiveCategory")
    suspend fun getLiveCategory(): BaseResponse<ArrayList<LiveCategoryBean>>

    /**
     * Follows the anchor, or unfollows one already followed; type 1 = now followed.
     */
    @POST("api/anchor/attentionAnchor")
    suspend fun attentionAnchor(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<AttentAnchorResp>

    // live lists and rooms
    @GET("api/live/getAppLiveList")
    suspend fun getAppLiveList(@Query("category_id") categoryId: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<LiveBean>>

    /**
     * Unlike getAppLiveList, it has no paging or category arguments, so the whole hot list comes
     * back in one reply.
     */
    @GET("api/live/getHotLiveList")
    suspend fun getHotLiveList(): BaseResponse<ArrayList<LiveBean>>

    /**
     * Both arguments are non-null Ints, so size and category_id are always sent, each written as
     * its decimal string.
     */
    @GET("api/live/getHomeUserReLive")
    suspend fun getHomeUserReLive(@Query("size") size: Int, @Query("category_id") categoryId: Int): BaseResponse<ArrayList<LiveBean>>

    /**
     * anchor_id is sent as a Long and uid as an Int, each written as a decimal string in the
     * query.
     */
    @GET("api/anchor/getAnchorDetails")
    suspend fun getAnchorDetails(@Query("anchor_id") anchorId: Long, @Query("uid") uid: Int): BaseResponse<LiveRoomAnchorDetails>

    /**
     * Returns the gift catalogue as GiftData, the type that holds each gift's price as a Long.
     */
    @GET("api/gift/getGiftList")
    suspend fun getGiftList(): BaseResponse<ArrayList<GiftData>>

    /**
     * The backpack comes back as one BackpackList object rather than a bare list.
     */
    @GET("api/gift/getBackpack")
    suspend fun getBackpack(): BaseResponse<BackpackList>

    @POST("api/gift/useBackpack")
    suspend fun useBackpack(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * The room configuration comes back as a list of LiveRoomData rather than a single object.
     */
    @GET("api/live/getLiveRoomConfiguration")
    suspend fun getLiveRoomConfiguration(): BaseResponse<ArrayList<com.briritra.live.ui.liveroom.chat.bean.LiveRoomData>>

    /**
     * Returns BaseResponse<Any>, so any data in the reply is left untyped and the caller relies on
     * the response wrapper alone.
     */
    @POST("api/guess/createGuessOrder")
    suspend fun createGuessOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * All eight parameters are non-null, so each is always sent. The two date strings go as given,
     * URL-encoded, and onlyLive is written as true or false.
     */
    @GET("api/guess/getGuessOrderList")
    suspend fun getGuessOrderList(
        @Query("start_date") startDate: String, @Query("end_date") endDate: String, @Query("status") status: Int,
        @Query("page") page: Int, @Query("size") size: Int, @Query("live_id") liveId: Long,
        @Query("match_id") matchId: Int, @Query("only_live") onlyLive: Boolean
    ): BaseResponse<GuessOrderList>

    /**
     * Returns the same GuessOrderList type as getGuessOrderList but takes no filters, so nothing
     * in the request narrows which orders appear.
     */
    @GET("api/guess/fetchBetHistory")
    suspend fun fetchBetHistory(): BaseResponse<GuessOrderList>

    // experts
    @GET("api/expert/getExpertCompTab")
    suspend fun getExpertCompTab(): BaseResponse<ArrayList<ExpertCompMenuBean>>

    /**
     * cond, page and size are non-null Ints. The reply is wrapped in PageList, unlike the plain
     * lists returned by the live and news calls.
     */
    @GET("api/expert/getExpertList")
    suspend fun getExpertList(@Query("cond") cond: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<PageList<ExpertorBean>>

    @GET("api/expert/getExpertPlanList")
    suspend fun getExpertPlanList(
        @Query("match_id") matchId: Long?, @Query("comp_id") compId: Long?, @Query("status") status: Int?,
        @Query("plan_id") planId: Int, @Query("page") page: Int, @Query("size") size: Int, @Query("sport_type") sportType: Int
    ): BaseResponse<PageList<ExpertBean>>

    /**
     * id is an Int here, while getExpertById takes a Long id. The plan comes back as one
     * ExpertBean, the same element type the plan lists hold.
     */
    @GET("api/expert/getExpertPlanDetail")
    suspend fun getExpertPlanDetail(@Query("id") id: Int): BaseResponse<ExpertBean>

    /**
     * Posts a map body and returns untyped data, so the outcome is known only from the response
     * wrapper.
     */
    @POST("api/expert/attentionExpert")
    suspend fun attentionExpert(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Its reply data is typed Any, so whatever the server returns for the payment is not parsed
     * into a model.
     */
    @POST("api/expert/payExpertPlanFee")
    suspend fun payExpertPlanFee(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Returns a single ExpertorBean, the element type that getExpertList pages through.
     */
    @GET("api/expert/getExpertById")
    suspend fun getExpertById(@Query("id") id: Long): BaseResponse<ExpertorBean>

    /**
     * Takes no paging arguments yet returns a PageList, so the request has no way to ask for
     * another page.
     */
    @GET("api/expert/getHotComp")
    suspend fun getHotComp(): BaseResponse<PageList<HotCompBean>>

    /**
     * keyword is non-null and is URL-encoded by Retrofit before it is added to the query.
     */
    @GET("api/match/loadMatchLikeSearch")
    suspend fun loadMatchLikeSearch(@Query("keyword") keyword: String): BaseResponse<PageList<MatchLikeSearchBean>>

    // news
    @GET("api/news/getNewsCategoryList")
    suspend fun getNewsCategoryList(): BaseResponse<ArrayList<NewsCategory>>

    /**
     * Returns a plain ArrayList of NewsItem, the same element type that loadBannerList returns.
     */
    @GET("api/news/getNewsList")
    suspend fun getNewsList(@Query("category_id") categoryId: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<NewsItem>>

    /**
     * Banners are NewsItem objects, so a banner and a news row share one model.
     */
    @GET("api/news/loadBannerList")
    suspend fun loadBannerList(): BaseResponse<ArrayList<NewsItem>>

    /**
     * Returns a single NewNotice, the type that the notice and protocol calls further down also
     * use.
     */
    @GET("api/news/loadNotice")
    suspend fun loadNotice(): BaseResponse<NewNotice>

    // videos, mall and world cup
    @GET("api/video/getVideoCategory")
    suspend fun getVideoCategory(): BaseResponse<ArrayList<LiveCategoryBean>>

    /**
     * Returns LiveCategoryBean like getVideoCategory and getLiveCategory, so all three category
     * lists share one model.
     */
    @GET("api/video/getReplayCategory")
    suspend fun getReplayCategory(): BaseResponse<ArrayList<LiveCategoryBean>>

    /**
     * Returns MallOrder, the same type as the store order list and buyStoreItem replies.
     */
    @GET("api/mall/getStoreList")
    suspend fun getStoreList(@Query("page") page: Int, @Query("size") size: Int): BaseResponse<MallOrder>

    /**
     * uid is nullable, and a null uid is left out of the query, while page and size are always
     * sent.
     */
    @GET("api/mall/getStoreOrderList")
    suspend fun getStoreOrderList(@Query("page") page: Int, @Query("size") size: Int, @Query("uid") uid: String?): BaseResponse<MallOrder>

    /**
     * Both arguments are non-null strings and are always sent, URL-encoded.
     */
    @GET("api/worldcup/getWorldCupMatch")
    suspend fun getWorldCupMatch(@Query("group_code") groupCode: String, @Query("match_date") matchDate: String): BaseResponse<WorldCupMatchData>

    /**
     * Paged by page and size. The reply is one ReplayVideos object, the type searchVideo also
     * returns.
     */
    @GET("api/video/getReplayVideo")
    suspend fun getReplayVideo(@Query("category_id") categoryId: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<ReplayVideos>

    /**
     * Takes only group_code, the same key getWorldCupMatch uses, and returns WorldCupIntegralData.
     */
    @GET("api/worldcup/getWorldIntegralMatch")
    suspend fun getWorldIntegralMatch(@Query("group_code") groupCode: String): BaseResponse<WorldCupIntegralData>

    // user
    @GET("api/user/getCommonConfig")
    suspend fun getCommonConfig(): BaseResponse<UserConfig>

    /**
     * Has no uid parameter, unlike several calls below, so the request itself names no user.
     */
    @GET("api/user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<UserInfoEntity>

    /**
     * Unlike the map-bodied POSTs, the body is a typed EditUserInfoEntity that the converter
     * serializes as a whole.
     */
    @POST("api/user/editUserInfo")
    suspend fun editUserInfo(@Body body: EditUserInfoEntity): BaseResponse<Any>

    /**
     * A map-bodied POST with an untyped reply. The map's keys become the JSON field names.
     */
    @POST("api/user/chargeNoble")
    suspend fun chargeNoble(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    @POST("api/user/visitClean")
    suspend fun visitClean(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Returns a list of Task, the same element type that getReceiveTaskRecords pages through.
     */
    @GET("api/task/getTaskList")
    suspend fun getTaskList(): BaseResponse<ArrayList<Task>>

    /**
     * id is an Int sent as a query value, and a single ActivityBean comes back.
     */
    @GET("api/activity/getActivityById")
    suspend fun getActivityById(@Query("id") id: Int): BaseResponse<ActivityBean>

    /**
     * Takes no arguments and returns one ActivityProfileListBean object.
     */
    @GET("api/activity/activityProfile")
    suspend fun activityProfile(): BaseResponse<ActivityProfileListBean>

    /**
     * Paged by page and size. The reply is a plain list of ActivityRecordBean.
     */
    @GET("api/activity/getReceiveActivityRecords")
    suspend fun getReceiveActivityRecords(@Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<ActivityRecordBean>>

    /**
     * Returns LastNoticeBean, a type separate from the NewNotice used by the news notice calls.
     */
    @GET("api/notice/fetchLastNotice")
    suspend fun fetchLastNotice(): BaseResponse<LastNoticeBean>

    // wallet
    @GET("api/wallet/fetchUserAsset")
    suspend fun fetchUserAsset(): BaseResponse<UserAsset>

    /**
     * Takes no arguments, and the price list comes back as RechargePriceBean elements.
     */
    @GET("api/wallet/fetchRechargePriceList")
    suspend fun fetchRechargePriceList(): BaseResponse<ArrayList<RechargePriceBean>>

    /**
     * Unlike most POSTs here, the reply is typed, so RechargeOrder is parsed from the data.
     */
    @POST("api/wallet/recharge")
    suspend fun recharge(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<RechargeOrder>

    // groups and private chat
    @POST("api/group/readGroupChat")
    suspend fun readGroupChat(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * A map-bodied POST, and its reply data is untyped.
     */
    @POST("api/group/joinGroup")
    suspend fun joinGroup(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * group_id is a Long here, while the chat-history call keys on a fans_group_id string.
     */
    @GET("api/group/getGroupInfo")
    suspend fun getGroupInfo(@Query("group_id") groupId: Long): BaseResponse<GroupProfile>

    /**
     * fansGroupId is a String, not the Long group id, and is URL-encoded into the query. page and
     * size are always sent.
     */
    @GET("api/group/getGroupChatHistory")
    suspend fun getGroupChatHistory(@Query("fans_group_id") fansGroupId: String, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<GroupChatHistory>

    /**
     * Keyed by anchor_id rather than a group id, and returns ManageChatHistory pages.
     */
    @GET("api/group/getManageChatHistory")
    suspend fun getManageChatHistory(@Query("anchor_id") anchorId: Long, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<ManageChatHistory>

    /**
     * The map carries every argument, since no query parameters are declared.
     */
    @POST("api/group/kickUserOut")
    suspend fun kickUserOut(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Returns the same GroupProfile type as getGroupInfo, with no paging arguments.
     */
    @GET("api/group/getAllGroupMember")
    suspend fun getAllGroupMember(@Query("group_id") groupId: Long): BaseResponse<GroupProfile>

    /**
     * The paged form of getAllGroupMember: same group_id and GroupProfile reply, plus page and
     * size.
     */
    @GET("api/group/getGroupMemberList")
    suspend fun getGroupMemberList(@Query("group_id") groupId: Long, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<GroupProfile>

    /**
     * A map-bodied POST whose reply data stays untyped.
     */
    @POST("api/group/clearChatHistory")
    suspend fun clearChatHistory(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * All arguments travel in the body map, and the reply data is Any.
     */
    @POST("api/group/exitGroup")
    suspend fun exitGroup(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Its path sits under api/chat although the call deals with manage history. Only the path
     * string decides the request.
     */
    @POST("api/chat/delManageHistory")
    suspend fun delManageHistory(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * A map-bodied POST, and its reply is untyped like delManageHistory's.
     */
    @POST("api/chat/delManageDot")
    suspend fun delManageDot(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * The body map carries every argument, and the reply data is Any.
     */
    @POST("api/chat/delPrivateRecord")
    suspend fun delPrivateRecord(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * All five parameters are non-null, so device_id, type, anchor_id, page and size are each sent
     * on every call.
     */
    @GET("api/chat/getPrivateChatRecordDetail")
    suspend fun getPrivateChatRecordDetail(
        @Query("device_id") deviceId: String, @Query("type") type: Int, @Query("anchor_id") anchorId: Long,
        @Query("page") page: Int, @Query("size") size: Int
    ): BaseResponse<PrivateChatRecord>

    // hot patch
    @GET("api/patch/checkPatch")
    fun checkPatch(@Query("base_code") baseCode: Int): Call<BaseResponse<ArrayList<TinkerPatchBean>>>

    // ---- IM and chat
    @GET("api/chat/getChatRecordList")
    suspend fun getChatRecordList(): BaseResponse<ArrayList<com.briritra.live.privatechat.ChatRecordBean>>

    /**
     * Takes anchor_id as a Long like getAnchorDetails, but returns the group chat
     * AnchorProfileBean.
     */
    @GET("api/group/getAnchorProfile")
    suspend fun getAnchorProfile(@Query("anchor_id") anchorId: Long): BaseResponse<com.briritra.live.groupchat.AnchorProfileBean>

    /**
     * The method is named banGroupUser while the path is banUser. Only the annotation's path
     * decides where the request goes.
     */
    @POST("api/group/banUser")
    suspend fun banGroupUser(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Named unBanGroupUser with path unBanUser, and takes its arguments in the body map.
     */
    @POST("api/group/unBanUser")
    suspend fun unBanGroupUser(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Named delGroupMessage with path delMessage. The reply data is untyped.
     */
    @POST("api/group/delMessage")
    suspend fun delGroupMessage(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Takes a String fans_group_id with a Long uid. It differs from getUserPower below, which
     * takes a Long group_id and returns RoomMangerBean.
     */
    @GET("api/group/getUserPower")
    suspend fun getGroupUserPower(@Query("fans_group_id") fansGroupId: String, @Query("uid") uid: Long): BaseResponse<com.briritra.live.groupchat.GroupMemberBanInfo>


    // ---- login, settings and start
    @POST("api/login/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.entity.UserRegistBean>

    /**
     * Returns the same UserRegistBean as login and fastLogin, so all three sign-in paths yield one
     * model.
     */
    @POST("api/login/register")
    suspend fun register(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.entity.UserRegistBean>

    /**
     * A map-bodied POST, and its reply data is untyped.
     */
    @POST("api/login/getVerificationCode")
    suspend fun getVerificationCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Declares ResChangePassword as non-null, while forgetPasswordHash declares the same type
     * nullable.
     */
    @POST("api/login/verifyCodeStatus")
    suspend fun verifyCodeStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.ui.login.bean.ResChangePassword>

    /**
     * Takes no arguments and returns ImageVerificatioBean.
     */
    @GET("api/login/getImageVerification")
    suspend fun getImageVerification(): BaseResponse<com.briritra.live.ui.login.bean.ImageVerificatioBean>

    /**
     * The map carries every argument, and the reply data is Any.
     */
    @POST("api/login/verifyImage")
    suspend fun verifyImage(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Shares the UserRegistBean reply with login and register.
     */
    @POST("api/login/fastLogin")
    suspend fun fastLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.entity.UserRegistBean>

    /**
     * The type argument is nullable, so the parsed data may be null even on success and must be
     * checked before use.
     */
    @POST("api/login/forgetPasswordHash")
    suspend fun forgetPasswordHash(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.ui.login.bean.ResChangePassword?>

    /**
     * Logout also posts a body map, and its reply data is untyped.
     */
    @POST("api/login/logout")
    suspend fun logout(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /** type 1 asks to deactivate the account, 0 withdraws the request. */
    @POST("api/login/deactive")
    suspend fun deactive(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * uid is an Int here, written as its decimal string, while other uid parameters are Longs.
     */
    @GET("api/settings/getPushConfig")
    suspend fun getPushConfig(@Query("uid") uid: Int): BaseResponse<com.briritra.live.ui.settings.bean.PushConfigBean>

    /**
     * A map-bodied POST with untyped reply data.
     */
    @POST("api/settings/setPushConfig")
    suspend fun setPushConfig(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * type is a required Int, and the reply is a list of SplashAdBean.
     */
    @GET("api/launch/getLaunchAds")
    suspend fun getLaunchAds(@Query("type") type: Int): BaseResponse<ArrayList<com.briritra.live.ui.front.bean.SplashAdBean>>

    // ---- live room
    @GET("api/anchor/getContributeRank")
    suspend fun getContributeRank(@Query("anchor_id") anchorId: Long, @Query("type") type: Int): BaseResponse<ArrayList<com.briritra.live.ui.front.bean.RankingBean>>

    /**
     * A map-bodied POST, and its reply data is Any.
     */
    @POST("api/live/paidTicket")
    suspend fun paidTicket(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Both uid and group_id are Longs and are always sent. The reply is RoomMangerBean.
     */
    @GET("api/live/getUserPower")
    suspend fun getUserPower(@Query("uid") uid: Long, @Query("group_id") groupId: Long): BaseResponse<com.briritra.live.ui.liveroom.bean.RoomMangerBean>

    // ---- home
    @GET("api/anchor/getAttentAnchors")
    suspend fun getAttentAnchors(): BaseResponse<com.briritra.live.ui.attention.bean.AttentionBean>

    /**
     * Takes its arguments in the body map and returns untyped data.
     */
    @POST("api/anchor/attentionLotAnchors")
    suspend fun attentionLotAnchors(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Returns LiveBean like the live lists above. It is paged by page and size, and both are
     * always sent.
     */
    @GET("api/anchor/getAttentionRecommendLive")
    suspend fun getAttentionRecommendLive(@Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<LiveBean>>

    /**
     * Takes no arguments and returns a single RouletteInfo.
     */
    @GET("api/lottery/getLotteryInfo")
    suspend fun getLotteryInfo(): BaseResponse<com.briritra.live.ui.roulette.RouletteInfo>

    /**
     * lott_id is sent as an Int query value and selects the roulette returned.
     */
    @GET("api/lottery/getRoulette")
    suspend fun getRoulette(@Query("lott_id") lottId: Int): BaseResponse<com.briritra.live.ui.roulette.RouletteData>

    /**
     * The data is a plain Array<String>, not a model type.
     */
    @GET("api/lottery/getAwardBullets")
    suspend fun getAwardBullets(): BaseResponse<Array<String>>

    /**
     * A POST whose reply is typed DrawLottery, so the draw result is parsed rather than left as
     * Any.
     */
    @POST("api/lottery/drawLottery")
    suspend fun drawLottery(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.ui.roulette.DrawLottery>

    /**
     * Returns a list of AwardHistory and takes no arguments.
     */
    @GET("api/lottery/getLotteryHistory")
    suspend fun getLotteryHistory(): BaseResponse<ArrayList<com.briritra.live.ui.roulette.AwardHistory>>

    /**
     * type, keyword and page are always sent, and no size parameter is declared.
     */
    @GET("api/live/search")
    suspend fun search(@Query("type") type: Int, @Query("keyword") keyword: String, @Query("page") page: Int): BaseResponse<com.briritra.live.ui.front.bean.SearchResultBean>

    /**
     * type and date_type are both non-null Ints, and both are always sent.
     */
    @GET("api/live/getTalentList")
    suspend fun getTalentList(@Query("type") type: Int, @Query("date_type") dateType: Int): BaseResponse<com.briritra.live.ui.talentlist.data.TalentListData>

    /**
     * Takes only type, and returns TalentListRule.
     */
    @GET("api/live/getTalentListRule")
    suspend fun getTalentListRule(@Query("type") type: Int): BaseResponse<com.briritra.live.ui.talentlist.data.TalentListRule>

    // ---- schedule and match
    @POST("api/match/getMatchList")
    suspend fun getMatchList(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<SportsMatchListBean>

    /**
     * match_ids is one String, so whatever ids it carries are built into that string before the
     * call. The reply is an Array of SportsMatchBean.
     */
    @GET("api/match/getMatchStatus")
    suspend fun getMatchStatus(@Query("match_ids") matchIds: String): BaseResponse<Array<SportsMatchBean>>

    /**
     * Though it reads data, it posts its filters as a JSON body, so arguments go in the map, not
     * the URL.
     */
    @POST("api/match/getCompMenuList")
    suspend fun getCompMenuList(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CompMenuListBean>

    /**
     * Returns SportsMatchListBean, the same type as getMatchList. All four query values are always
     * sent.
     */
    @GET("api/match/searchMatch")
    suspend fun searchMatch(
        @Query("sport_id") sportId: Int, @Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int
    ): BaseResponse<SportsMatchListBean>

    /**
     * A POST whose data is parsed into FavoriteMatchBean rather than left untyped.
     */
    @POST("api/match/favoriteMatch")
    suspend fun favoriteMatch(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<FavoriteMatchBean>

    /**
     * The data is a bare Int count for the given sport_id.
     */
    @GET("api/match/countUserFavorite")
    suspend fun countUserFavorite(@Query("sport_id") sportId: Int): BaseResponse<Int>

    /**
     * size comes before page in the parameter list. Both go by name, so the query keys, not the
     * order, carry the meaning.
     */
    @GET("api/match/getMatchLiveList")
    suspend fun getMatchLiveList(
        @Query("match_id") matchId: Long, @Query("sport_id") sportId: Int, @Query("size") size: Int, @Query("page") page: Int
    ): BaseResponse<Array<MatchLiveEntity>>

    /**
     * Takes only match_id, and returns one OfficialLiveBean.
     */
    @GET("api/match/getOfficialLive")
    suspend fun getOfficialLive(@Query("match_id") matchId: Long): BaseResponse<OfficialLiveBean>

    /**
     * The data type is a nullable MatchIndexResp whose two arrays are also nullable, so the data
     * and each array need checks before reading.
     */
    @GET("api/match/getMatchIndex")
    suspend fun getMatchIndex(
        @Query("match_id") matchId: Long, @Query("sport_id") sportId: Int, @Query("ex_type") exType: String
    ): BaseResponse<MatchIndexResp?>

    /**
     * Keyed by company_id as well as match_id and ex_type. It returns MatchIndex elements, the
     * same type held in MatchIndexResp's arrays.
     */
    @GET("api/match/getMatchIndexHistory")
    suspend fun getMatchIndexHistory(
        @Query("match_id") matchId: Long, @Query("company_id") companyId: Int, @Query("ex_type") exType: String
    ): BaseResponse<Array<MatchIndex>>

    // ---- video, news and experts
    @GET("api/expert/getPlanList")
    suspend fun getPlanList(
        @Query("sport_type") sportType: Int, @Query("expert_id") expertId: Long, @Query("match_id") matchId: Long,
        @Query("comp") comp: String?, @Query("fee_type") feeType: String?, @Query("play_type") playType: String?,
        @Query("page") page: Int, @Query("size") size: Int
    ): BaseResponse<PageList<ExpertBean>>

    /**
     * Paged by category_id, page and size. Elements are VideoData.
     */
    @GET("api/video/getVideoList")
    suspend fun getVideoList(@Query("category_id") categoryId: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<VideoData>>

    /**
     * Takes no arguments and returns a list of VideoData.
     */
    @GET("api/video/getHotVideos")
    suspend fun getHotVideos(): BaseResponse<ArrayList<VideoData>>

    /**
     * Takes no arguments, and returns VideoData like getHotVideos.
     */
    @GET("api/video/getRandomVideos")
    suspend fun getRandomVideos(): BaseResponse<ArrayList<VideoData>>

    /**
     * Also returns VideoData, with no arguments.
     */
    @GET("api/video/getHotRankVideos")
    suspend fun getHotRankVideos(): BaseResponse<ArrayList<VideoData>>

    /**
     * Returns ReplayVideos, the type getReplayVideo uses, not the VideoData list of getVideoList.
     */
    @GET("api/video/searchVideo")
    suspend fun searchVideo(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<ReplayVideos>

    /**
     * A map-bodied POST with an untyped reply.
     */
    @POST("api/video/playVideo")
    suspend fun playVideo(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * id is an Int, and one NewsDetail comes back.
     */
    @GET("api/news/getNewsDetail")
    suspend fun getNewsDetail(@Query("id") id: Int): BaseResponse<NewsDetail>

    /**
     * Takes no arguments and returns a list of RecommenedNews.
     */
    @GET("api/news/getRecommendNewsList")
    suspend fun getRecommendNewsList(): BaseResponse<ArrayList<RecommenedNews>>

    /**
     * Paged list of NewNotice, the same element type as loadNotice.
     */
    @GET("api/notice/getNoticeList")
    suspend fun getNoticeList(@Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<NewNotice>>

    /**
     * id is an Int, and the detail comes back as one NewNotice.
     */
    @GET("api/notice/getNoticeDetail")
    suspend fun getNoticeDetail(@Query("id") id: Int): BaseResponse<NewNotice>

    /**
     * Protocols are returned as NewNotice elements, sharing the notice model.
     */
    @GET("api/notice/getProtocolList")
    suspend fun getProtocolList(): BaseResponse<ArrayList<NewNotice>>

    /**
     * id is an Int, and the protocol comes back as a NewNotice.
     */
    @GET("api/notice/getProtocolById")
    suspend fun getProtocolById(@Query("id") id: Int): BaseResponse<NewNotice>

    // ---- my page, wallet and mall
    @GET("api/user/getDefaultAvatar")
    suspend fun getDefaultAvatar(): BaseResponse<com.briritra.live.ui.my.personal.DefultAvatarBean>

    /**
     * Named editUserAvatar while the path is editAvatar. The body map carries the change.
     */
    @POST("api/user/editAvatar")
    suspend fun editUserAvatar(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /** Sets or changes the password; code is the SMS code last sent to the user's mobile. */
    @POST("api/user/changePassword")
    suspend fun changePassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /** Opens the noble blind box, once per user. */
    @POST("api/noble/getNobleGift")
    suspend fun getNobleGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.ui.my.NobleGiftBean>

    /**
     * Takes no arguments and returns a list of HelpItemBean.
     */
    @GET("api/help/getHelpList")
    suspend fun getHelpList(): BaseResponse<ArrayList<com.briritra.live.ui.my.help.HelpItemBean>>

    /**
     * id is an Int, and one HelpContent comes back.
     */
    @GET("api/help/getHelpById")
    suspend fun getHelpById(@Query("id") id: Int): BaseResponse<com.briritra.live.ui.my.help.HelpContent>

    /**
     * Paged by page and size, and returns Task like getTaskList.
     */
    @GET("api/task/getReceiveTaskRecords")
    suspend fun getReceiveTaskRecords(@Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<Task>>
    /**
     * Takes no arguments, and returns MyNobleListData elements.
     */
    @GET("api/noble/getNobleList")
    suspend fun getNobleList(): BaseResponse<ArrayList<com.briritra.live.ui.my.noble.bean.MyNobleListData>>

    /**
     * Returns NoblePriceListItemBean elements, and takes no arguments.
     */
    @GET("api/noble/getNoblePriceList")
    suspend fun getNoblePriceList(): BaseResponse<ArrayList<com.briritra.live.ui.my.noble.bean.NoblePriceListItemBean>>

    /**
     * type, page and size are always sent. The reply is one WatchHistoryWrapperBean object.
     */
    @GET("api/user/getVisitList")
    suspend fun getVisitList(@Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<com.briritra.live.ui.my.watchhistory.WatchHistoryWrapperBean>

    /**
     * Paged list of SystemNoticeBean, separate from the NewNotice model.
     */
    @GET("api/notice/getSystemNotices")
    suspend fun getSystemNotices(@Query("page") page: Int, @Query("size") size: Int): BaseResponse<ArrayList<com.briritra.live.ui.my.systemnotice.SystemNoticeBean>>

    /**
     * A map-bodied POST, and its reply data is untyped.
     */
    @POST("api/user/feedback")
    suspend fun feedback(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Takes no arguments and returns CheckInInfoBean.
     */
    @GET("api/checkin/getCheckInInfo")
    suspend fun getCheckInInfo(): BaseResponse<com.briritra.live.ui.checkin.CheckInInfoBean>

    /**
     * A POST whose reply is typed CheckInResultBean rather than Any.
     */
    @POST("api/checkin/checkIn")
    suspend fun checkIn(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.ui.checkin.CheckInResultBean>

    /**
     * month is a String sent as given, URL-encoded, and page and size are always sent.
     */
    @GET("api/wallet/getPaymentList")
    suspend fun getPaymentList(@Query("month") month: String, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<com.briritra.live.ui.wallet.RechargeRecodeBean>

    /**
     * start_time and end_time are Longs. All five values are always sent.
     */
    @GET("api/wallet/getWalletDetail")
    suspend fun getWalletDetail(@Query("type") type: Int, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<com.briritra.live.ui.wallet.IncomeWrapperBean>

    /**
     * Named buyStoreItem with path mall/buy. The reply is a MallOrder, like the store list calls.
     */
    @POST("api/mall/buy")
    suspend fun buyStoreItem(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<com.briritra.live.ui.mall.MallOrder>


    // ---- anchor, World Cup, push and patch
    @GET("api/anchor/getUserLiveState")
    suspend fun getUserLiveState(): BaseResponse<com.briritra.live.ui.applyanchor.UserLiveState>

    /**
     * Takes its arguments in the body map and returns untyped data.
     */
    @POST("api/anchor/sendApplyVerify")
    suspend fun sendApplyVerify(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    @retrofit2.http.Multipart
    @POST("api/upload/uploadPhoto")
    suspend fun uploadPhoto(@retrofit2.http.Part file: okhttp3.MultipartBody.Part): BaseResponse<ArrayList<String>>

    /**
     * The body is a typed ApplyLiveParams, serialized whole by the converter.
     */
    @POST("api/anchor/applyLiveAnchor")
    suspend fun applyLiveAnchor(@Body body: com.briritra.live.ui.applyanchor.ApplyLiveParams): BaseResponse<Any>

    /**
     * Takes no arguments and returns WorldCupGuessingData.
     */
    @GET("api/worldcup/getWorldCupGame")
    suspend fun getWorldCupGame(): BaseResponse<com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingData>

    /**
     * A map-bodied POST with untyped reply data.
     */
    @POST("api/worldcup/worldCupBet")
    suspend fun worldCupBet(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * page, size and user_id are always sent, with user_id as a Long.
     */
    @GET("api/worldcup/getWorldCupBetRecord")
    suspend fun getWorldCupBetRecord(
        @Query("page") page: Int, @Query("size") size: Int, @Query("user_id") userId: Long
    ): BaseResponse<com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingRecordData>

    /**
     * Takes no arguments and returns WorldCupPromotionData.
     */
    @GET("api/worldcup/getWorldCupPromotion")
    suspend fun getWorldCupPromotion(): BaseResponse<com.briritra.live.ui.worldcup.ui.promotion.WorldCupPromotionData>

    /**
     * days is an Int, and the reply is one AnchorProfitBean.
     */
    @GET("api/anchor/getAnchorProfit")
    suspend fun getAnchorProfit(@Query("days") days: Int): BaseResponse<com.briritra.live.ui.anchor.bean.AnchorProfitBean>

    /**
     * Takes days like getAnchorProfit, and returns LiveHistoryBean.
     */
    @GET("api/anchor/getAnchorLiveHistory")
    suspend fun getAnchorLiveHistory(@Query("days") days: Int): BaseResponse<com.briritra.live.ui.anchor.bean.LiveHistoryBean>

    /**
     * days, sort, page and size are all non-null Ints and are always sent.
     */
    @GET("api/anchor/getAnchorVisitors")
    suspend fun getAnchorVisitors(
        @Query("days") days: Int, @Query("sort") sort: Int, @Query("page") page: Int, @Query("size") size: Int
    ): BaseResponse<com.briritra.live.ui.anchor.bean.AnchorFans>
}
