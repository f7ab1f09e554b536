/*
 * Binds an ImageSliderItemViewModel to a ConstraintLayout holding a cover image and a countdown
 * text. The label is sent to the image through setIreId, the background colour is used as the text
 * colour, the end time drives TarotCountdownTimer.showCountdown, and image taps go to
 * onItemClicked. Writes happen only in executeBindings, which consumes the bits that setVariable,
 * onFieldChange and invalidateAll leave in mDirtyFlags. Bit 1 stands for the view model and bit 2
 * for a full invalidation.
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

public class CoverTextConstraintBinding extends CoverPhotoTextBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 but is overwritten with 2 by the invalidateAll call at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public CoverTextConstraintBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back from mapBindings: the layout at 0, the image at 1 and the text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CoverTextConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFSimpleDraweeView) bindings[1], (WFTextView) bindings[2]);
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
            // Assigns 2 rather than OR-ing it in. Because both executeBindings masks include bit
            // 2, the next pass writes every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (BR.viewModel == variableId) {
            ImageSliderItemViewModel viewModel = (ImageSliderItemViewModel) variable;
            // Slot 0 observes the view model, so its change notifications come back through
            // onFieldChange with localFieldId 0.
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
            // Single-property notifications return false. Only _all sets bit 1 and lets the
            // binding rebind.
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
                // Taking and clearing the flags in one locked step lets bits set during the view
                // writes wait for the next pass.
                dirtyFlag = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            String backgroundImageUrl = null;
            int backgroundColor = 0;
            long dateInMilliseconds = 0L;
            ImageSliderItemViewModel mViewModel = this.mViewModel;
            View.OnClickListener mOnItemClicked = null;
            // When no view model is bound, the views receive null label and listener, colour 0
            // (transparent) and end time 0.
            if ((dirtyFlag & 3L) != 0L && mViewModel != null) {
                backgroundImageUrl = mViewModel.getLabel();
                backgroundColor = mViewModel.getBackgroundColor();
                dateInMilliseconds = mViewModel.getEndTimeMillis();
                // The listener wraps the local view model captured here, not the field, so
                // replacing the view model only takes effect after a rebind.
                mOnItemClicked = (View main) -> mViewModel.onItemClicked(main);
            }

            // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the listener, image,
            // colour and countdown are all rewritten.
            if ((dirtyFlag & 3L) != 0L) {
                this.coverPhoto.setOnClickListener(mOnItemClicked);
                WFSimpleDraweeViewBindings.setIreId(this.coverPhoto, backgroundImageUrl);
                this.wfTextView.setTextColor(backgroundColor);
                TarotCountdownTimer.showCountdown(this.wfTextView,dateInMilliseconds);
            }

    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
