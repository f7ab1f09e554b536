/*
 * Binds a ViewModelBrick to a frame that wraps an included review stars layout, whose own binding
 * sits in mboundView0. The frame gets its background colour and padding from the component view
 * model's common attrs. The included binding gets the component view model cast to
 * ReviewStarsViewModel. Changes set bits in mDirtyFlags and request a rebind; executeBindings
 * reads and clears them, recomputes values behind masks 15 and 11, and always ends by flushing the
 * included binding. hasPendingBindings and invalidateAll reach into the included binding too.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;

import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a brick view model to a frame that includes the review stars layout as a nested binding.
 * Dirty bits: 1 is the view model, 2 the component view model, 4 the same object as a
 * ReviewStarsViewModel, and 8 is set by invalidateAll.
 */
public class ReviewStarsBinding extends ViewModelBindingBaseThree  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final app.ui.binding7.ReviewStarsBinding mboundView0;
    private final FrameLayout mboundView01;

    // dirty flag
    private  long mDirtyFlags = -1;
    static {
        ViewDataBinding.IncludedLayouts hVar = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = hVar;
        // Declares that the view at index 0 includes the review stars layout, whose binding
        // mapBindings places at index 1.
        hVar.setIncludes(0, new String[]{"components_foundational_review_stars"}, new int[]{1}, new int[]{LayoutIds.components_foundational_review_stars});
    }

    public ReviewStarsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the local field ids 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3);
        // Index 1 is the included layout's binding, not a view, as set up in sIncludes; index 0 is
        // the root frame.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        app.ui.binding7.ReviewStarsBinding reviewStarsBinding = (app.ui.binding7.ReviewStarsBinding) bindings[1];
        this.mboundView0 = reviewStarsBinding;
        // Links the included binding to this one as its containing binding.
        setContainedBinding(reviewStarsBinding);
        FrameLayout f2 = (FrameLayout) bindings[0];
        this.mboundView01 = f2;
        f2.setTag((Object) null);
        // Lets the binding be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 and also invalidates the included binding, so the first pass sets everything
        // on both.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModelBrick = (ViewModelBrick) variable;
            // Slot 0 now listens on the new brick.
            updateRegistration(0, viewModelBrick);
            this.mViewModel = viewModelBrick;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            // Defers the update, so changes made before the pass merge into one.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ids match the slots passed to updateRegistration: 0 the brick, 1 the component view model, 2 the
     * ReviewStarsViewModel.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((ViewModelBrick) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelComponentViewModelReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ViewModelBrick ViewModel, int fieldId) {
        // Only whole-object notifications mark the brick dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelComponentViewModel(ComponentViewModel ViewModelComponentViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 lies in mask 15 but not in mask 11, so it only re-sends the view model to the included
     * binding.
     */
    private boolean onChangeViewModelComponentViewModelReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel viewModelComponentViewModelReviewStarsViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Padding viewModelComponentViewModelCommonAttrsPadding;
        TextColor viewModelComponentViewModelCommonAttrsBackgroundColor;
        ComponentViewModel viewModelComponentViewModel;
        UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs;
        ReviewStarsComponent.ReviewStarsViewModel viewModelComponentViewModelReviewStarsViewModel = null;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps bits set mid-pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // Mask 15 matches every bit; with none set, background and padding stay null and neither
        // setViewModel nor the frame setters run.
        if ((dirtyFlags & 15) != 0) {
            TextColor viewModelComponentViewModelCommonAttrsBackgroundColor2 = null;
            Padding viewModelComponentViewModelCommonAttrsPadding2 = null;
            if (viewModel != null) {
                viewModelComponentViewModel = viewModel.getComponentViewModel();
            } else {
                viewModelComponentViewModel = null;
            }
            // Slot 1 now observes the current component view model.
            updateRegistration(1, viewModelComponentViewModel);
            // Mask 11 is bits 1, 2 and 8. Example: flags of 4 give 4 & 11 = 0, so the attrs are
            // skipped and background and padding stay null, but they are not applied either.
            if ((dirtyFlags & 11) != 0) {
                if (viewModelComponentViewModel != null) {
                    viewModelComponentViewModelCommonAttrs = viewModelComponentViewModel.getCommonAttrs();
                } else {
                    viewModelComponentViewModelCommonAttrs = null;
                }
                if (viewModelComponentViewModelCommonAttrs != null) {
                    viewModelComponentViewModelCommonAttrsPadding2 = viewModelComponentViewModelCommonAttrs.getPadding();
                    viewModelComponentViewModelCommonAttrsBackgroundColor2 = viewModelComponentViewModelCommonAttrs.getBackgroundColor();
                }
            }
            viewModelComponentViewModelCommonAttrsPadding = viewModelComponentViewModelCommonAttrsPadding2;
            viewModelComponentViewModelCommonAttrsBackgroundColor = viewModelComponentViewModelCommonAttrsBackgroundColor2;
            // The cast throws ClassCastException unless the component view model is a
            // ReviewStarsViewModel.
            if (viewModelComponentViewModel != null) {
                viewModelComponentViewModelReviewStarsViewModel = (ReviewStarsComponent.ReviewStarsViewModel) viewModelComponentViewModel;
            }
            // Slot 2 observes the same object under its ReviewStarsViewModel type, and its
            // notifications set bit 4.
            updateRegistration(2, viewModelComponentViewModelReviewStarsViewModel);
        } else {
            viewModelComponentViewModelCommonAttrsBackgroundColor = null;
            viewModelComponentViewModelCommonAttrsPadding = null;
        }
        if ((15 & dirtyFlags) != 0) {
            // A null brick or component view model sends null to the included binding.
            this.mboundView0.setViewModel(viewModelComponentViewModelReviewStarsViewModel);
        }
        if ((dirtyFlags & 11) != 0) {
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView01, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.mboundView01, viewModelComponentViewModelCommonAttrsPadding);
        }
        // Runs on every pass, even with no bits of its own set, so pending changes in the included
        // layout are applied together with this binding's.
        this.mboundView0.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Calls invalidateAll on the included binding as well, before requestRebind runs here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }
}
