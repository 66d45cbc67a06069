/*
 * Lets the user reorder items in the preview list by dragging. The list, the selected list and,
 * when isMediaSyncEnabled is set, the pager's mediaList are kept in the same order. onChildDraw
 * and clearView share two fragment flags. isReadyToScale allows one scale-up, whose end sets
 * isScaledUp. clearView scales down only when isScaledUp is set, and sets isReadyToScale again
 * when that finishes. After a drop, the pager is rebuilt if the current item changed index.
 */
package app.picture.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;

import selection.SelectionManager;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.manager.SelectedManager;
import app.color.ViewBindings;

import java.util.Collections;
import java.util.List;

public final class PreviewDragCallback extends ItemTouchHelper.Callback {
    public final PictureSelectorFragment fragment;

    public PreviewDragCallback(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int g(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Dims the item to 0.7 alpha when it is picked up; clearView restores it to 1.
        viewHolder.itemView.setAlpha(0.7f);
        return l(12, 0);
    }


    @Override
    public boolean o(@NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        try {
            // Moving by adjacent swaps shifts every item in between by one place. Example: from 1
            // to 3 swaps (1,2) and then (2,3), so the dragged item lands at 3 and the former items
            // 2 and 3 move to 1 and 2.
            final int fromPosition = source.getAbsoluteAdapterPosition();
            final int toPosition = target.getAbsoluteAdapterPosition();
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(fragment.previewAdapter.items, i, i + 1);
                    // The selected list is swapped at the same indices so its order keeps matching
                    // the adapter's.
                    Collections.swap(SelectedManager.getSelectedList(), i, i + 1);
                    if (fragment.isMediaSyncEnabled) {
                        Collections.swap(fragment.mediaList, i, i + 1);
                    }
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(fragment.previewAdapter.items, i, i - 1);
                    Collections.swap(SelectedManager.getSelectedList(), i, i - 1);
                    if (fragment.isMediaSyncEnabled) {
                        Collections.swap(fragment.mediaList, i, i - 1);
                    }
                }
            }
            fragment.previewAdapter.notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when a swap threw and the exception was only printed.
        return true;
    }

    @Override
    public void q(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {

        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }


    @Override 
    public void r(@NonNull RecyclerView.ViewHolder viewHolder) {


    }


    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setAlpha(1f);

        // Scales down only when the scale-up finished during this drag. The end listener then lets
        // the next drag scale up again.
        if (fragment.isScaledUp) {
            fragment.isScaledUp = false;
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(anim1, anim2);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.setDuration(50L);
            animSet.start();
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fragment.isReadyToScale = true;
                }
            });
        }

        super.clearView(recyclerView, viewHolder);
        // Binds the dropped item again at its final position.
        fragment.previewAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
        if (fragment.isMediaSyncEnabled) {
            // When the pager follows the list, the current item may now sit at another index. A -1
            // from getCurrentPosition skips the jump.
            int newPosition = fragment.previewAdapter.getCurrentPosition();
            if (fragment.viewPager.getCurrentItem() != newPosition && newPosition != -1) {
                // Clearing and resetting the adapter makes the pager rebuild its pages from the
                // reordered mediaList before it moves to the new index without animation.
                if (fragment.viewPager.getAdapter() != null) {
                    fragment.viewPager.setAdapter(null);
                    fragment.viewPager.setAdapter(fragment.pagerAdapter);
                }
                fragment.viewPager.setCurrentItem(newPosition, false);
            }
        }
        // When o is set on what a_2.d returns for the selector style and the activity still
        // exists, every PictureCommonFragment in the activity is set user-visible.
        if (android.support.v4.media.a_2.d(PictureSelectionConfig.selectorStyle).o && !ActivityCompatHelper.isDestroy(fragment.getActivity())) {
            List<Fragment> fragmentList = fragment.getActivity().getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                // Inside the loop, this local fragment hides the field of the same name.
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof PictureCommonFragment) {
                    ((PictureCommonFragment) fragment).setUserVisible(true);
                }
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // onChildDraw runs on each drag frame; clearing the flag first makes the 1.0 to 1.1
        // scale-up start only once per drag.
        if (fragment.isReadyToScale) {
            fragment.isReadyToScale = false;
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(anim1, anim2);
            animSet.setDuration(50L);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.start();
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fragment.isScaledUp = true;
                }
            });
        }
        // The super call still applies the drag offset to the item.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
