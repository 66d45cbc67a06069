package com.briritra.live.ui.applyanchor

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.LiveCategoryBean
import java.io.File

/**
 * 申请主播: the categories, the user's application state, the ID photos, the SMS code and the
 * application itself.
 */
class LiveViewModel : BaseViewModel() {

    companion object {
        /** The application state, shared by the my page and the apply screen. */
        val userLiveState = MutableLiveData<BaseResponse<UserLiveState>>()

        const val PHOTO_ZM = 1001
        const val PHOTO_FM = 1002
        const val PHOTO_SC = 1003
    }

    val applyLiveParams = ApplyLiveParams()

    val liveCategoryData = MutableLiveData<BaseResponse<ArrayList<LiveCategoryBean>>>()
    val sendCodeResult = MutableLiveData<BaseResponse<Any>>()
    val uploadZMFileResult = MutableLiveData<BaseResponse<ArrayList<String>>>()
    val uploadFMFileResult = MutableLiveData<BaseResponse<ArrayList<String>>>()
    val uploadSCFileResult = MutableLiveData<BaseResponse<ArrayList<String>>>()
    val applyAnchorResult = MutableLiveData<BaseResponse<Any>>()
    /** The noble blind box's answer. */
    val getNobleResult = MutableLiveData<BaseResponse<com.briritra.live.ui.my.NobleGiftBean>>()

    fun getCategory() {
        requestApi({ NetworkDataSource.getLiveCategory() }) { liveCategoryData.value = it }
    }

    fun getUserLiveStat() {
        requestApi({ NetworkDataSource.getUserLiveState() }) { userLiveState.value = it }
    }

    fun sendVerify(phone: String) {
        requestApi({ NetworkDataSource.sendApplyVerify(phone) }) { sendCodeResult.value = it }
    }

    /**
     * actionCode names the photo: front (1001), back (1002) or in hand (1003) of the ID card.
     */
    fun uploadPhoto(path: String, actionCode: Int) {
        requestApi({ NetworkDataSource.uploadPhoto(File(path)) }) {
            when (actionCode) {
                PHOTO_ZM -> uploadZMFileResult.value = it
                PHOTO_FM -> uploadFMFileResult.value = it
                else -> uploadSCFileResult.value = it
            }
        }
    }

    fun applyLiveAnchor() {
        requestApi({ NetworkDataSource.applyLiveAnchor(applyLiveParams) }) { applyAnchorResult.value = it }
    }

    fun getNobleGift() {
        requestApi({ NetworkDataSource.getNobleGift() }) { getNobleResult.value = it }
    }
}
