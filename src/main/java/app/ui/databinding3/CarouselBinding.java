/*
 * Binds one view-model object to a FrameLayout container and the carousel component inside it, and
 * keeps both views in step as the model changes. setVariable stores the model and marks it dirty.
 * onFieldChange turns whole-object notifications from observed objects into dirty bits.
 * executeBindings later takes and clears those bits, reads the component view model and its common
 * attributes, and pushes size, background and padding onto the container and the component model
 * onto the carousel. mDirtyFlags is state shared between these methods, guarded by synchronizing
 * on this, and requestRebind schedules the pass that consumes it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.core.main.BR;
import app.ui.ids3.BrickFactory;
import com.eldaza.component.foundational.carousel.CarouselComponent;
import com.eldaza.jossandmain.R;
import app.design.token.TextColor;

public class CarouselBinding extends CarouselBindingBase {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No extra views are looked up by id; only the views returned in the bindings array are used.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout containerView;
    @NonNull
    private final CarouselComponent carouselComponent;

    /**
     * Root must be a layout whose bound views are a FrameLayout at index 0 and a CarouselComponent
     * at index 1, otherwise the casts below throw ClassCastException.
     */
    public CarouselBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 for the
        // view-model brick, slot 1 for its component view model.
        super(bindingComponent, root, 2);
        // This 2 counts the views to collect, separate from the slot count passed to super.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.containerView = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.containerView.setTag(null);
        this.carouselComponent = (CarouselComponent) bindings[1];
        this.carouselComponent.setTag(null);
        // Lets this binding be found again from the root view, as DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags already starts at -1 with every bit set; this call also requests the first
        // pass so the views are filled.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the view-model brick (variable or slot 0), 0x2 is the component view model
     * (slot 1), 0x4 is a full invalidation; the mask 0x7 covers all three, so any pending bit
     * rebinds every view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrickFactory.ViewModelBrick viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null brick gives a null component model, and the chain continues with nulls and
            // defaults instead of throwing.
            final ComponentViewModel viewModelComponentViewModel = ((viewModel) != null) ? viewModel.getComponentViewModel() : null;
            // Moves the slot-1 listener to the current component model and drops any previous one,
            // so a later whole-object change on it sets 0x2.
            updateRegistration(1, viewModelComponentViewModel);
            final UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs = ((viewModelComponentViewModel) != null) ? viewModelComponentViewModel.getCommonAttrs() : null;

            // Defaults used when the common attributes are null: a size of 0 and a null padding
            // and background are still passed to the adapters below.
            int viewModelComponentViewModelCommonAttrsContainerWidth = 0;
            Padding viewModelComponentViewModelCommonAttrsPadding = null;
            TextColor viewModelComponentViewModelCommonAttrsBackgroundColor = null;
            int viewModelComponentViewModelCommonAttrsContainerHeight = 0;
            if (viewModelComponentViewModelCommonAttrs != null) {
                // read viewModelComponentViewModelCommonAttrs.containerWidth
                viewModelComponentViewModelCommonAttrsContainerWidth = viewModelComponentViewModelCommonAttrs.getContainerWidth();
                // read viewModelComponentViewModelCommonAttrs.padding
                viewModelComponentViewModelCommonAttrsPadding = viewModelComponentViewModelCommonAttrs.getPadding();
                // read viewModelComponentViewModelCommonAttrs.backgroundColor
                viewModelComponentViewModelCommonAttrsBackgroundColor = viewModelComponentViewModelCommonAttrs.getBackgroundColor();
                // read viewModelComponentViewModelCommonAttrs.containerHeight
                viewModelComponentViewModelCommonAttrsContainerHeight = viewModelComponentViewModelCommonAttrs.getContainerHeight();
            }


            // API methods
            BindingAdaptersComponents.setHeight(this.containerView, viewModelComponentViewModelCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.containerView, viewModelComponentViewModelCommonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.containerView, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.containerView, viewModelComponentViewModelCommonAttrsPadding);
            // The carousel receives only the component model, possibly null; size, background and
            // padding go to the container.
            this.carouselComponent.setComponentViewModel(viewModelComponentViewModel);
        }
    }

    /**
     * Any nonzero flag, including the initial -1, means a pass is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 alone is inside the 0x7 mask, so the next pass
            // still rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only whole-object notifications (BR._all) mark a slot dirty; any specific property id
     * returns false and is ignored. Example: slot 1 with BR._all sets 0x2, and 0x2 & 0x7 is
     * nonzero, so the next pass rebinds.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final BrickFactory.ViewModelBrick viewModelBrick = (BrickFactory.ViewModelBrick) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Slot ids other than 0 and 1 are never registered by this binding.
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * was not taken. The object must be a ViewModelBrick or null, or the cast throws.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            final BrickFactory.ViewModelBrick viewModelBrick = (BrickFactory.ViewModelBrick) variable;
            // Slot 0 moves to the new brick before it is stored, which replaces the listener on
            // the previous brick.
            updateRegistration(0, viewModelBrick);
            mViewModel = viewModelBrick;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding that its viewModel property changed, then
            // schedules the pass that applies bit 0x1.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
