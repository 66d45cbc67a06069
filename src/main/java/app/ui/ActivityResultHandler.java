/*
 * Adapts a single object to many callback interfaces: each instance holds a target object and a
 * kind code, and each callback method casts the target to the type it expects and forwards its
 * arguments to a static method on that type or to fields of the target. Methods that serve several
 * screens switch on the kind and send every unlisted kind to their default branch. Other methods
 * ignore the kind. The creator must pair the kind and target with the callback that will actually
 * fire, since a mismatched target fails at the cast when the callback runs.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.stx.xhb.androidx.XBanner;
import com.briritra.live.groupchat.GoupDetailFragment;
import com.briritra.live.ui.anchor.AnchorCenterActivity;
import com.briritra.live.ui.dialog.ConfirmDialogBuilder;
import com.briritra.live.ui.expertplan.ExpertDetailFragment;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;
import com.briritra.live.ui.login.GetVerificationCodeActivity;
import com.briritra.live.ui.mall.MallFragment;
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment;
import com.briritra.live.ui.matches.fragment.football.FHistoryIndexFragment;
import com.briritra.live.ui.my.MyInfoFragment;
import com.briritra.live.ui.my.receiverecord.ReceiveRecordActivity;
import com.briritra.live.ui.my.watchhistory.WatchHistoryActivity;
import com.briritra.live.ui.news.newsnotice.FragmentProtocolList;
import com.briritra.live.ui.schedule.fragment.MatchCategoryFragment;
import com.briritra.live.ui.video.MainVideoFragment;
import com.briritra.live.ui.video.ShortVideoFragment;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingFragment;
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment;

import kotlin.jvm.functions.Function2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ActivityResultHandler implements
        FragmentResultListener, com.google.android.exoplayer2.util.n_2.b_2, com.google.android.exoplayer2.util.n_2.a_2,
        u3.j_2, g5.g_2.b_2.a_2, p3.i_2, ConfirmDialogBuilder.Callback,
        TabLayoutMediator.TabConfigurationStrategy, mb.b_2, XBanner.OnItemClickListener, o8.e_2, o8.f_2,
        ActivityResultCallback {

    /**
     * Receives every callback's cast, so its runtime type must match the method that gets called,
     * or a ClassCastException is thrown there rather than at construction.
     */
    public final Object target;
    /**
     * Read only by invoke, d, onConfirm and onConfigureTab. For example, kind 0 passed to
     * onConfigureTab matches no case and goes to ShortVideoFragment.
     */
    public final int kind;

    /**
     * Builds a one-element array whose single extractor type depends on whether the shared factory
     * accepts the target format.
     */
    @Override
    public u3.f_2[] e() {
        p0_2 format = (p0_2) target;
        u3.f_2[] extractors = new u3.f_2[1];
        u4.i_2 factory = u4.i_2.a;
        // When factory.b(format) is true, the factory's a(format) result is wrapped together with
        // the format; otherwise an l_2.b_2 is built from the format alone.
        extractors[0] = factory.b(format) ? new u4.j_2(factory.a(format), format) : new com.google.android.exoplayer2.source.l_2.b_2(format);
        return extractors;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 3 treats the target as a player listener and passes its outer instance's O to S on
        // obj; every other kind ignores the target and just calls Q on obj.
        switch (kind) {
            case 3:
                {
                    j0_2.b_2 playerListener = (j0_2.b_2) target;
                    ((k1_2.c_2) obj).S(playerListener.this$0.O);
                    break;
                }
            default:
                ((q3.b_2) obj).Q();
                break;
        }
    }

    /**
     * Writes two frame timings into the helper target, derived from the display refresh rate.
     */
    public void j(Display display) {
        g5.g_2 helper = (g5.g_2) target;
        // Store the frame duration and 80% of it.
        if (display != null) {
            // At 60 Hz this is 1e9 / 60, truncated to 16666666; k keeps that, then l becomes
            // 16666666 * 80 / 100 = 13333332 by integer division.
            helper.l = (long) (1.0E9 / display.getRefreshRate()); // In nanoseconds.
            helper.k = helper.l;
            helper.l = (helper.k * 80) / 100;
        } else {
            // Without a display, both fields get the same fixed value, so no timing from an
            // earlier display survives.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    /**
     * Nothing checks here that the kind fits the target's type; a mismatch only shows up when a
     * callback casts.
     */
    public ActivityResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // The target must be a Function2; the key and bundle are passed on unchanged.
        FragmentKt.a((Function2) target, str, bundle);
    }

    @Override
    public void accept(Object obj) {
        // The result must be a Boolean, or the cast fails.
        GetVerificationCodeActivity.onResult((GetVerificationCodeActivity) target, (Boolean) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Assumes the result object is an ActivityResult.
        MyInfoFragment.handleActivityResult((MyInfoFragment) target, (ActivityResult) obj);
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        MallFragment.onBannerItemClick((MallFragment) target, banner, model, view, position);
    }

    @Override
    public void d(OnRefreshListener layout) {
        // Only kinds 15, 19 and 23 are named; any other kind refreshes a WorldCupMatchFragment, so
        // its target must be one.
        switch (kind) {
            case 15:
                FHistoryIndexFragment.refresh((FHistoryIndexFragment) target, layout);
                break;
            case 19:
                FragmentProtocolList.refresh((FragmentProtocolList) target, layout);
                break;
            case 23:
                WorldCupGuessingFragment.refresh((WorldCupGuessingFragment) target, layout);
                break;
            default:
                WorldCupMatchFragment.refresh((WorldCupMatchFragment) target, layout);
                break;
        }
    }

    @Override
    public void onConfirm(ConfirmDialogBuilder dialog) {
        // Kind 8 goes to the group detail screen; every other kind is treated as an expert detail
        // screen.
        switch (kind) {
            case 8:
                GoupDetailFragment.onDialogConfirm((GoupDetailFragment) target, dialog);
                break;
            default:
                ExpertDetailFragment.onDialogConfirm((ExpertDetailFragment) target, dialog);
                break;
        }
    }

    @Override
    public void h(OnRefreshListener layout) {
        // Ignores the kind; the target is always taken as a MatchLivingRecommendFragment.
        MatchLivingRecommendFragment.loadMore((MatchLivingRecommendFragment) target, layout);
    }

    @Override
    public void i(Object obj, com.google.android.exoplayer2.util.j_2 flags) {
        j0_2 player = (j0_2) target;
        k1_2.c_2 listener = (k1_2.c_2) obj;
        k1_2 wrapper = player.f;
        // The listener gets a new k1_2.b_2 built from the flags on each call.
        listener.V(new k1_2.b_2(flags));
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kinds 9, 11, 17, 18, 20 and 21 each map to their own screen; any other kind configures
        // tabs for a ShortVideoFragment.
        switch (kind) {
            case 9:
                AnchorCenterActivity.configureTab((AnchorCenterActivity) target, tab, position);
                break;
            case 11:
                GiftBackpackDialogFragment.configureTab((GiftBackpackDialogFragment) target, tab, position);
                break;
            case 17:
                ReceiveRecordActivity.configureTab((ReceiveRecordActivity) target, tab, position);
                break;
            case 18:
                WatchHistoryActivity.configureTab((WatchHistoryActivity) target, tab, position);
                break;
            case 20:
                MatchCategoryFragment.configureTab((MatchCategoryFragment) target, tab, position);
                break;
            case 21:
                MainVideoFragment.configureTab((MainVideoFragment) target, tab, position);
                break;
            default:
                ShortVideoFragment.configureTab((ShortVideoFragment) target, tab, position);
                break;
        }
    }
}
