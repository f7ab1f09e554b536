/*
 * Binds an ImageSliderItemViewModel to a ConstraintLayout with a cover image and a text view. The
 * label goes to the image through setIreId, the view model's background colour becomes the text
 * colour, its end time is handed to TarotCountdownTimer.showCountdown for the text, and taps on
 * the image call onItemClicked. setVariable and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and then writes the
 * views. Bit 1 marks a new or changed view model, and bit 2 marks a full invalidation.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import app.home.widgets.ImageSliderItemViewModel;
import app.homepage3.TarotCountdownTimer;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CoverTextConstraintAltBinding extends CoverPhotoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Set to -1 in the constructor body after super returns, then replaced by 2 through
     * invalidateAll, so the first pass writes every view.
     */
    private long mDirtyFlags;

    public CoverTextConstraintAltBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root layout at 0, the image at 1 and the text at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CoverTextConstraintAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the view model.
        super(bindingComponent, root, 1, (WFSimpleDraweeView) bindings[1],
                (WFTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.coverPhoto.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wfTextView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }



        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean handled = false;
            if (BR.viewModel == variableId) {
                ImageSliderItemViewModel viewModel = (ImageSliderItemViewModel) variable;
                // Slot 0 is the only observable slot. Once the view model is registered there, its
                // notifications reach onFieldChange as localFieldId 0.
                this.updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(BR.viewModel);
                this.requestRebind();
                handled = true;
            }
            return handled;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            ImageSliderItemViewModel ViewModel = (ImageSliderItemViewModel) object;
            // Only a whole-object change sets bit 1. A specific property id returns false and
            // requests no rebind.
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag = 0L;
            synchronized (this) {
                // The bits are read and zeroed inside one lock, so a change raised during the view
                // writes sets fresh bits for a later pass.
                dirtyFlag = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            String backgroundImageUrl = null;
            int backgroundColor = 0;
            long dateInMilliseconds =0L;
            ImageSliderItemViewModel mViewModel = this.mViewModel;
            View.OnClickListener mOnItemClicked = null;
            // With a null view model the defaults are written instead: no click listener, a null
            // label, text colour 0 (fully transparent) and an end time of 0.
            if ((dirtyFlag & 3L) != 0L && mViewModel!=null) {
                backgroundImageUrl = mViewModel.getLabel();
                backgroundColor = mViewModel.getBackgroundColor();
                dateInMilliseconds =mViewModel.getEndTimeMillis();
                mOnItemClicked = (View main) -> mViewModel.onItemClicked(main);
            }

            // Example: the flags are 1 after setVariable, and 1 & 3 = 1, so all four view updates
            // run. Flags of 0 skip them entirely.
            if ((dirtyFlag & 3L) != 0L) {
                this.coverPhoto.setOnClickListener(mOnItemClicked);
                WFSimpleDraweeViewBindings.setIreId(this.coverPhoto, backgroundImageUrl);
                this.wfTextView.setTextColor(backgroundColor);
                // Runs after the text colour is set and receives the end time in milliseconds, or
                // 0 when no view model is bound.
                TarotCountdownTimer.showCountdown(this.wfTextView,dateInMilliseconds);
            }

    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
