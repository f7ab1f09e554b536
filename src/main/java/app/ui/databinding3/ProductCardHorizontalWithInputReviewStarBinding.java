/*
 * Binds a view model brick to a ProductCardHorizontalWithInputReviewStarComponent inside a
 * FrameLayout: the brick's component view model gives the frame its size, padding and background,
 * and the same object, cast to the card's own view model type, supplies the card's click and
 * long-click handlers and its content. executeBindings takes the dirty bits under the lock and
 * runs two groups, frame attributes for bits 1, 2 and 8 and card bindings for any bit.
 * Registration 0 watches the brick; registrations 1 and 2 are re-pointed to the component view
 * model on every pass with pending bits, and onFieldChange turns the all-properties notifications
 * of fields 0, 1 and 2 into bits 1, 2 and 4.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.design.token.TextColor;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.ui.ids3.ViewIds;

import com.eldaza.component.common.productcard.horizontal.withreviewstarinput.ProductCardHorizontalWithInputReviewStarComponent;
import com.eldaza.jossandmain.R;

public class ProductCardHorizontalWithInputReviewStarBinding extends ViewModelBindingSecond  {

    /**
     * Null: the layout has no included layouts and no id-only views, so mapBindings yields just
     * the root and the card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final ProductCardHorizontalWithInputReviewStarComponent mboundView1;

    /**
     * invalidateAll in the constructor overwrites this with the full-refresh bit 8 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must come from the matching layout, with a FrameLayout at index 0 and the card at index
     * 1, or the casts below throw ClassCastException.
     */
    public ProductCardHorizontalWithInputReviewStarBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductCardHorizontalWithInputReviewStarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProductCardHorizontalWithInputReviewStarComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 alone and schedules the first pass, which then runs both groups of
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ViewModelBrick mViewModel = this.mViewModel;
        // 15 is 1 | 2 | 4 | 8, so every bit this class uses starts the card group.
        long dirtyFlagsPartial = 15L & dirtyFlags;
        ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel productCardViewModel = null;
        ComponentViewModel componentViewModel = null;
        int containerWidth = 0;
        int containerHeight = 0;
        Padding padding = null;
        TextColor backgroundColor = null;
        UIComponentCommonAttrs commonAttrs = null;
        if (dirtyFlagsPartial != 0L) {
            if (mViewModel != null) {

                componentViewModel = mViewModel.getComponentViewModel();
            }

            updateRegistration(1, componentViewModel);
            // 11 is 1 | 2 | 8 and leaves out bit 4: with dirtyFlags 4, from a card view model
            // notification only, 15 & 4 is 4 but 11 & 4 is 0, so the frame attributes are neither
            // read nor applied and only the card is rebound.
            if ((11L & dirtyFlags) != 0L) {

                if (componentViewModel != null) {

                    commonAttrs = componentViewModel.getCommonAttrs();
                }

                if (commonAttrs != null) {

                    containerWidth = commonAttrs.getContainerWidth();

                    padding = commonAttrs.getPadding();

                    backgroundColor = commonAttrs.getBackgroundColor();

                    containerHeight = commonAttrs.getContainerHeight();
                }
            }

            if (componentViewModel != null) {

                // The component view model must be this card's view model type or the cast throws
                // ClassCastException; when non-null, registrations 1 and 2 watch the same object.
                productCardViewModel = (ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel) componentViewModel;
            }

            // Id 2 is handled by case 2 of onFieldChange, which sets bit 4.
            updateRegistration(2, productCardViewModel);
        }

        // Same mask as the read step above, so null and 0 reach the frame only when the attributes
        // were read and found missing.
        if ((11L & dirtyFlags) != 0L) {

            BindingAdaptersComponents.setHeight(mboundView0, containerHeight);

            BindingAdaptersComponents.setWidth(mboundView0, containerWidth);

            BindingAdaptersComponents.setBackgroundAttr(mboundView0, backgroundColor);

            BindingAdaptersComponents.setPaddings(mboundView0, padding);
        }

        if (dirtyFlagsPartial != 0L) {

            // A null brick sends null to both handler adapters and to bindComponentViewModel.
            BindingAdaptersComponents.setLongClickHandler(mboundView1, productCardViewModel);

            BindingAdaptersComponents.setClickHandler(mboundView1, productCardViewModel);

            BindingAdaptersComponents.bindComponentViewModel(mboundView1, productCardViewModel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits; bit 8 is inside both masks, so the next pass redoes frame and
            // card.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                ViewModelBrick viewModelBrick = (ViewModelBrick) object;
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            }
            case 1: {
                ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                return false;
            }
            case 2: {
                ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel productCardViewModel =
                        (ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel) object;
                // Only all-properties notifications mark the card dirty; a single named property
                // returns false.
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel == variableId) {
            // Moved to the new brick before the field is set, so its later notifications reach
            // case 0; null drops the old listener.
            this.updateRegistration(0, (ViewModelBrick) variable);
            this.mViewModel = (ViewModelBrick) variable;

            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();

            return true;
        }

        return false;

    }
}
