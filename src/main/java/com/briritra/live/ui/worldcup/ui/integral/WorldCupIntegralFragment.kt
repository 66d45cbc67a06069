/*
 * Shows the World Cup group standings screen: a pull to refresh asks the view model for data, and
 * the observer of matchListLiveData turns each successful response into the adapter's rows. The
 * team list from the response is copied and sorted by group code. It then gets a title row before
 * each group and a divider after each of the first seven groups. Every row then gets an item type
 * from its position. Because titles and dividers go in at fixed indices, the sort must run before
 * setNewData, and the item-type pass must run after it.
 */
package com.briritra.live.ui.worldcup.ui.integral

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentWorldCupIntegralBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.utils.extensions.gone
import com.briritra.live.view.EmptyView

class WorldCupIntegralFragment : AbsVBFragment<FragmentWorldCupIntegralBinding>() {
    /**
     * Built on first access through createViewModel rather than when the fragment is constructed.
     */
    private val viewModel by lazy {
        createViewModel(WorldCupIntegralViewModel::class.java)
    }

    /**
     * Turns the sorted team list into 8 blocks of 6 rows: a group title, four teams, then a
     * divider. This assumes exactly four teams per group A to H, 32 in all. A shorter list gets no
     * titles, since a later add() index would pass its size.
     */
    private fun setNewData(listData: MutableList<WorldCupTeamPoint>?) {
        if (listData == null || listData.size < 32) return
        // Header rows are ordinary WorldCupTeamPoint values with every number zeroed and an empty
        // logo and name; only groupCode differs between them.
        val mWorldCupTitleListTitleA = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "A",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleB = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "B",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleC = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "C",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleD = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "D",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleE = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "E",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleF = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "F",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleG = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "G",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        val mWorldCupTitleListTitleH = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "H",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        // A single instance with a blank groupCode serves as every divider and is inserted seven
        // times; this holds up because each position it takes later gets the same line type.
        val mWorldCupTitleListTitleNull = WorldCupTeamPoint(
            draw = 0,
            goalDifference = 0,
            goals = 0,
            goalsConceded = 0,
            groupCode = "",
            id = 0,
            lost = 0,
            matchTimes = 0,
            score = 0,
            teamId = 0,
            teamLogo = "",
            teamName = "",
            win = 0
        )
        listData?.apply {
            // Each add shifts the rows behind it by one, so these indices only work in this order.
            // After A goes in at 0, group A's teams sit at 1 to 4, so the divider lands at 5 and B
            // at 6, which pushes B's teams to 7 to 10, and so on. With 32 teams the list ends with
            // 47 rows: H's title is at 42 and its teams at 43 to 46, with no trailing divider.
            add(0, mWorldCupTitleListTitleA)
            add(5, mWorldCupTitleListTitleNull)
            add(6, mWorldCupTitleListTitleB)
            add(11, mWorldCupTitleListTitleNull)
            add(12, mWorldCupTitleListTitleC)
            add(17, mWorldCupTitleListTitleNull)
            add(18, mWorldCupTitleListTitleD)
            add(23, mWorldCupTitleListTitleNull)
            add(24, mWorldCupTitleListTitleE)
            add(29, mWorldCupTitleListTitleNull)
            add(30, mWorldCupTitleListTitleF)
            add(35, mWorldCupTitleListTitleNull)
            add(36, mWorldCupTitleListTitleG)
            add(41, mWorldCupTitleListTitleNull)
            add(42, mWorldCupTitleListTitleH)
        }
    }

    /**
     * Sets up the header, the adapter and the refresh layout, then starts observing; data only
     * arrives when the refresh listener calls getWorldCupLiveData.
     */
    override fun onVieweInflated(view: View) {
        super.onVieweInflated(view)
        mViewBinding.include.tvWorldCupTitle.text = "积分"

        mViewBinding.include.llcRightView.gone()

        // The EmptyView makes the list show the empty-data image and text whenever the adapter
        // holds no rows.
        val adapter = WorldCupIntegralListAdapter()
        adapter.setEmptyView(EmptyView(requireContext()).apply {
            setEmptyImg(R.mipmap.ic_empty_data_qatar)
            setEmptyText("暂无数据")
        })

        mViewBinding.matchList.rvList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The adapter starts on an empty list until the first successful response replaces it.
        adapter.setNewInstance(ArrayList<WorldCupTeamPoint>())
        // autoRefresh starts the first load, and load-more stays off because the whole table comes
        // in one response; each later pull calls getWorldCupLiveData again.
        mViewBinding.matchList.refreshLayout.apply {
            autoRefresh()
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.getWorldCupLiveData()
            }
        }

        mViewBinding.include.ivWorldCupBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // finishRefresh runs on every emission, so the spinner stops even on a null or failed
        // response, and in that case the adapter keeps whatever rows it had.
        viewModel.matchListLiveData.observe(this,{ response ->
            mViewBinding.matchList.refreshLayout.finishRefresh()
            if (response != null && response.succeed()) {
                val data = response.data
                // toMutableList makes a new list, so the sort and inserts below change this copy
                // and not the list held in the response data.
                val listData : MutableList<WorldCupTeamPoint>? = data?.world_cup_team_point?.toMutableList()
                if(listData != null && listData.size > 1 ){
                    // Sorting by groupCode puts each group's four teams together in A to H order,
                    // and the fixed indices in setNewData depend on that order. sortBy is stable,
                    // so teams within a group keep the server's order, and a null groupCode sorts
                    // first.
                    listData.sortBy { it.groupCode }
                }
                setNewData(listData)
                // Types follow the padded layout of 6-row blocks: an index % 6 of 0 is a title and
                // of 5 is a divider. Each block starts at an even index, so its four teams
                // alternate DATA_1, DATA_2, DATA_1, DATA_2. For example, index 9 is odd and gets
                // DATA_1, and index 10 gets DATA_2.
                listData?.forEachIndexed { index, row ->
                    when {
                        index % 6 == 0 -> {
                            row.itemType = WorldCupTeamPoint.ITEM_TYPE_TITLE
                        }
                        index == 5 || index % 6 == 5 -> {
                            row.itemType = WorldCupTeamPoint.ITEM_TYPE_LINE
                        }
                        index % 2 == 0 -> {
                            row.itemType = WorldCupTeamPoint.ITEM_TYPE_DATA_2
                        }
                        else -> {
                            row.itemType = WorldCupTeamPoint.ITEM_TYPE_DATA_1
                        }
                    }
                }
                // A null list, from missing data or a missing team list, leaves the adapter
                // unchanged.
                if (listData != null) {
                    adapter.setNewInstance(listData)
                }
            }
        })
    }
}
