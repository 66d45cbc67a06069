/*
 * Each method starts one request and posts the whole BaseResponse to its LiveData, whether it
 * succeeded or failed, so the observer must check succeed() itself.
 */
package com.briritra.live.ui.settings

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.settings.bean.PushConfigBean

/** Reads and saves the user's push reminders. */
class SettingsModel : BaseViewModel() {

    val getConfigModel = MutableLiveData<BaseResponse<PushConfigBean>>()

    /**
     * The property and the method below share a name; Kotlin tells them apart because one is a
     * property and the other is a call with arguments.
     */
    val setPushModel = MutableLiveData<BaseResponse<Any>>()

    fun getPushConfig(uid: Int) {
        requestApi({ NetworkDataSource.getPushConfig(uid) }) { getConfigModel.value = it }
    }

    /** match and live: 1 or 0 for each reminder. */
    fun setPushModel(uid: Int, match: Int, live: Int) {
        requestApi({ NetworkDataSource.setPushConfig(uid, match, live) }) { setPushModel.value = it }
    }
}
