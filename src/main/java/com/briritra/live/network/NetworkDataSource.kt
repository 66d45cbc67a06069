/*
 * Turns screen-level arguments into ApiService calls. Calls with plain parameters pass them on
 * unchanged. The others pack them into a map whose keys are the server's field names. useBackpack,
 * createGuessOrder, payExpertPlanFee, chargeNoble and recharge send maps whose keys are exactly
 * the fields SignParamsConfig lists for the paths ending in those names, so their keys must stay
 * in step with that list. checkPatch is the one call that blocks, and it reports failure as a
 * response instead of throwing.
 */
package com.briritra.live.network

import com.briritra.live.entity.EditUserInfoEntity
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.network.base.TinkerPatchBean

/**
 * The API calls the screens make, one suspend function each (checkPatch blocks, for its own
 * thread).
 */
object NetworkDataSource {

    /**
     * This is a getter, not a stored value, so each call asks HttpManager again; the service
     * behind it is still created only once there.
     */
    private val api: ApiService
        get() = HttpManager.getHomeService()

    /**
     * categoryId, page and size are forwarded as given; no defaults or bounds are applied here.
     */
    suspend fun getAppLiveList(categoryId: Int, page: Int, size: Int) = api.getAppLiveList(categoryId, page, size)

    suspend fun getHotLiveList() = api.getHotLiveList()

    /**
     * Note the order: size comes before categoryId here, unlike getAppLiveList above.
     */
    suspend fun getHomeUserReLive(size: Int, categoryId: Int) = api.getHomeUserReLive(size, categoryId)

    suspend fun getAnchorDetails(anchorId: Long, uid: Int) = api.getAnchorDetails(anchorId, uid)

    suspend fun getGiftList() = api.getGiftList()

    suspend fun getBackpack() = api.getBackpack()

    /**
     * The keys props_id and props_type are the signed field list for useBackpack in
     * SignParamsConfig. Renaming either one here would take it out of that list.
     */
    suspend fun useBackpack(propsId: Int, propsType: Int) =
        api.useBackpack(mapOf("props_id" to propsId, "props_type" to propsType))

    suspend fun getLiveRoomConfiguration() = api.getLiveRoomConfiguration()

    /**
     * The four keys match, in the same order, the fields SignParamsConfig signs for
     * createGuessOrder. All four values go out as Long.
     */
    suspend fun createGuessOrder(amount: Long, gId: Long, guessItem: Long, liveId: Long) =
        api.createGuessOrder(mapOf("amount" to amount, "g_id" to gId, "guess_item" to guessItem, "live_id" to liveId))

    /**
     * Every filter is passed through as given, including onlyLive; nothing is dropped or defaulted
     * here.
     */
    suspend fun getGuessOrderList(
        startDate: String, endDate: String, status: Int, page: Int, size: Int, liveId: Long, matchId: Int, onlyLive: Boolean
    ) = api.getGuessOrderList(startDate, endDate, status, page, size, liveId, matchId, onlyLive)

    suspend fun getExpertCompTab() = api.getExpertCompTab()

    suspend fun getExpertList(cond: Int, page: Int, size: Int) = api.getExpertList(cond, page, size)

    /**
     * The other plans of the expert who wrote plan planId.
     */
    suspend fun getExpertPlanList(matchId: Long?, compId: Long?, status: Int?, planId: Int, page: Int, size: Int, sportType: Int) =
        api.getExpertPlanList(matchId, compId, status, planId, page, size, sportType)

    suspend fun getExpertPlanDetail(id: Int) = api.getExpertPlanDetail(id)

    /**
     * type 1 follows the expert, 2 unfollows.
     */
    suspend fun attentionExpert(type: Long, expertId: Long) =
        api.attentionExpert(mapOf("type" to type, "expert_id" to expertId))

    /**
     * id on its own is the whole signed field list for payExpertPlanFee.
     */
    suspend fun payExpertPlanFee(id: Int) = api.payExpertPlanFee(mapOf("id" to id))

    suspend fun getExpertById(id: Long) = api.getExpertById(id)

    suspend fun getNewsCategoryList() = api.getNewsCategoryList()

    suspend fun getNewsList(categoryId: Int, page: Int, size: Int) = api.getNewsList(categoryId, page, size)

    suspend fun loadBannerList() = api.loadBannerList()

    suspend fun loadNotice() = api.loadNotice()

    suspend fun getReplayVideo(categoryId: Int, page: Int, size: Int) = api.getReplayVideo(categoryId, page, size)

    suspend fun getWorldIntegralMatch(groupCode: String) = api.getWorldIntegralMatch(groupCode)

    suspend fun getCommonConfig() = api.getCommonConfig()

    suspend fun getUserInfo() = api.getUserInfo()

    suspend fun editUserInfo(entity: EditUserInfoEntity) = api.editUserInfo(entity)

    suspend fun fetchBetHistory() = api.fetchBetHistory()

    suspend fun getActivityById(id: Int) = api.getActivityById(id)

    /**
     * anchor_id and noble_id are the fields SignParamsConfig signs for chargeNoble.
     */
    suspend fun chargeNoble(anchorId: Long, nobleId: Long) =
        api.chargeNoble(mapOf("anchor_id" to anchorId, "noble_id" to nobleId))

    suspend fun getTaskList() = api.getTaskList()

    /**
     * The service method takes a map, so an empty one is passed and the request carries no fields.
     */
    suspend fun visitClean() = api.visitClean(emptyMap())

    suspend fun fetchUserAsset() = api.fetchUserAsset()

    suspend fun fetchRechargePriceList() = api.fetchRechargePriceList()

    /**
     * Both values are strings, and payment then item_carat is the signed field order for recharge.
     */
    suspend fun recharge(payment: String, itemCarat: String) =
        api.recharge(mapOf("payment" to payment, "item_carat" to itemCarat))

    /**
     * The fans group is named by its string id here, while getGroupInfo below takes a numeric
     * group id.
     */
    suspend fun readGroupChat(fansGroupId: String) = api.readGroupChat(mapOf("fans_group_id" to fansGroupId))

    suspend fun getGroupInfo(groupId: Long) = api.getGroupInfo(groupId)

    suspend fun getGroupChatHistory(fansGroupId: String, page: Int, size: Int) = api.getGroupChatHistory(fansGroupId, page, size)

    suspend fun getManageChatHistory(anchorId: Long, page: Int, size: Int) = api.getManageChatHistory(anchorId, page, size)

    /**
     * uids goes into the map as the list itself, not joined into a string the way getMatchStatus
     * joins its ids.
     */
    suspend fun kickUserOut(groupId: Long, uids: ArrayList<Long>) =
        api.kickUserOut(mapOf("group_id" to groupId, "uids" to uids))

    suspend fun getAllGroupMember(groupId: Long) = api.getAllGroupMember(groupId)

    suspend fun getGroupMemberList(groupId: Long, page: Int, size: Int) = api.getGroupMemberList(groupId, page, size)

    /**
     * clearChatHistory and exitGroup both send only group_id. The three calls after them send only
     * anchor_id.
     */
    suspend fun clearChatHistory(groupId: Long) = api.clearChatHistory(mapOf("group_id" to groupId))

    suspend fun exitGroup(groupId: Long) = api.exitGroup(mapOf("group_id" to groupId))

    suspend fun delManageHistory(anchorId: Long) = api.delManageHistory(mapOf("anchor_id" to anchorId))

    suspend fun delManageDot(anchorId: Long) = api.delManageDot(mapOf("anchor_id" to anchorId))

    suspend fun delPrivateRecord(anchorId: Long) = api.delPrivateRecord(mapOf("anchor_id" to anchorId))

    suspend fun getPrivateChatRecordDetail(deviceId: String, type: Int, anchorId: Long, page: Int, size: Int) =
        api.getPrivateChatRecordDetail(deviceId, type, anchorId, page, size)

    /**
     * Blocking; a failed connection comes back as status 504.
     */
    fun checkPatch(baseCode: Int): BaseResponse<ArrayList<TinkerPatchBean>> = try {
        // execute() runs on the calling thread. Retrofit gives a null body for a non-2xx answer,
        // and that case ends in the same 504 result as a thrown failure.
        api.checkPatch(baseCode).execute().body() ?: failed()
    } catch (e: Exception) {
        // Any exception, such as no connection, a timeout or a body the converter can't read,
        // becomes the 504 result. Callers check the status instead of catching.
        failed()
    }

    /**
     * Builds a new response on each call, with status 504 and a fixed message. T is inferred from
     * checkPatch's return type.
     */
    private fun <T> failed() = BaseResponse<T>().apply {
        status = 504
        msg = "请求超时"
    }

    // ---- IM and chat
    suspend fun getChatRecordList() = api.getChatRecordList()

    suspend fun getAnchorProfile(anchorId: Long) = api.getAnchorProfile(anchorId)

    /**
     * The user is banned within the fans group named by its string id. uid, ban_time and reason go
     * out alongside it.
     */
    suspend fun banGroupUser(fansGroupId: String, uid: Long, banTime: Long, reason: String) =
        api.banGroupUser(mapOf("fans_group_id" to fansGroupId, "uid" to uid, "ban_time" to banTime, "reason" to reason))

    suspend fun unBanGroupUser(fansGroupId: String, uid: Long) =
        api.unBanGroupUser(mapOf("fans_group_id" to fansGroupId, "uid" to uid))

    /**
     * Unlike the ban calls, this one names the group by its numeric id. recall goes out as a
     * boolean next to the message seq.
     */
    suspend fun delGroupMessage(groupId: Long, seq: Long, recall: Boolean) =
        api.delGroupMessage(mapOf("group_id" to groupId, "seq" to seq, "recall" to recall))

    /**
     * Both values travel as plain parameters, not in a map.
     */
    suspend fun getGroupUserPower(fansGroupId: String, uid: Long) = api.getGroupUserPower(fansGroupId, uid)


    // ---- login, settings and start
    suspend fun login(mobile: String, type: Int, secret: String) =
        api.login(mapOf("mobile" to mobile, "type" to type, if (type == 1) "password" to secret else "code" to secret))

    /**
     * mobileHash may be null, and the null is still put into the map. fromAnchorId goes out under
     * the key anchor_id.
     */
    suspend fun register(mobile: String, mobileHash: String?, type: Int, fromAnchorId: Long) =
        api.register(mapOf("mobile" to mobile, "mobile_hash" to mobileHash, "type" to type, "anchor_id" to fromAnchorId))

    /**
     * type is sent as given next to the mobile number; this object does not check it.
     */
    suspend fun getVerificationCode(mobile: String, type: Int) = api.getVerificationCode(mapOf("mobile" to mobile, "type" to type))

    suspend fun verifyCodeStatus(mobile: String, code: String) = api.verifyCodeStatus(mapOf("mobile" to mobile, "code" to code))

    suspend fun getImageVerification() = api.getImageVerification()

    suspend fun verifyImage(id: String, x: Int) = api.verifyImage(mapOf("id" to id, "x" to x))

    suspend fun fastLogin(sig: String, mobile: String, ts: Long) = api.fastLogin(mapOf("sig" to sig, "mobile" to mobile, "ts" to ts))

    suspend fun forgetPasswordHash(mobile: String, password: String, mobileHash: String) =
        api.forgetPasswordHash(mapOf("mobile" to mobile, "password" to password, "mobile_hash" to mobileHash))

    /**
     * An empty map, as with visitClean, getNobleGift and checkIn.
     */
    suspend fun logout() = api.logout(mapOf())

    suspend fun deactive(type: Int) = api.deactive(mapOf("type" to type))

    suspend fun getPushConfig(uid: Int) = api.getPushConfig(uid)

    /**
     * The keys remindMatch and remindLive are camelCase, unlike the snake_case keys elsewhere in
     * this object. match and live are sent as given.
     */
    suspend fun setPushConfig(uid: Int, match: Int, live: Int) =
        api.setPushConfig(mapOf("uid" to uid, "remindMatch" to match, "remindLive" to live))

    suspend fun getLaunchAds(type: Int) = api.getLaunchAds(type)

    // ---- live room
    suspend fun getContributeRank(anchorId: Long, type: Int) = api.getContributeRank(anchorId, type)

    /**
     * The anchor is the only field in the body.
     */
    suspend fun paidTicket(anchorId: Long) = api.paidTicket(mapOf("anchor_id" to anchorId))

    suspend fun getUserPower(uid: Long, groupId: Long) = api.getUserPower(uid, groupId)

    // ---- home
    suspend fun getAttentAnchors() = api.getAttentAnchors()

    /**
     * The whole id list goes out in one call, under anchor_ids, as a list.
     */
    suspend fun attentionLotAnchors(anchorIds: List<Long>) = api.attentionLotAnchors(mapOf("anchor_ids" to anchorIds))

    suspend fun getAttentionRecommendLive(page: Int, size: Int) = api.getAttentionRecommendLive(page, size)

    suspend fun getLotteryInfo() = api.getLotteryInfo()

    suspend fun getRoulette(lottId: Int) = api.getRoulette(lottId)

    suspend fun getAwardBullets() = api.getAwardBullets()

    /**
     * type 1 pays in gold, 2 in diamonds, 3 uses a free draw.
     */
    suspend fun drawLottery(type: Int, lottId: Int) = api.drawLottery(mapOf("type" to type, "lott_id" to lottId))

    /**
     * Exposed as getRouletteHistory, but it calls the service's getLotteryHistory.
     */
    suspend fun getRouletteHistory() = api.getLotteryHistory()

    /**
     * type, keyword and page go out as plain parameters. No page size is passed.
     */
    suspend fun search(type: Int, keyword: String, page: Int) = api.search(type, keyword, page)

    suspend fun getTalentList(type: Int, dateType: Int) = api.getTalentList(type, dateType)

    suspend fun getTalentListRule(type: Int) = api.getTalentListRule(type)

    /**
     * Follows the anchor, or unfollows one already followed.
     */
    suspend fun attentionAnchor(anchorId: Long) = api.attentionAnchor(mapOf("anchor_id" to anchorId))

    // ---- schedule and match
    suspend fun getMatchList(sportId: Int, matchStatus: Int, date: String, comps: List<String>?, page: Int, size: Int) =
        api.getMatchList(
            mapOf(
                "sport_id" to sportId, "match_status" to matchStatus, "date" to date,
                "comps" to comps?.joinToString("|"), "page" to page, "size" to size
            )
        )

    /**
     * The ids are joined with commas into one string, so [12, 34] becomes "12,34" and an empty
     * list becomes an empty string.
     */
    suspend fun getMatchStatus(matchIds: List<Long>) = api.getMatchStatus(matchIds.joinToString(","))

    /**
     * The same sport_id, date and match_status keys that getMatchList uses, without paging.
     */
    suspend fun getCompMenuList(sportId: Int, date: String, matchStatus: Int) =
        api.getCompMenuList(mapOf("sport_id" to sportId, "date" to date, "match_status" to matchStatus))

    suspend fun searchMatch(sportId: Int, keyword: String, page: Int, size: Int) = api.searchMatch(sportId, keyword, page, size)

    /**
     * The match goes out with its sport id under match_id and sport_id.
     */
    suspend fun favoriteMatch(matchId: Long, sportId: Int) =
        api.favoriteMatch(mapOf("match_id" to matchId, "sport_id" to sportId))

    suspend fun countUserFavorite(sportId: Int) = api.countUserFavorite(sportId)

    suspend fun getMatchLiveList(matchId: Long, sportId: Int, size: Int, page: Int) =
        api.getMatchLiveList(matchId, sportId, size, page)

    suspend fun getOfficialLive(matchId: Long) = api.getOfficialLive(matchId)

    /**
     * getMatchIndex takes the sport id, while getMatchIndexHistory below takes a company id. Both
     * pass exType through as a string.
     */
    suspend fun getMatchIndex(matchId: Long, sportId: Int, exType: String) = api.getMatchIndex(matchId, sportId, exType)

    suspend fun getMatchIndexHistory(matchId: Long, companyId: Int, exType: String) =
        api.getMatchIndexHistory(matchId, companyId, exType)

    // ---- video, news and experts
    /**
     * Plans of one sport (0 for all); a zero expert or match id and a null or empty list (comma
     * separated) leave that filter out.
     */
    suspend fun getPlanList(
        sportType: Int, expertId: Long, matchId: Long, comp: String?, feeType: String?, playType: String?, page: Int, size: Int
    ) = api.getPlanList(sportType, expertId, matchId, comp, feeType, playType, page, size)

    suspend fun getVideoList(categoryId: Int, page: Int, size: Int) = api.getVideoList(categoryId, page, size)

    suspend fun getHotVideos() = api.getHotVideos()

    suspend fun getRandomVideos() = api.getRandomVideos()

    suspend fun getHotRankVideos() = api.getHotRankVideos()

    suspend fun searchVideo(keyword: String, page: Int, size: Int) = api.searchVideo(keyword, page, size)

    /**
     * The id goes in a map here, while getNewsDetail below takes its id as a plain parameter.
     */
    suspend fun playVideo(id: Int) = api.playVideo(mapOf("id" to id))

    suspend fun getNewsDetail(id: Int) = api.getNewsDetail(id)

    suspend fun getRecommendNewsList() = api.getRecommendNewsList()

    suspend fun getNoticeList(page: Int, size: Int) = api.getNoticeList(page, size)

    suspend fun getNoticeDetail(id: Int) = api.getNoticeDetail(id)

    suspend fun getProtocolList() = api.getProtocolList()

    suspend fun getProtocolById(id: Int) = api.getProtocolById(id)

    // ---- my page, wallet and mall
    suspend fun getDefaultAvatar() = api.getDefaultAvatar()

    /**
     * Only the id of the chosen default avatar is sent, not an image.
     */
    suspend fun editUserAvatar(avatarId: Int) = api.editUserAvatar(mapOf("avatar_id" to avatarId))

    /**
     * The new password travels together with the code, under the keys password and code.
     */
    suspend fun changePassword(password: String, code: String) = api.changePassword(mapOf("password" to password, "code" to code))

    suspend fun getNobleGift() = api.getNobleGift(mapOf())

    suspend fun getHelpList() = api.getHelpList()

    suspend fun getHelpById(id: Int) = api.getHelpById(id)
    suspend fun getNobleList() = api.getNobleList()

    suspend fun getNoblePriceList() = api.getNoblePriceList()

    /**
     * type selects the list, and page and size are passed through.
     */
    suspend fun getVisitList(type: Int, page: Int, size: Int) = api.getVisitList(type, page, size)

    suspend fun getSystemNotices(page: Int, size: Int) = api.getSystemNotices(page, size)

    /**
     * title and content are sent as given.
     */
    suspend fun feedback(title: String, content: String) = api.feedback(mapOf("title" to title, "content" to content))

    suspend fun getCheckInInfo() = api.getCheckInInfo()

    suspend fun checkIn() = api.checkIn(mapOf())

    /**
     * month is passed as a string, exactly as the caller formats it.
     */
    suspend fun getPaymentList(month: String, page: Int, size: Int) = api.getPaymentList(month, page, size)

    /**
     * startTime and endTime are Long values passed unchanged, together with type and the paging
     * values.
     */
    suspend fun getWalletDetail(type: Int, startTime: Long, endTime: Long, page: Int, size: Int) =
        api.getWalletDetail(type, startTime, endTime, page, size)

    /**
     * The uid passed here goes in the body next to store_id and pay_type.
     */
    suspend fun buyStoreItem(storeId: Int, payType: Int, uid: Int) =
        api.buyStoreItem(mapOf("store_id" to storeId, "pay_type" to payType, "uid" to uid))


    // ---- anchor, World Cup, push and patch
    suspend fun getLiveCategory() = api.getLiveCategory()

    suspend fun getUserLiveState() = api.getUserLiveState()

    /**
     * Only the mobile number goes in the body.
     */
    suspend fun sendApplyVerify(mobile: String) = api.sendApplyVerify(mapOf("mobile" to mobile))

    /**
     * Sent as multipart, the file under the part "file".
     */
    suspend fun uploadPhoto(file: java.io.File) = api.uploadPhoto(
        okhttp3.MultipartBody.Part.createFormData(
            "file", file.name,
            okhttp3.RequestBody.Companion.run { file.asRequestBody(okhttp3.MediaType.Companion.run { "image/*".toMediaTypeOrNull() }) }
        )
    )

    /**
     * The whole form object is handed to the service as it is, not copied into a map.
     */
    suspend fun applyLiveAnchor(params: com.briritra.live.ui.applyanchor.ApplyLiveParams) = api.applyLiveAnchor(params)

    suspend fun getWorldCupGame() = api.getWorldCupGame()

    /**
     * diamond is the stake in 克拉.
     */
    suspend fun worldCupBet(diamond: Int, gameId: Int, userId: Long, odds: Float) =
        api.worldCupBet(mapOf("diamond" to diamond, "game_id" to gameId, "user_id" to userId, "odds" to odds))

    /**
     * page comes before size here, and the user id goes last.
     */
    suspend fun getWorldCupBetRecord(page: Int, size: Int, userId: Long) = api.getWorldCupBetRecord(page, size, userId)

    suspend fun getWorldCupPromotion() = api.getWorldCupPromotion()

    /**
     * days is passed straight through, and the same holds for the session history below.
     */
    suspend fun getAnchorProfit(days: Int) = api.getAnchorProfit(days)

    suspend fun getAnchorLiveHistory(days: Int) = api.getAnchorLiveHistory(days)

    /**
     * days -1 is the last session; sort 1 puts the highest profit first.
     */
    suspend fun getAnchorVisitors(days: Int, sort: Int, page: Int, size: Int) = api.getAnchorVisitors(days, sort, page, size)
}
