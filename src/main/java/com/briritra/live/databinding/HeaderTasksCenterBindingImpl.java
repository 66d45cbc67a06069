/*
 * Keeps the tasks screen header in step with a TasksViewModel: the user's avatar, name and level
 * number, a level image, a progress bar, and five level tiers that each show either the granted
 * text or a lock icon. Each of the view model's six observable fields, the view model itself and a
 * full invalidation each own one bit of mDirtyFlags. setViewModel, invalidateAll and onFieldChange
 * only set bits and request a rebind. executeBindings then takes and clears those bits,
 * re-registers field listeners and writes only the views whose inputs changed. Flag bits are read
 * and written under the binding's own lock, but view writes happen outside it.
 */
package com.briritra.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rendatra.live.app.R;
import com.briritra.live.base.BindingAdapterKt;
import com.briritra.live.ui.my.tasks.TasksViewModel;

public class HeaderTasksCenterBindingImpl extends HeaderTasksCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expressions, so mapBindings can still place
     * rl_Level at slot 11 and tv_progress_txt at slot 12 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_Level, 11);
        sViewsWithIds.put(R.id.tv_progress_txt, 12);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The five tier views map to level thresholds as follows: mboundView6 is 3, mboundView7 is 8,
     * mboundView8 is 12, mboundView9 is 16 and mboundView10 is 20.
     */
    private final TextView mboundView10;
    /**
     * Shows the drawable from the view model's levelImage field.
     */
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public HeaderTasksCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 is the size of the bindings array that mapBindings fills while walking the root.
        // It must cover the highest slot used here, which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderTasksCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can listen on. It matches local
        // field ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags mark views for mapBindings. Each tag is cleared once its view has been
        // captured.
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbLevel.setTag(null);
        this.tvLevel.setTag(null);
        this.tvUserName.setTag(null);
        // Lets the root view be traced back to this binding object.
        setRootTag(root);
        // Makes sure the first executeBindings pass writes every view, not just the ones that
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every group mask in executeBindings, so setting only this
                // bit still rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id handled, and it is routed to setViewModel. Any other id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.briritra.live.ui.my.tasks.TasksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.briritra.live.ui.my.tasks.TasksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every group mask, so all six fields are read again from the new
            // model. A null model leaves all of them null, which gives 0, empty or null values in
            // the views.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings, and each
        // case casts the object back to that slot's field type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevelProgressMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelUserLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLevelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value is set. Only that id
     * marks the bit and returns true, which requests a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelLevelProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives only the image in mboundView5.
     */
    private boolean onChangeViewModelLevelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLevelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives tvLevel and all five tier views, because every one of them is derived from the user
     * level.
     */
    private boolean onChangeViewModelUserLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUserLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives only the progress of pbLevel; the maximum comes from slot 0.
     */
    private boolean onChangeViewModelLevelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives only tvUserName.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives only the ivUserAvatar image load.
     */
    private boolean onChangeViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never written to a view on their own, because the same mask that
        // skips a read also skips the matching write.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLevelProgressMaxGet = 0;
        Drawable viewModelLevelImageGet = null;
        Integer viewModelUserLevelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet = 0;
        String stringBuilderUserLevel = null;
        boolean viewModelUserLevelNum20 = false;
        boolean viewModelUserLevelNum12 = false;
        boolean viewModelUserLevelNum16 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLevelProgressGet = 0;
        TasksViewModel ViewModel = mViewModel;
        boolean viewModelUserLevelNum3 = false;
        boolean viewModelUserLevelNum8 = false;
        ObservableField<Integer> viewModelLevelProgressMax = null;
        ObservableField<Drawable> viewModelLevelImage = null;
        ObservableField<Integer> viewModelUserLevel = null;
        ObservableField<Integer> viewModelLevelProgress = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelUserAvatar = null;
        String viewModelUserNameGet = null;
        int iconStartTvLeve8 = 0;
        int iconStartTvLeve3 = 0;
        int iconStartTvLeve20 = 0;
        String viewModelUserAvatarGet = null;
        String textGrantedLevel8 = null;
        String textGrantedLevel3 = null;
        String textGrantedLevel20 = null;
        int iconStartTvLeve12 = 0;
        int iconStartTvLeve16 = 0;
        String textGrantedLevel12 = null;
        String textGrantedLevel16 = null;

        // 0xff is the union of all eight bits. If none of them is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins a field's bit with 0x40 and 0x80. For example, 0xc1 is 0x80, 0x40
            // and 0x1 combined, so levelProgressMax is re-read when it changed, when the model was
            // replaced, or on invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // With a null view model the field stays null, safeUnbox turns the missing
                    // value into 0, and the bar's maximum becomes 0.
                    if (ViewModel != null) {
                        // read ViewModel.levelProgressMax
                        viewModelLevelProgressMax = ViewModel.getLevelProgressMax();
                    }
                    // Points listener slot 0 at the current field, so after a model swap the old
                    // model's field no longer drives this binding.
                    updateRegistration(0, viewModelLevelProgressMax);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.levelProgressMax.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLevelProgressMaxGet = ViewDataBinding.safeUnbox(viewModelLevelProgressMax != null ? viewModelLevelProgressMax.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.levelImage
                        viewModelLevelImage = ViewModel.getLevelImage();
                    }
                    updateRegistration(1, viewModelLevelImage);


                    // A null field or null value leaves the drawable null, which clears the image
                    // in mboundView5.
                    if (viewModelLevelImage != null) {
                        // read ViewModel.levelImage.get()
                        viewModelLevelImageGet = viewModelLevelImage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userLevel
                        viewModelUserLevel = ViewModel.getUserLevel();
                    }
                    updateRegistration(2, viewModelUserLevel);


                    // A null level unboxes to 0, so all five threshold tests fail and every tier
                    // shows the lock icon. Java string concatenation turns the null Integer into
                    // the text "null" for tvLevel.
                    if (viewModelUserLevel != null) {
                        // read ViewModel.userLevel.get()
                        viewModelUserLevelGet = viewModelUserLevel.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userLevel.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet = ViewDataBinding.safeUnbox(viewModelUserLevelGet);
                    // read (ViewModel.userLevel.get()) + ("")
                    stringBuilderUserLevel = (viewModelUserLevelGet) + ("");


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userLevel.get()) >= 8
                    viewModelUserLevelNum8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet) >= (8);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userLevel.get()) >= 3
                    viewModelUserLevelNum3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet) >= (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userLevel.get()) >= 20
                    viewModelUserLevelNum20 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet) >= (20);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userLevel.get()) >= 12
                    viewModelUserLevelNum12 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet) >= (12);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userLevel.get()) >= 16
                    viewModelUserLevelNum16 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserLevelGet) >= (16);

                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUserLevelNum8) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUserLevelNum3) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUserLevelNum20) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUserLevelNum12) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelUserLevelNum16) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // a reached level shows the granted text, otherwise a lock icon
                    textGrantedLevel8 = viewModelUserLevelNum8 ? mboundView7.getResources().getString(R.string.granted) : "";
                    // For example, at level 10 the tests for 3 and 8 pass, so mboundView6 and
                    // mboundView7 get the granted string and icon 0. The tests for 12, 16 and 20
                    // fail, so mboundView8, mboundView9 and mboundView10 get empty text and the
                    // lock_level icon.
                    iconStartTvLeve8 = viewModelUserLevelNum8 ? 0 : R.mipmap.lock_level;
                    iconStartTvLeve3 = viewModelUserLevelNum3 ? 0 : R.mipmap.lock_level;
                    textGrantedLevel3 = viewModelUserLevelNum3 ? mboundView6.getResources().getString(R.string.granted) : "";
                    textGrantedLevel20 = viewModelUserLevelNum20 ? mboundView10.getResources().getString(R.string.granted) : "";
                    iconStartTvLeve20 = viewModelUserLevelNum20 ? 0 : R.mipmap.lock_level;
                    iconStartTvLeve12 = viewModelUserLevelNum12 ? 0 : R.mipmap.lock_level;
                    textGrantedLevel12 = viewModelUserLevelNum12 ? mboundView8.getResources().getString(R.string.granted) : "";
                    textGrantedLevel16 = viewModelUserLevelNum16 ? mboundView9.getResources().getString(R.string.granted) : "";
                    iconStartTvLeve16 = viewModelUserLevelNum16 ? 0 : R.mipmap.lock_level;
            }
            // 0xc8 is 0x80, 0x40 and the levelProgress bit 0x8; a null field again yields 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.levelProgress
                        viewModelLevelProgress = ViewModel.getLevelProgress();
                    }
                    updateRegistration(3, viewModelLevelProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.levelProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLevelProgressGet = ViewDataBinding.safeUnbox(viewModelLevelProgress != null ? viewModelLevelProgress.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userName
                        viewModelUserName = ViewModel.getUserName();
                    }
                    updateRegistration(4, viewModelUserName);


                    // A null field or null value passes null text to tvUserName.
                    if (viewModelUserName != null) {
                        // read ViewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0xe0 is 0x80, 0x40 and the userAvatar bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userAvatar
                        viewModelUserAvatar = ViewModel.getUserAvatar();
                    }
                    updateRegistration(5, viewModelUserAvatar);


                    if (viewModelUserAvatar != null) {
                        // read ViewModel.userAvatar.get()
                        viewModelUserAvatarGet = viewModelUserAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Passes the current avatar string, which may be null, with avatar_default as both
            // drawable arguments.
            BindingAdapterKt.glideLoadImage(this.ivUserAvatar, viewModelUserAvatarGet, getDrawableFromResource(this.ivUserAvatar, R.mipmap.avatar_default), getDrawableFromResource(this.ivUserAvatar, R.mipmap.avatar_default));
        }
        // All five tiers and tvLevel are written together, because one userLevel read produced all
        // of their values.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, textGrantedLevel20);
            BindingAdapterKt.iconStart(this.mboundView10, iconStartTvLeve20);
            TextViewBindingAdapter.setText(this.mboundView6, textGrantedLevel3);
            BindingAdapterKt.iconStart(this.mboundView6, iconStartTvLeve3);
            TextViewBindingAdapter.setText(this.mboundView7, textGrantedLevel8);
            BindingAdapterKt.iconStart(this.mboundView7, iconStartTvLeve8);
            TextViewBindingAdapter.setText(this.mboundView8, textGrantedLevel12);
            BindingAdapterKt.iconStart(this.mboundView8, iconStartTvLeve12);
            TextViewBindingAdapter.setText(this.mboundView9, textGrantedLevel16);
            BindingAdapterKt.iconStart(this.mboundView9, iconStartTvLeve16);
            TextViewBindingAdapter.setText(this.tvLevel, stringBuilderUserLevel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView5.setImageDrawable(viewModelLevelImageGet);
        }
        // setMax runs before setProgress when both are dirty. ProgressBar clamps progress to the
        // current maximum, so with an old maximum of 100, a new maximum of 500 and a progress of
        // 300, setting progress first would store 100.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.pbLevel.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelLevelProgressMaxGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.pbLevel.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelLevelProgressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Set on its own bit 0x10, so a name change does not touch the level views.
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelProgressMax
        flag 1 (0x2L): viewModel.levelImage
        flag 2 (0x4L): viewModel.userLevel
        flag 3 (0x8L): viewModel.levelProgress
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.userAvatar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
