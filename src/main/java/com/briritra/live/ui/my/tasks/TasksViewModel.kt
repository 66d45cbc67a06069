/*
 * Keeps the observable header state for the tasks screen and loads the task list into its
 * adapters. refresh gets a PersonalInformationModel once from the given owner and asks it to
 * update the user info. On that callback it copies MyUserInstance.userinfo, notifies the header
 * and calls show, which pushes the copy into the bound fields. The task-list request on its own
 * fills the item adapter and sets the state of the loading row. progressText reads userInfo
 * together with the progress fields, so it matches the screen only after show has run.
 */
package com.briritra.live.ui.my.tasks

import android.annotation.SuppressLint
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.base.BaseViewModel
import com.briritra.live.base.LoadingRecyclerAdapter
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.my.personal.PersonalInformationModel

class TasksViewModel : BaseViewModel() {
    /**
     * These starting values are shown until show runs for the first time.
     */
    val levelBg = ObservableField(R.mipmap.bg_tasks_top_level_1_5)
    val userName = ObservableField("Loading..")
    val userAvatar = ObservableField("")
    val userLevel = ObservableField(0)
    var levelProgressMax = ObservableField(100)
    var levelProgress = ObservableField(50)
    var levelImage = ObservableField(ResourcesCompat.getDrawable(LiveApp.context.resources, R.mipmap.level_1, null))
    /**
     * This copy is taken when the view model is built and is replaced only in refresh's user-info
     * callback, so show and progressText read the last copy taken.
     */
    var userInfo = MyUserInstance.userinfo

    val progressText: CharSequence?
        get() {
            // An upgrade_point of 0 is read as the top level, and the text then names the current
            // level.
            return if (userInfo.upgrade_point == 0) {
                StringBuilder("恭喜您~已经升级至最高等级LV").append(userInfo.level).toString()
            } else {
                // The points still needed are upgrade_point minus point. For example,
                // upgrade_point 500 and point 320 at level 4 give "…(还需要180经验值升级到LV5)".
                StringBuilder("").append(levelProgress.get()).append('/').append(levelProgressMax.get()).append("(还需要").append(userInfo.upgrade_point - userInfo.point).append("经验值升级到LV").append(userInfo.level + 1).append(")").toString()
            }
        }

    val bgRes: Int?
        get() = levelBg.get()

    /**
     * This is created on the first refresh, scoped to the owner passed then, and reused
     * afterwards.
     */
    private var userInfoVM: PersonalInformationModel? = null

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(owner: ViewModelStoreOwner, itemAdapter: TasksItemAdapter?, loadingRecyclerAdapter: LoadingRecyclerAdapter?, headerAdapter: TasksHeaderAdapter) {
        if (userInfoVM == null) {
            userInfoVM = ViewModelProvider(owner).get(PersonalInformationModel::class.java)
        }
        // The callback reads the singleton again before calling show, so the header shows the
        // updated user.
        userInfoVM?.updateUserInfo {
            this@TasksViewModel.userInfo = MyUserInstance.userinfo
            headerAdapter.notifyDataSetChanged()
            this@TasksViewModel.show()
        }
        // The task list does not depend on the user-info callback. The header is notified here as
        // well, after the loading row changes.
        request({ NetworkDataSource.getTaskList() }) { resp ->
            itemAdapter?.setTasks(resp.data.orEmpty())
            itemAdapter?.notifyDataSetChanged()
            // The status row: 2 hides it once tasks came, 4 shows it empty, 3 failed with retry.
            loadingRecyclerAdapter?.setLoading(if (!resp.succeed()) 3 else if (resp.data.isNullOrEmpty()) 4 else 2)
            loadingRecyclerAdapter?.notifyDataSetChanged()
            headerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Copies userInfo into every bound field. Call it after userInfo is replaced.
     */
    fun show() {
        // Header background groups levels in bands of five; negative levels fall through to the last band
        val levelBackground = when (userInfo.level) {
            in 0..5 -> R.mipmap.bg_tasks_top_level_1_5
            in 6..10 -> R.mipmap.bg_tasks_top_level_6_10
            in 11..15 -> R.mipmap.bg_tasks_top_level_11_15
            else -> R.mipmap.bg_tasks_top_level_16_20
        }
        levelBg.set(levelBackground)
        userName.set(userInfo.nick_name)
        userAvatar.set(userInfo.avatar)
        userLevel.set(userInfo.level)
        // For example, upgrade_point 500, point 320 and process 120 give a max of 500 − 200 = 300,
        // so the bar shows 120/300.
        levelProgressMax.set(userInfo.upgrade_point - (userInfo.point - userInfo.process))
        levelProgress.set(userInfo.process)
        // Levels 0 to 19 each have their own icon; any other value, including negatives and levels
        // above 20, gets level_20.
        val levelIconRes = when (userInfo.level) {
            0 -> R.mipmap.level_0
            1 -> R.mipmap.level_1
            2 -> R.mipmap.level_2
            3 -> R.mipmap.level_3
            4 -> R.mipmap.level_4
            5 -> R.mipmap.level_5
            6 -> R.mipmap.level_6
            7 -> R.mipmap.level_7
            8 -> R.mipmap.level_8
            9 -> R.mipmap.level_9
            10 -> R.mipmap.level_10
            11 -> R.mipmap.level_11
            12 -> R.mipmap.level_12
            13 -> R.mipmap.level_13
            14 -> R.mipmap.level_14
            15 -> R.mipmap.level_15
            16 -> R.mipmap.level_16
            17 -> R.mipmap.level_17
            18 -> R.mipmap.level_18
            19 -> R.mipmap.level_19
            else -> R.mipmap.level_20
        }
        levelImage.set(ResourcesCompat.getDrawable(LiveApp.context.resources, levelIconRes, null))
    }
}
