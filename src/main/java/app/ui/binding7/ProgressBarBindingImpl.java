/*
 * Binds a progress bar view model to a layout holding a ProgressBar. The setter and the slot 0
 * change callback record whether the view model, its max or its progress changed as dirty bits,
 * then request a rebind. executeBindings takes and clears the bits and reads max and progress from
 * the view model. It then passes the root layout and view model to the content binder, and sets
 * max and progress only when their masks match.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.image.binding.ContentViewBinder;
import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent.ProgressBarViewModel;
import com.eldaza.jossandmain.R;

public class ProgressBarBindingImpl extends ProgressBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the view model, bit 2 its max, bit 4 its progress and bit 8 a full invalidation;
     * the constructor resets the mask to 8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public ProgressBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Views mapped from the layout, indexed by their position in the binding
    private ProgressBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ProgressBar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int max;
        int progress;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProgressBarViewModel progressBarViewModel = this.mViewModel;
        // Mask 13 is bits 1, 4 and 8 for progress, and mask 11 is bits 1, 2 and 8 for max. A
        // max-only change (flags 2) rereads max but leaves progress at an unused zero.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) == 0 || progressBarViewModel == null) {
                progress = 0;
            } else {
                progress = progressBarViewModel.getProgress();
            }
            if ((dirtyFlags & 11) == 0 || progressBarViewModel == null) {
                max = 0;
            } else {
                max = progressBarViewModel.getMax();
            }
        } else {
            progress = 0;
            max = 0;
        }
        // Mask 9 runs this only for a new view model or a full invalidation, not for max or
        // progress changes.
        if ((dirtyFlags & 9) != 0) {
            ContentViewBinder.releaseViews(this.mboundView0, progressBarViewModel);
        }
        // Max is set before progress because ProgressBar clamps progress to the current max. If
        // max goes from 100 to 200 and progress to 150 in one pass, the reverse order would leave
        // progress at 100.
        if ((dirtyFlags & 11) != 0) {
            this.progressBar.setMax(max);
        }
        if ((dirtyFlags & 13) != 0) {
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ProgressBarViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        setViewModel((ProgressBarViewModel) variable);
        return true;
    }

    private boolean onChangeViewModel(ProgressBarViewModel progressBarViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == JalvoRia.max) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId != JalvoRia.progress) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    private void setViewModel(ProgressBarViewModel progressBarViewModel) {
        // Registers slot 0 before storing the model, so later max and progress changes reach
        // onChangeViewModel. Bit 1 then rereads both values and runs the content binder again.
        updateRegistration(0, progressBarViewModel);
        this.mViewModel = progressBarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }
}
