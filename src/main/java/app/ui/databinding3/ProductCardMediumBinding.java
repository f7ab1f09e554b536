/*
 * Binds one view-model object to a FrameLayout container and the medium product card it wraps.
 * setVariable stores the model, and onFieldChange converts whole-object notifications from three
 * observed objects into dirty bits. executeBindings consumes those bits under the lock: it reads
 * the component view model, styles the container with the model's common size, background and
 * padding, and hands the same object, cast to the medium card's view-model type, to the card's
 * long-click, click and bind adapters. Two masks decide which of these steps run, so a change
 * reported only on the card model skips container styling.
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
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent;
import com.eldaza.jossandmain.R;
import app.design.token.TextColor;

public class ProductCardMediumBinding extends PillLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout containerView;
    @NonNull
    private final ProductCardMediumComponent cardComponent;

    /**
     * Root must hold a FrameLayout at index 0 and the medium card at index 1, or the casts throw
     * ClassCastException.
     */
    public ProductCardMediumBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is the brick, 1 is its component view model and 2 is that same
        // object viewed as the medium card model. The 2 passed to mapBindings is the view count.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.containerView = (FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.cardComponent = (ProductCardMediumComponent) bindings[1];
        this.cardComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flags start at -1, so a pass is already due; this call also requests it.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the brick, 0x2 the component model, 0x4 the card model and 0x8 a full
     * invalidation. Mask 0xf includes all four, while 0xb is 0x1|0x2|0x8 and excludes 0x4.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrickFactory.ViewModelBrick viewModel = mViewModel;
        // Kept outside the gated blocks so later blocks can use them; each block that reads one
        // runs under the same mask that filled it.
        ComponentViewModel viewModelComponentViewModel = null;
        ProductCardMediumComponent.ProductCardMediumViewModel productCardMediumViewModel = null;
        int viewModelComponentViewModelCommonAttrsContainerWidth = 0;
        Padding viewModelComponentViewModelCommonAttrsPadding = null;
        TextColor viewModelComponentViewModelCommonAttrsBackgroundColor = null;
        int viewModelComponentViewModelCommonAttrsContainerHeight = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            viewModelComponentViewModel = ((viewModel) != null) ? viewModel.getComponentViewModel() : null;
            // Slot 1 follows the current component model, so whole-object changes on it set 0x2.
            updateRegistration(1, viewModelComponentViewModel);

            // Common attributes are read only for brick, component model or full-invalidation
            // changes.
            if ((dirtyFlags & 0xbL) != 0) {
                final UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs = ((viewModelComponentViewModel) != null) ? viewModelComponentViewModel.getCommonAttrs() : null;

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
            }

            // The component model must be a ProductCardMediumViewModel or null, or the cast
            // throws; registering it in slot 2 makes its whole-object changes set 0x4.
            productCardMediumViewModel = ((viewModelComponentViewModel) != null) ? (ProductCardMediumComponent.ProductCardMediumViewModel) viewModelComponentViewModel : null;
            updateRegistration(2, productCardMediumViewModel);
        }

        // Worked case: with only 0x4 pending, 0x4 & 0xb = 0, so the container is not restyled,
        // while 0x4 & 0xf = 4 still refreshes the card below.
        if ((dirtyFlags & 0xbL) != 0) {

            // API methods
            BindingAdaptersComponents.setHeight(this.containerView, viewModelComponentViewModelCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.containerView, viewModelComponentViewModelCommonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.containerView, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.containerView, viewModelComponentViewModelCommonAttrsPadding);
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // API methods
            BindingAdaptersComponents.setLongClickHandler(this.cardComponent, productCardMediumViewModel);
            // The three card adapters share one model value, which is null when the brick or its
            // component model is null.
            BindingAdaptersComponents.setClickHandler(this.cardComponent, productCardMediumViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.cardComponent, productCardMediumViewModel);
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 before the first pass.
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
            // 0x8 is in both 0xb and 0xf, so every block reruns even though earlier pending bits
            // are overwritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * BR._all on slot 0, 1 or 2 sets 0x1, 0x2 or 0x4 respectively and returns true; specific
     * property ids return false and trigger nothing.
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
            case 2: {
                final ProductCardMediumComponent.ProductCardMediumViewModel cardViewModel = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slot ids are ignored.
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false otherwise. The brick replaces the slot-0
     * registration and sets 0x1, which lies in both masks, so the next pass restyles the container
     * and rebinds the card.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            final BrickFactory.ViewModelBrick viewModelBrick = (BrickFactory.ViewModelBrick) variable;
            updateRegistration(0, viewModelBrick);
            mViewModel = viewModelBrick;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
