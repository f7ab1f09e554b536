/*
 * Binds a ViewModelBrick to a frame container and a ProductCardVerticalComponent. onFieldChange
 * sets a dirty bit when the brick, its component view model, or that same object observed as the
 * card's typed ViewModel reports a whole-object change. executeBindings takes and clears the bits
 * under the lock. Container size, background and padding come from the component view model's
 * common attrs and are reapplied only for bits 1, 2 or 8. The card's corner style, click and
 * long-click handlers and bound view model are refreshed on any bit.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import androidx.databinding.DataBindingComponent;

import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent;
import com.eldaza.jossandmain.R;

/**
 * Bits of mDirtyFlags: 1 is the view model brick, 2 its component view model, 4 the typed card
 * view model, and 8 a full invalidation from invalidateAll.
 */
public class ProductCardVerticalBinding extends ProductCardHorizontalWithInputReviewStarBindingBase {
    /**
     * There are no included layouts and no views looked up by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped bindings; it receives height, width, background and padding from the
     * common attrs.
     */
    private final FrameLayout container;
    /**
     * Written under synchronized(this) in setVariable, onFieldChange and invalidateAll, and taken
     * and cleared under the same lock in executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Slot 1; it receives the corner style, both handlers and the typed view model.
     */
    private final ProductCardVerticalComponent productCard;

    public ProductCardVerticalBinding(DataBindingComponent bindingComponent, View root) {
        // Three local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // invalidateAll overwrites this with 8 before the constructor returns.
        this.mDirtyFlags = -1;
        // Two slots: 0 is the container and 1 the product card.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // Clears the tag once the view has been mapped; the card's tag below is cleared the same
        // way.
        this.container.setTag(null);
        this.productCard = (ProductCardVerticalComponent) bindings[1];
        this.productCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after both views are assigned; it sets the bits to 8 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int showShadow;
        int containerHeight;
        TextColor textColor;
        int containerWidth;
        Padding commonAttrsPadding;
        ProductCardVerticalComponent.ViewModel viewModel;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a bit set during the view
            // updates for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModelBrick = this.mViewModel;
        // Any of the four bits gives a nonzero mask, so a change to the typed view model alone
        // (bit 4) still refreshes the card.
        long maskedFlags = 15 & dirtyFlags;
        // These defaults stand when the brick, its component view model or the common attrs are
        // null: 0 for the ints and null for the objects.
        showShadow = 0;
        containerHeight = 0;
        textColor = null;
        containerWidth = 0;
        ComponentViewModel viewModelComponentViewModel = null;
        commonAttrsPadding = null;
        viewModel = null;
        if (maskedFlags != 0) {
            if (viewModelBrick != null) {
                viewModelComponentViewModel = viewModelBrick.getComponentViewModel();
            }
            // Follows the current component view model as field 1, so its whole-object changes set
            // bit 2.
            updateRegistration(1, viewModelComponentViewModel);
            // common attrs only follow the view model, its component view model and a full invalidation
            if ((dirtyFlags & 11) != 0) {
                UIComponentCommonAttrs commonAttrs = null;
                if (viewModelComponentViewModel != null) {
                    commonAttrs = viewModelComponentViewModel.getCommonAttrs();
                }
                // With no common attrs, the 0 and null defaults above are what the container
                // receives.
                if (commonAttrs != null) {
                    containerWidth = commonAttrs.getContainerWidth();
                    commonAttrsPadding = commonAttrs.getPadding();
                    textColor = commonAttrs.getBackgroundColor();
                    containerHeight = commonAttrs.getContainerHeight();
                }
            }
            if (viewModelComponentViewModel != null) {
                // Precondition: the component view model must be a
                // ProductCardVerticalComponent.ViewModel, or this cast throws ClassCastException.
                viewModel = (ProductCardVerticalComponent.ViewModel) viewModelComponentViewModel;
            }
            // Observes the same object again as field 2, so its changes set bit 4; when the
            // component view model is null this passes null.
            updateRegistration(2, viewModel);
            UIComponentCommonAttrs cardAttrs = null;
            if(viewModel != null) {
                // The common attrs are read again through the typed view model, and only
                // showShadow is taken from them.
                cardAttrs = viewModel.getCommonAttrs();
            }
            if (cardAttrs != null) {
                // Held as 1 or 0 and turned back into a boolean below; with no attrs it stays 0,
                // so false is passed.
                showShadow = cardAttrs.getShowShadow() ? 1 : 0;
            }
        }
        // Example: with bits 4 only, 4 & 11 is 0, so the container keeps its previous size,
        // background and padding while the card block still runs.
        if ((dirtyFlags & 11) != 0) {
            BindingAdaptersComponents.setHeightResource(this.container, containerHeight);
            BindingAdaptersComponents.setWidthResource(this.container, containerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.container, textColor);
            BindingAdaptersComponents.setPaddings(this.container, commonAttrsPadding);
        }
        if (maskedFlags != 0) {
            // Applies the corner style only when showShadow is true.
            BindingAdaptersComponents.applyCornerStyleIfTrue(this.productCard, showShadow != 0);
            // Both handlers and the bound view model get the same typed object, or null when the
            // brick or its component view model is null.
            BindingAdaptersComponents.setClickHandler(this.productCard, viewModel);
            BindingAdaptersComponents.setLongClickHandler(this.productCard, viewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.productCard, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included binding to ask.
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
            // This assigns rather than ORs the bit: 8 alone makes both 8 & 15 and 8 & 11 nonzero,
            // so everything is reapplied.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Ids match the updateRegistration calls: 0 is the brick, 1 the component view model and 2
        // the typed card view model. Only ViewIds._all sets a bit and returns true; other ids
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                ViewModelBrick viewModelBrick = (ViewModelBrick) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                ProductCardVerticalComponent.ViewModel productCardViewModel = (ProductCardVerticalComponent.ViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            default:
                // No other local ids are registered by this binding.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        // Only the viewModel variable is handled; any other id returns false and leaves state
        // unchanged.
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        ViewModelBrick viewModelBrick = (ViewModelBrick) variableObject;
        // Observes the new brick as field 0 before storing it. A null brick is stored too, and the
        // next pass then applies the defaults.
        updateRegistration(0, viewModelBrick);
        this.mViewModel = viewModelBrick;
        synchronized (this) {
            // Bit 1 falls under both masks, so the next pass refreshes both the container and the
            // card.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of the viewModel property, then schedules the rebind.
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
