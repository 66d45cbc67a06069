/*
 * Routes clicks from one listener class to five behaviours picked by the kind fixed at
 * construction. The three untyped constructor arguments are cast only inside onClick, so each kind
 * needs its own types in its own order, and a mismatch throws ClassCastException on the click
 * rather than at construction. Kind 0 does its work inline on the object reached through its first
 * argument. Kinds 1 to 3 and all other values pass the arguments and the clicked view to static
 * handlers.
 */
package app.dispatch

import android.view.View
import com.google.android.exoplayer2.source.p0_2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.common.collect.ImmutableList
import com.briritra.live.databinding.ItemExpertListBinding
import com.briritra.live.databinding.ItemGroupMemberBinding
import com.briritra.live.databinding.ItemRoulettleRandomBinding
import com.briritra.live.groupchat.AdapterGroupItem
import com.briritra.live.groupchat.GroupItem
import com.briritra.live.groupchat.Member
import com.briritra.live.groupchat.MemberListAdapter
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.expertplan.ExpertListAdapter
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette
import com.briritra.live.ui.roulette.AwardData
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [kind] selects which handler receives the bound arguments.
 */
class ClickDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 to 3, negative values included, falls through to the roulette
        // handler.
        when (kind) {
            0 -> {
                val adapter = first as StyledPlayerControlView.k_2
                val trackGroup = second as p0_2
                val trackInfo = third as StyledPlayerControlView.j_2
                val player = adapter.`this$0`.P
                // When P is null the click does nothing at all, not even the dismiss at the end.
                if (player != null) {
                    val parameters = player.J()
                    // The map is copied into a new HashMap, so the removals below change only this
                    // copy and not the map held by parameters.y.
                    val overrides = HashMap(parameters.y.b)
                    val override = d5.k_2.a_2(trackGroup, ImmutableList.of(trackInfo.b))
                    val trackType = override.a()
                    // drop every existing override of the same track type
                    val iterator = overrides.values.iterator()
                    // Removing through the iterator avoids a ConcurrentModificationException;
                    // after this loop and the put below, the map holds at most one entry whose a()
                    // equals trackType, the new one.
                    while (iterator.hasNext()) {
                        if (iterator.next().a() == trackType) {
                            iterator.remove()
                        }
                    }
                    overrides.put(override.b, override)
                    val newOverrides = d5.k_2(overrides)
                    val disabledTypes = HashSet(parameters.z)
                    disabledTypes.remove(trackInfo.a.d)
                    // P is read a second time and passed to requireNonNull, which throws
                    // NullPointerException if it has become null since the first check.
                    val currentPlayer = adapter.`this$0`.P
                    Objects.requireNonNull(currentPlayer)
                    currentPlayer.C(parameters.a().f(newOverrides).d(disabledTypes).a())
                    adapter.c(trackInfo.c)
                    adapter.`this$0`.p0.dismiss()
                }
            }
            1 -> AdapterGroupItem.onGroupItemClicked(
                first as AdapterGroupItem, second as GroupItem, third as Ref.IntRef, view)
            2 -> MemberListAdapter.onMemberClicked(
                first as ItemGroupMemberBinding, second as MemberListAdapter, third as Member, view)
            3 -> ExpertListAdapter.onExpertClicked(
                first as ExpertListAdapter, second as ExpertBean, third as ItemExpertListBinding, view)
            else -> ActivityRoulette.RouletteAdapter.onAwardClicked(
                first as ActivityRoulette, second as AwardData, third as ItemRoulettleRandomBinding, view)
        }
    }
}
