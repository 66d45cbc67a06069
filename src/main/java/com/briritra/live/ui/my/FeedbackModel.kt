package com.briritra.live.ui.my

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * Sends a feedback; the answer, failed or not, goes to feedback.
 */
class FeedbackModel : BaseViewModel() {
    val feedback = MutableLiveData<BaseResponse<Any>>()

    fun feedback(title: String, content: String) =
        requestApi({ NetworkDataSource.feedback(title, content) }) { feedback.value = it }
}
