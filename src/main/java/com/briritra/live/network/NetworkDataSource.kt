package com.briritra.live.network

import com.briritra.live.entity.EditUserInfoEntity
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.network.base.TinkerPatchBean

/**
 * The API calls the screens make, one suspend function each (checkPatch blocks, for its own
 * thread).
 */
object NetworkDataSource {

    private val api: ApiService
        get() = HttpManager.getHomeService()

    suspend fun getAppLiveList(categoryId: Int, page: Int, size: Int) = api.getAppLiveList(categoryId, page, size)

    suspend fun getHotLiveList() = api.getHotLiveList()

    suspend fun getHomeUserReLive(size: Int, categoryId: Int) = api.getHomeUserReLive(size, categoryId)

    suspend fun getAnchorDetails(anchorId: Long, uid: Int) = api.getAnchorDetails(anchorId, uid)

    suspend fun getGiftList() = api.getGiftList()

    suspend fun getBackpack() = api.getBackpack()

    suspend fun useBackpack(propsId: Int, propsType: Int) =
        api.useBackpack(mapOf("props_id" to propsId, "props_type" to propsType))

    suspend fun getLiveRoomConfiguration() = api.getLiveRoomConfiguration()

    suspend fun createGuessOrder(amount: Long, gId: Long, guessItem: Long, liveId: Long) =
        api.createGuessOrder(mapOf("amount" to amount, "g_id" to gId, "guess_item" to guessItem, "live_id" to liveId))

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

    suspend fun chargeNoble(anchorId: Long, nobleId: Long) =
        api.chargeNoble(mapOf("anchor_id" to anchorId, "noble_id" to nobleId))

    suspend fun getTaskList() = api.getTaskList()

    suspend fun visitClean() = api.visitClean(emptyMap())

    suspend fun fetchUserAsset() = api.fetchUserAsset()

    suspend fun fetchRechargePriceList() = api.fetchRechargePriceList()

    suspend fun recharge(payment: String, itemCarat: String) =
        api.recharge(mapOf("payment" to payment, "item_carat" to itemCarat))

    suspend fun readGroupChat(fansGroupId: String) = api.readGroupChat(mapOf("fans_group_id" to fansGroupId))

    suspend fun getGroupInfo(groupId: Long) = api.getGroupInfo(groupId)

    suspend fun getGroupChatHistory(fansGroupId: String, page: Int, size: Int) = api.getGroupChatHistory(fansGroupId, page, size)

    suspend fun getManageChatHistory(anchorId: Long, page: Int, size: Int) = api.getManageChatHistory(anchorId, page, size)

    suspend fun kickUserOut(groupId: Long, uids: ArrayList<Long>) =
        api.kickUserOut(mapOf("group_id" to groupId, "uids" to uids))

    suspend fun getAllGroupMember(groupId: Long) = api.getAllGroupMember(groupId)

    suspend fun getGroupMemberList(groupId: Long, page: Int, size: Int) = api.getGroupMemberList(groupId, page, size)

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
        api.checkPatch(baseCode).execute().body() ?: failed()
    } catch (e: Exception) {
        failed()
    }

    private fun <T> failed() = BaseResponse<T>().apply {
        status = 504
        msg = "请求超时"
    }

    // ---- IM and chat

    // ---- login, settings and start

    // ---- live room

    // ---- home

    // ---- schedule and match

    // ---- video, news and experts

    // ---- my page, wallet and mall
    suspend fun getSystemNotices(page: Int, size: Int) = api.getSystemNotices(page, size)

    suspend fun feedback(title: String, content: String) = api.feedback(mapOf("title" to title, "content" to content))

    suspend fun getCheckInInfo() = api.getCheckInInfo()

    suspend fun checkIn() = api.checkIn(mapOf())

    suspend fun getPaymentList(month: String, page: Int, size: Int) = api.getPaymentList(month, page, size)

    suspend fun getWalletDetail(type: Int, startTime: Long, endTime: Long, page: Int, size: Int) =
        api.getWalletDetail(type, startTime, endTime, page, size)

    suspend fun buyStoreItem(storeId: Int, payType: Int, uid: Int) =
        api.buyStoreItem(mapOf("store_id" to storeId, "pay_type" to payType, "uid" to uid))


    // ---- anchor, World Cup, push and patch
}
