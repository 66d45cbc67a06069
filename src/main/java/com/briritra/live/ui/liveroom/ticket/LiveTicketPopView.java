/*
 * Bottom popup that asks for an entry ticket before a live room opens; it shows the ticket count
 * the room needs, the viewer's held count and a paged grid of backpack items. onCreate binds the
 * views, registers with EventBus and the shared backpack LiveData, then calls fetchBackpack;
 * results come back in backpackObserver, which fills the pager, marks the ticket item via
 * BackpackItemConsumer and sizes the page dots. The requesting flag, set in fetchBackpack and
 * cleared in the observer, blocks a second fetch until a result arrives. onDismiss removes both
 * registrations, and the enter button pays through the view model, with EnterResponseHandler
 * reporting to the TicketPopListener.
 */
package com.briritra.live.ui.liveroom.ticket;

import com.lxj.xpopup.core.PopupInfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;


import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.rendatra.live.app.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.briritra.live.base.bean.BackpackBean;
import com.briritra.live.base.navigator.ext.navigator.ScaleCircleAndRectNavigator;
import com.briritra.live.data.MyUserInstance;
import com.briritra.live.ui.live.LiveBean;
import com.briritra.live.ui.liveroom.chat.dialog.BackpackVPAdapter;
import com.briritra.live.ui.login.LoginActivity;
import com.briritra.live.ui.login.LoginEvent;
import com.briritra.live.utils.DensityUtils;
import com.calroro.skin.resource.SkinCompatResources;
import com.briritra.live.view.chat.ChatUtils;


import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.lxj.xpopup.enums.PopupPosition;

public class LiveTicketPopView extends BottomPopupView {

    /**
     * Page the pager is set to in onCreate, before any data has arrived.
     */
    public static final int INITIAL_PAGE = 0;
    public ViewPager2 viewPager;
    public MagicIndicator indicator;
    public ScaleCircleAndRectNavigator navigator;
    public BackpackVPAdapter backpackAdapter;
    public TextView needText;
    public TextView haveText;
    public TextView haveHint1;
    public TextView haveHint2;
    public View backpackLayout;
    public ImageView arrowView;
    public TextView enterButton;
    public FrameLayout contentFrame;
    public View statusLayout;
    public ImageView loadingView;
    public TextView emptyView;
    public View helpView;
    public View tipView;
    public final LiveBean liveBean;
    /**
     * True while the held backpack items are shown.
     */
    public boolean backpackShown = false;
    public final TicketPopListener listener;

    /**
     * Set by fetchBackpack and cleared only by backpackObserver, so a login event or reload tap
     * that arrives while a request is pending returns early.
     */
    public boolean requesting = false;

    /**
     * Passes every pager callback to the MagicIndicator so its dots follow swipes, and passes
     * selection to the navigator as well; it is registered in onCreate after both are set.
     */
    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            indicator.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            indicator.onPageSelected(position);
            navigator.onPageSelected(position);
        }
    };

    /**
     * Builds its own PopupInfo anchored at the bottom; with animation false, back press, outside
     * touch and auto-dismiss are all turned off, so the popup stays open until dismiss() is
     * called, as EnterResponseHandler does on success.
     */
    public LiveTicketPopView(Context context, LiveBean liveBean, boolean animation, TicketPopListener listener) {
        super(context);
        this.listener = listener;
        this.liveBean = liveBean;
        PopupInfo info = new PopupInfo();
        info.popupPosition = PopupPosition.Bottom;
        popupInfo = info;
        if (!animation) {
            popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = popupInfo.autoDismiss = false;
        }
    }

    /**
     * Registered with observeForever in onCreate() and removed in onDismiss(), so it keeps receiving
     * results until onDismiss() runs.
     */
    public final Observer<List<BackpackBean>> backpackObserver = new Observer<List<BackpackBean>>() {
        @Override
        public void onChanged(List<BackpackBean> backpackBeans) {
            // Cleared before the empty check, so an empty result still lets the next fetch run.
            requesting = false;
            // An empty or null list shows the empty image and text and turns the loading image
            // into a reload button; the hint texts keep whatever they held before.
            if (backpackBeans == null || backpackBeans.isEmpty()) {
                loadingView.setImageResource(R.mipmap.ic_empty_gift_list);
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setOnClickListener(new ReloadClickListener(LiveTicketPopView.this));
                return;
            }
            if (loadingView == null) {
                return;
            }
            haveHint2.setVisibility(VISIBLE);
            haveText.setVisibility(VISIBLE);
            // Restores the hint texts and the enter label that onCreate replaces for a logged-out
            // viewer.
            haveHint1.setText("当前剩余");
            haveHint2.setText("张入场券。");
            enterButton.setText("进入");
            loadingView.setImageResource(0);
            statusLayout.setVisibility(View.GONE);
            // The AtomicBoolean lets the consumer report from inside forEach whether any item had
            // type 105; if none did, the held count falls back to 0.
            AtomicBoolean foundTicket = new AtomicBoolean(false);
            backpackBeans.forEach(new BackpackItemConsumer(LiveTicketPopView.this, foundTicket, backpackBeans));
            if (!foundTicket.get()) {
                haveText.setText("0");
            }
            // The dot count follows the adapter's item count: with 3 the navigator draws 3
            // circles, and with 1 or 0 the indicator is hidden instead.
            if (backpackAdapter != null) {
                backpackAdapter.setData(backpackBeans);
                int count = backpackAdapter.getItemCount();
                if (count > 1) {
                    navigator.setCircleCount(count);
                    navigator.refreshCircles();
                    navigator.requestLayout();
                } else {
                    indicator.setVisibility(INVISIBLE);
                }
            }
        }
    };

    /**
     * Views are bound first, because the listeners, the observer and fetchBackpack below all use
     * them.
     */
    @Override
    public final void onCreate() {
        needText = findViewById(R.id.tvNeed);
        haveText = findViewById(R.id.tvHave);
        haveHint1 = findViewById(R.id.tvHaveHint1);
        haveHint2 = findViewById(R.id.tvHaveHint2);
        backpackLayout = findViewById(R.id.llBackpack);
        arrowView = findViewById(R.id.ivArrow);
        enterButton = findViewById(R.id.tvEnter);
        contentFrame = findViewById(R.id.flContent);
        viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        statusLayout = findViewById(R.id.ll_status);
        loadingView = findViewById(R.id.iv_loading);
        emptyView = findViewById(R.id.tv_empty);
        helpView = findViewById(R.id.ivHelp);
        tipView = findViewById(R.id.llTip);
        enterButton.setOnClickListener(v -> onEnterClick());
        // the help mark shows or hides the ticket tip
        helpView.setOnClickListener(v -> tipView.setVisibility(tipView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        backpackLayout.setOnClickListener(v -> onBackpackClick());
        // Paired with the unregister call in onDismiss().
        eventbus.EventBusHelper.register(this);
        needText.setText("" + liveBean.getTicket());
        backpackAdapter = new BackpackVPAdapter(getContext());
        viewPager.setAdapter(backpackAdapter);
        navigator = new ScaleCircleAndRectNavigator(getContext());
        navigator.setNormalCircleColor(Color.parseColor("#3302A8A2"));
        navigator.setSelectedCircleColor(Color.parseColor("#02A8A2"));
        indicator.setNavigator(navigator);
        viewPager.registerOnPageChangeCallback(pageListener);
        viewPager.setCurrentItem(INITIAL_PAGE);
        // observeForever is not tied to a lifecycle, so only the removeObserver call in onDismiss
        // stops updates; a value the LiveData already holds is delivered straight away.
        ChatUtils.INSTANCE.getBackpackAction().observeForever(backpackObserver);
        fetchBackpack(true);
        // For a logged-out viewer, fetchBackpack returned without requesting, so this prompt stays
        // until a LoginEvent triggers a fetch and the observer rewrites the texts.
        if (!MyUserInstance.INSTANCE.isLogin()) {
            haveHint1.setText("需要登录之后才能进入直播间。");
            enterButton.setText("登录");
            haveText.setVisibility(GONE);
            haveHint2.setVisibility(GONE);
        }
    }

    @Override
    public final void onDismiss() {
        ChatUtils.INSTANCE.getBackpackAction().removeObserver(backpackObserver);
        eventbus.EventBusHelper.unregister(this);
    }

    /**
     * Returns early when logged out or while a request is pending; otherwise it shows the loading
     * gif, removes any reload listener so the image cannot start another request, and asks
     * ChatUtils to load data, whose result arrives in backpackObserver.
     */
    public final void fetchBackpack(boolean fetch) {
        if (!MyUserInstance.INSTANCE.isLogin()) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        loadingView.setOnClickListener(null);
        Glide.with(this).asGif().load(R.mipmap.gif_loading_chat).into(loadingView);
        ChatUtils.INSTANCE.fetchBackpackData();
    }

    /** The enter button: logged out it starts login; otherwise the ticket is paid and the room opens. */
    public final void onEnterClick() {
        // A tap that DensityUtils.isFastClick flags is dropped before any login or payment step.
        if (DensityUtils.isFastClick()) {
            return;
        }
        if (!MyUserInstance.INSTANCE.isLogin()) {
            LoginActivity.Companion.startActivity(getContext(), false, 0L);
            return;
        }
        // Pays with the room's anchor id; EnterResponseHandler then either calls onEnter and
        // dismisses the popup, or shows the server message and calls onError.
        new LiveTicketViewModel().paidTicket(liveBean.getAnchorid(), new EnterResponseHandler(this));
    }

    /** The backpack row shows or hides the held items; logged out it starts login. */
    public final void onBackpackClick() {
        // Collapsing needs no login check, so an open list can always be closed; only opening
        // does.
        if (backpackShown) {
            contentFrame.setVisibility(View.GONE);
            arrowView.setImageDrawable(SkinCompatResources.INSTANCE.getDrawable(R.mipmap.arrow_down_02a8a2_10pt));
            backpackShown = false;
            return;
        }
        if (!MyUserInstance.INSTANCE.isLogin()) {
            LoginActivity.Companion.startActivity(getContext(), false, 0L);
            return;
        }
        contentFrame.setVisibility(View.VISIBLE);
        arrowView.setImageDrawable(SkinCompatResources.INSTANCE.getDrawable(R.mipmap.arrow_up_02a8a2_10pt));
        backpackShown = true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_ticket;
    }

    /**
     * Delivered only while registered, between onCreate and onDismiss; once logged in,
     * fetchBackpack passes its login check and reloads.
     */
    @Subscribe
    public void onLogin(LoginEvent loginEvent) {
        fetchBackpack(true);
    }

    /**
     * Implemented by the caller; EnterResponseHandler calls onEnter after a successful paid-ticket
     * response and onError with this popup otherwise.
     */
    public interface TicketPopListener {
        void onEnter();

        void onError(LiveTicketPopView popView);
    }
}
