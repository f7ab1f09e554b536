/*
 * Binds one view-model object to a FrameLayout container and the selectable horizontal product
 * card it wraps. setVariable stores the model, and onFieldChange converts whole-object
 * notifications into dirty bits. executeBindings takes and clears those bits under the lock, reads
 * the component view model, and applies only its padding and background to the container. It then
 * passes the same object, cast to the selectable card's view-model type, to the card's bind
 * adapter. Unlike the other card bindings here, it sets no width, height or click handlers.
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
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent;
import com.eldaza.jossandmain.R;
import app.design.token.TextColor;

public class SelectableProductCardBinding extends SelectableLayoutBaseBinding {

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
    private final SelectableHorizontalProductCardComponent selectableCard;

    /**
     * Root must hold a FrameLayout at index 0 and the selectable card at index 1, or the casts
     * throw ClassCastException.
     */
    public SelectableProductCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is the brick, 1 is its component view model and 2 is that
        // object seen as a SelectableCardViewModel; mapBindings collects 2 views.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.containerView = (FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.selectableCard = (SelectableHorizontalProductCardComponent) bindings[1];
        this.selectableCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flags start at -1, so the first pass binds everything; this call requests that pass.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the brick, 0x2 the component model, 0x4 the card model and 0x8 a full
     * invalidation. 0xf covers all of them; 0xb omits 0x4.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrickFactory.ViewModelBrick viewModel = mViewModel;
        ComponentViewModel viewModelComponentViewModel = null;
        SelectableHorizontalProductCardComponent.SelectableCardViewModel selectableCardViewModel = null;
        Padding viewModelComponentViewModelCommonAttrsPadding = null;
        TextColor viewModelComponentViewModelCommonAttrsBackgroundColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            viewModelComponentViewModel = ((viewModel) != null) ? viewModel.getComponentViewModel() : null;
            // Slot 1 tracks the current component model, so its whole-object changes set 0x2.
            updateRegistration(1, viewModelComponentViewModel);

            // Padding and background are re-read only when 0x1, 0x2 or 0x8 is pending; container
            // width and height are never read here.
            if ((dirtyFlags & 0xbL) != 0) {
                final UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs = ((viewModelComponentViewModel) != null) ? viewModelComponentViewModel.getCommonAttrs() : null;

                if (viewModelComponentViewModelCommonAttrs != null) {
                    // read viewModelComponentViewModelCommonAttrs.padding
                    viewModelComponentViewModelCommonAttrsPadding = viewModelComponentViewModelCommonAttrs.getPadding();
                    // read viewModelComponentViewModelCommonAttrs.backgroundColor
                    viewModelComponentViewModelCommonAttrsBackgroundColor = viewModelComponentViewModelCommonAttrs.getBackgroundColor();
                }
            }

            // The component model must be a SelectableCardViewModel or null, or the cast throws;
            // slot 2 then observes it so its whole-object changes set 0x4.
            selectableCardViewModel = ((viewModelComponentViewModel) != null) ? (SelectableHorizontalProductCardComponent.SelectableCardViewModel) viewModelComponentViewModel : null;
            updateRegistration(2, selectableCardViewModel);
        }

        // Example: with dirtyFlags 0x4, 0x4 & 0xb = 0, so padding and background stay unchanged,
        // while the card is still rebound below because 0x4 & 0xf = 4.
        if ((dirtyFlags & 0xbL) != 0) {

            // API methods
            BindingAdaptersComponents.setBackgroundAttr(this.containerView, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.containerView, viewModelComponentViewModelCommonAttrsPadding);
        }

        // Only the bind adapter runs for the card, with a null model when the brick or component
        // model is null.
        if ((dirtyFlags & 0xfL) != 0) {

            // API methods
            BindingAdaptersComponents.bindComponentViewModel(this.selectableCard, selectableCardViewModel);
        }
    }

    /**
     * Any nonzero flag, including the initial -1, means a pass is pending.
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
            // This overwrites other bits, but 0x8 falls in both masks, so every block runs on the
            // next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * For BR._all, slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4, and the method returns
     * true; other property ids return false.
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
                final SelectableHorizontalProductCardComponent.SelectableCardViewModel cardViewModel = (SelectableHorizontalProductCardComponent.SelectableCardViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Slot ids outside 0 to 2 are ignored.
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. The new brick takes over slot
     * 0 and sets 0x1, which is in both masks, so the next pass updates both the container and the
     * card.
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
