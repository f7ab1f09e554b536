/*
 * Shows earned points, a subtitle and a percentage progress bar from a RewardsPointsBrick, and
 * reacts to single properties of the view model. Each observed property sets its own dirty bit:
 * 0x2 for earned, 0x4 for progress and 0x8 for subtitle, next to 0x1 for the whole object and 0x10
 * for a full refresh. executeBindings recomputes and writes only the views whose mask matches. The
 * flags are read and cleared under the object lock before any view is touched.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import app.core.main.BR;
import accountbalances.ViewIds;
import card.rewards.details.RewardsPointsBrick;
import card.rewards.model.RewardsPointsDataModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class PointsProgressBindingImpl extends PointsProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The points label is looked up by its resource id and stored at index 4. It is never written
     * in executeBindings, and its tag is not cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.points, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public PointsProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five entries: 0 is the root, 1 the earned amount, 2 the progress bar, 3 the progress
        // details and 4 the points label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the superclass constructor.
    private PointsProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (WFTextView) bindings[4]
                , (WFTextView) bindings[1]
                , (WFTextView) bindings[3]
                , (ProgressBar) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsAmount.setTag(null);
        this.progressDetails.setTag(null);
        this.rewardsProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is part of every mask below, so all three bound views
                // are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            RewardsPointsBrick ViewModel = (RewardsPointsBrick) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RewardsPointsBrick) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RewardsPointsBrick ViewModel, int fieldId) {
        // Each property id maps to one bit. For example, a BR.progress notice sets 0x4, which only
        // the 0x15 mask contains, so only the progress bar is reset. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.earned) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model is null or a value's mask does not match:
        // progress 0 and null texts.
        int ViewModelProgress = 0;
        BaseViewModel ViewModel = mViewModel;
        String ViewModelDataModelEarned = null;
        String ViewModelDataModelSubtitle;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x15 is the whole object, progress or a full refresh. The quotient is
            // multiplied by 100 and the int cast truncates it. With floating-point getters, earned
            // 250 over 1000 per level gives 25.
            if ((dirtyFlags & 0x15L) != 0 && ViewModel != null) {
                // earned points as a percentage of the points per level
                ViewModelProgress = (int) (100 * (((RewardsPointsDataModel) ViewModel.getDataModel()).getEarned() / ((RewardsPointsDataModel) ViewModel.getDataModel()).getPtsPerLevel()));
            }
            // Mask 0x19 covers subtitle, the whole object or a full refresh.
            ViewModelDataModelSubtitle = (dirtyFlags & 0x19L) != 0 && ViewModel != null ? ((RewardsPointsDataModel) ViewModel.getDataModel()).getSubtitle() : null;
            // Mask 0x13 covers earned, the whole object or a full refresh, and String.valueOf
            // turns the number into text.
            if ((dirtyFlags & 0x13L) != 0 && ViewModel != null) {
                ViewModelDataModelEarned = String.valueOf(((RewardsPointsDataModel) ViewModel.getDataModel()).getEarned());
            }
        }
        else {
            // Needed because the subtitle local has no initial value, and Java requires it to be
            // assigned on every path before use.
            ViewModelDataModelSubtitle = null;
        }
        // Each view is written only when its own mask matches, so a subtitle-only change leaves
        // the amount and the bar untouched.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsAmount, ViewModelDataModelEarned);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressDetails, ViewModelDataModelSubtitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.rewardsProgress.setProgress(ViewModelProgress);
        }
    }
}
