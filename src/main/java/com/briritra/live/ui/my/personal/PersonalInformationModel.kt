package com.briritra.live.ui.my.personal

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.entity.UserInfoEntity
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.my.UsersVM

/**
 * 个人资料: the user's info (stored into MyUserInstance by UsersVM), the default avatars and the
 * avatar change.
 */
class PersonalInformationModel : BaseViewModel() {

    val userInfoEntity = MutableLiveData<BaseResponse<UserInfoEntity>>()
    val defaultAvatarList = MutableLiveData<BaseResponse<DefultAvatarBean>>()

    /** The answer of a change, with its type (0 gender, 1 avatar) and the new value. */
    val updateData = MutableLiveData<Pair<BaseResponse<Any>, Pair<Int, String>>>()

    /** Not cancelled with this model, so a model made only for the call still stores the answer. */
    fun getUserInfo() {
        requestApiWithNoCancel({ UsersVM.getUserInfo() }) { userInfoEntity.value = it }
    }

    /** Fetches and stores the user's info, then runs callback. */
    fun updateUserInfo(callback: () -> Unit) {
        requestApi({ UsersVM.getUserInfo() }) { callback() }
    }

    fun getDefaultAvatar() {
        requestApi({ NetworkDataSource.getDefaultAvatar() }) { defaultAvatarList.value = it }
    }

    fun editUserPhoto(avatarId: Int, url: String) {
        requestApi({ NetworkDataSource.editUserAvatar(avatarId) }) { updateData.value = Pair(it, Pair(1, url)) }
    }
}
