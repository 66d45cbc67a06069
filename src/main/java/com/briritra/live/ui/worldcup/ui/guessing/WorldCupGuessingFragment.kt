/*
 * Shows the World Cup champion-guessing screen. It loads games through WorldCupGuessingViewModel,
 * groups them by group code and hands the groups to WorldCupGuessingListAdapter. Tapping a group
 * opens WorldCupGuessingPopWindow for a logged-in user, and the bet typed there is checked here
 * before the view model places it. Two LiveData observers close the loop: one fills the list and
 * stops the refresh spinner, the other reports the bet result and requests user info again.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentWorldCupGuessingBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.my.personal.PersonalInformationModel
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.gone
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WorldCupGuessingFragment : AbsVBFragment<FragmentWorldCupGuessingBinding>() {

    private val viewModel: WorldCupGuessingViewModel by lazy {
        createViewModel(WorldCupGuessingViewModel::class.java)
    }

    override fun onVieweInflated(view: View) {
        super.onVieweInflated(view)
        // Reuses the shared World Cup header: the arrow is hidden and the group button becomes the
        // guessing-record entry.
        mViewBinding.include.apply {
            ivArrow.gone()
            dtvAllGroups.text = "竞猜记录"
            tvWorldCupTitle.text = "猜冠军，赢大奖"
            // Opens the record screen only when logged in; otherwise starts LoginActivity, skipped
            // if the fragment has no context.
            dtvAllGroups.setOnClickListener {
                if (MyUserInstance.isLogin()) {
                    findNavController().navigate(R.id.navigation_guessing_record)
                } else {
                    context?.let { ctx ->
                        LoginActivity.startActivity(
                            ctx
                        )
                    }
                }
            }
        }
        val adapter = WorldCupGuessingListAdapter()
        mViewBinding.matchList.rvList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mViewBinding.include.apply {
            ivWorldCupBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Each group tap needs a login; the pop window reports back the typed amount, the chosen
        // game and a balance string.
        adapter.onGroupClick = setOnGroupClick@{
            if (!MyUserInstance.isLogin()) {
                LoginActivity.startActivity(requireContext())
                return@setOnGroupClick
            }
            val popWindow = WorldCupGuessingPopWindow(requireContext(), it)
            popWindow.onBetClick = { inputString: String, item: WorldCupGame?, balance: String ->

                when {
                    // Checks run in order and stop at the first failure, so empty input never
                    // reaches the numeric comparisons; e.g. input 50 with balance 30 stops at the
                    // balance check.
                    inputString.isEmpty() -> {
                        ToastUtils.showMessage("竞猜克拉数不能为空")
                    }
                    inputString.toFloat() > balance.toFloat() -> {
                        ToastUtils.showMessage("竞猜额超出克拉余额")
                    }
                    // Compares against the game's minBet field, or 1 when it is missing.
                    inputString.toFloat() < (item?.minBet?.toFloat() ?: 1f) -> {
                        ToastUtils.showMessage("需要大于最低下注金额")
                    }
                    else -> {
                        // Sends the amount as an Int with the game id and odds, each falling back
                        // to 0 when the item or field is null.
                        viewModel.getWorldCupBetData(
                            inputString.toInt(),
                            item?.id ?: 0,
                            MyUserInstance.getIdIntOr0(),
                            item?.odds ?: 0f
                        )
                        // Dismissed only after a bet is sent, so after a failed check the window
                        // stays open for correction.
                        popWindow.dismiss()
                    }
                }

            }
            popWindow.show()
        }
        mViewBinding.matchList.refreshLayout.apply {
            // Starts the first load through the refresh listener; load-more is off, so refresh()
            // is the only loader.
            autoRefresh()
            setEnableLoadMore(false)
            setOnRefreshListener {
                refresh()
            }
        }
        // The spinner stops for every response, null or failed included, but the list is replaced
        // only on success.
        viewModel.matchListLiveData.observe(this) { response ->
            mViewBinding.matchList.refreshLayout.finishRefresh()

            //成功
            if (response != null && response.succeed()) {
                val data = response.data


                // A missing list becomes empty; sorting by group code, nulls first, fixes group
                // order, e.g. codes B, A, B give groups [A] then [B, B].
                val listData: List<WorldCupGame> = (data?.worldCupGame ?: ArrayList())
                    .sortedBy { it.groupCode }
                adapter.setNewInstance(setNewData(listData))

            }


        }
        viewModel.betLiveData.observe(this) { response ->

            if (response != null && response.succeed()) {
                ToastUtils.showMessage("参与竞猜成功~")
                // After a successful bet, user info is fetched again through a new
                // PersonalInformationModel; on failure the server message, if any, is shown.
                val personalInformationModel = PersonalInformationModel()
                personalInformationModel.getUserInfo()
            } else {
                response?.msg?.let { ToastUtils.showMessage(it) }
            }

        }
    }

    // Groups the games by group code, keeping the order in which groups first appear
    private fun setNewData(listData: List<WorldCupGame>): MutableList<List<WorldCupGame>> {

        val newData: MutableList<List<WorldCupGame>> = ArrayList()
        // Insertion-ordered map with a nullable key, so games without a code share one group and
        // groups keep the sorted input's order.
        val handleDataMap = LinkedHashMap<String?, ArrayList<WorldCupGame>>()
        for (v in listData) {
            var objData = handleDataMap[v.groupCode]
            // Creates and stores the group list the first time a code is seen.
            objData ?: let {
                objData = ArrayList()
                handleDataMap[v.groupCode] = objData!!
            }
            objData!!.add(v)
        }
        val iterator: Iterator<Map.Entry<String?, ArrayList<WorldCupGame>>> =
            handleDataMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            newData.add(entry.value)
        }
        return newData
    }

    private fun refresh() {
        // Asks the view model for the game list; the result arrives through matchListLiveData.
        viewModel.getWorldCupLiveData()
    }

}
