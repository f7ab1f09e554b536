/*
 * Pushes a MitaDexDetailsZone.DetailsZoneViewModel and seven child view models onto the product
 * card's details views. setVariable and the onChange handlers only OR bits into mDirtyFlags under
 * the object lock. They reach those handlers through onFieldChange, fed by the observers in slots
 * 0 to 7, and setVariable also requests a rebind. executeBindings then takes and clears the bits
 * and reads from the view model only the values whose masks overlap them. It re-registers the
 * child observers it re-read, then applies each value to its view. Bit 0x20000, set by
 * invalidateAll, is part of every mask, so a full invalidation rewrites every view.
 */
package app.ui.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.shipping.ShippingComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.price.PriceZoneComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.ui.components.extensions.ComponentExtensionsKt;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ComponentWrapper;
import app.productcard.adapters.UiComponent;
import app.click.listener.ComponentCardView;
import app.productcard.AttributeIds;
import app.mitadex.detailszone.MitaDexDetailsZone;

/**
 * Binds an MitaDexDetailsZone.DetailsZoneViewModel onto the product card details views. Each
 * pending change is one bit in mDirtyFlags, using the flag mapping listed below. executeBindings
 * then updates only the views whose mask overlaps the bits collected since the last pass.
 */
public class ProductCardBinding3 extends ProductCardBinding2 {

    /**
     * Both null: the layout has no included layouts and no views located by id only, so
     * mapBindings collects just the expression-bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout; executeBindings gives it the view model's layout width and height through
     * BindingAdaptersComponents.
     */
    private final LinearLayout mboundView0;
    /**
     * Container of nameText and manufacturerNameText; executeBindings swaps its two children to
     * follow namesOrderModel.
     */
    private final LinearLayout mboundView2;
    // flag mapping
    // flag 0 (0x1L): viewModel.priceZoneViewModel
    // flag 1 (0x2L): viewModel.manufacturerNameViewModel
    // flag 2 (0x4L): viewModel.shippingViewModel
    // flag 3 (0x8L): viewModel.arTagViewModel
    // flag 4 (0x10L): viewModel.optionsViewModel
    // flag 5 (0x20L): viewModel.nameViewModel
    // flag 6 (0x40L): viewModel.reviewStarsViewModel
    // flag 7 (0x80L): viewModel
    // flag 8 (0x100L): viewModel.layoutHeight
    // flag 9 (0x200L): viewModel.layoutWidth
    // flag 10 (0x400L): viewModel.optionsVisibility
    // flag 11 (0x800L): viewModel.namesOrderModel
    // flag 12 (0x1000L): viewModel.manufacturerNameVisibility
    // flag 13 (0x2000L): viewModel.arTagVisibility
    // flag 14 (0x4000L): viewModel.reviewStarsVisibility
    // flag 15 (0x8000L): viewModel.shippingVisibility
    // flag 16 (0x10000L): viewModel.bottomEntities
    // flag 17 (0x20000L): null
    private long mDirtyFlags = -1L;

    /**
     * Maps the 10 views of the inflated root (indices 0 to 9) into an array and hands it to the
     * private constructor, which casts each index to its view type.
     */
    public ProductCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observer slots, matching the local field ids 0 to 7 used by
        // updateRegistration and onFieldChange; the array indices pick the named views the
        // superclass stores.
        super(bindingComponent, root, 8,
                (CircleImageButtonComponent) bindings[5],
                (LinearLayout) bindings[9],
                (TextComponent) bindings[4],
                (TextComponent) bindings[3],
                (TextComponent) bindings[1],
                (PriceZoneComponent) bindings[6],
                (ReviewStarsComponent) bindings[7],
                (ShippingComponent) bindings[8]);
        // Each bound view's tag is cleared once mapBindings has located it.
        this.arButton.setTag(null);
        this.extendedBottomZone.setTag(null);
        this.manufacturerNameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.optionsText.setTag(null);
        this.productCardPriceZone.setTag(null);
        this.rscProductCardReviews.setTag(null);
        this.shippingText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts with only bit 0x20000 set and a rebind requested, so the first executeBindings
        // applies every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, from any setVariable, accepted field change or
        // invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is handled; any other id returns false and changes nothing.
        int viewModelId = AttributeIds.viewModel;
        boolean variableSet = true;
        if (viewModelId == variableId) {
            MitaDexDetailsZone.DetailsZoneViewModel viewModel = (MitaDexDetailsZone.DetailsZoneViewModel) variable;
            // Slot 7 now observes this model, so its property changes reach onChangeViewModel.
            // Passing null makes executeBindings bind null child models, width and height 0, every
            // visibility VISIBLE, no name reordering and an emptied bottom zone.
            updateRegistration(7, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x80 is in every mask, so a new view model re-reads and re-applies every
                // value.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with bit 0x20000 alone; since every mask
                // in executeBindings includes it, this forces every view to be rewritten.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 to 6 are the child view
        // models read in executeBindings, 7 is the main view model; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePriceZoneViewModel((PriceZoneComponent.PriceZoneViewModel) object, fieldId);
            case 1 :
                return onChangeManufacturerNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeShippingViewModel((ShippingComponent.ShippingViewModel) object, fieldId);
            case 3 :
                return onChangeArTagViewModel((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
            case 4 :
                return onChangeOptionsViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((MitaDexDetailsZone.DetailsZoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like the six child handlers below, this counts only whole-object changes; a specific
     * property id of the child returns false, telling the caller nothing was invalidated.
     */
    private boolean onChangePriceZoneViewModel(PriceZoneComponent.PriceZoneViewModel PriceZoneViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManufacturerNameViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingViewModel(ShippingComponent.ShippingViewModel ShippingViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArTagViewModel(CircleImageButtonComponent.CircleImageButtonViewModel CircleImageButtonViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MitaDexDetailsZone.DetailsZoneViewModel viewModel, int fieldId) {
        // Each property of the main view model sets its own bit; a whole-object change sets 0x80,
        // which every mask contains.
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.layoutHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.layoutWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.optionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.optionsViewModel) {
            // A replaced options model sets the same bit 0x10 as a change inside that model, so
            // either way it is re-read, slot 4 re-registered and optionsText rebound; the other
            // child model ids below follow the same pattern.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.namesOrderModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.nameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.manufacturerNameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.manufacturerNameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.arTagVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.arTagViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceZoneViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.reviewStarsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.reviewStarsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shippingVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.shippingViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.bottomEntities) {
            synchronized(this) {
                    // bottomEntities has its own bit 0x10000, so a list change rebuilds only
                    // extendedBottomZone (mask 0x30080).
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so changes that arrive while
            // views are being updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MitaDexDetailsZone.DetailsZoneViewModel viewModel = mViewModel;
        List<ComponentViewModel> bottomEntities = null;
        int shippingVisibility;
        TextComponent.TextViewModel manufacturerNameViewModel;
        int layoutWidth;
        CircleImageButtonComponent.CircleImageButtonViewModel arTagViewModel;
        TextComponent.TextViewModel optionsViewModel;
        TextComponent.TextViewModel nameViewModel;
        int layoutHeight;
        MitaDexDetailsZone.NamesOrder namesOrderModel;
        ShippingComponent.ShippingViewModel shippingViewModel;
        int optionsVisibility;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
        int arTagVisibility;
        int reviewStarsVisibility;
        int manufacturerNameVisibility;
        PriceZoneComponent.PriceZoneViewModel priceZoneViewModel;

        // 0x3ffff covers all 18 bits; with none set, the else branch fills defaults that no masked
        // update below ever applies.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each value is read only when its mask overlaps the taken bits. Example: a
            // whole-object change in the price zone model sets 0x1; 0x1 & 0x20081 is nonzero, so
            // the price zone is re-read here and re-applied below, while masks such as 0x28080
            // give zero and leave other views alone.
            if ((dirtyFlags & 0x20081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceZoneViewModel
                    priceZoneViewModel = viewModel.getPriceZoneViewModel();
                } else {
                    priceZoneViewModel = null;
                }
                // Re-registering slot 0 moves its observer to the model just read, so later
                // changes inside the new child reach onChangePriceZoneViewModel.
                updateRegistration(0, priceZoneViewModel);
            } else {
                priceZoneViewModel = null;
            }
            // Evaluated only when shippingVisibility (0x8000), the view model or a full
            // invalidation is dirty; with no view model the value is VISIBLE.
            if ((dirtyFlags & 0x28080L) != 0 && viewModel != null) {
                ShippingComponent.ShippingViewModel shipping = viewModel.getShippingViewModel();
                // hidden when there is no shipping model or all three of its states are set
                if (shipping == null || (shipping.getShipsInTimeLabelVisibility() != 0 && shipping.getShippingTextLabelVisibility() != 0
                        && shipping.getItByLabelVisibility() != 0)) {
                    shippingVisibility = View.GONE;
                } else {
                    shippingVisibility = View.VISIBLE;
                }
            } else {
                shippingVisibility = View.VISIBLE;
            }
            // Hidden only when a view model exists and its model has no AR tag view model.
            // getViewModelState() is used without a null check, so it must return a non-null model here.
            arTagVisibility = (dirtyFlags & 0x22080L) != 0 && viewModel != null
                    && viewModel.getViewModelState().getArTagViewModel() == null ? View.GONE : View.VISIBLE;
            // Example: a manufacturer text made only of spaces is blank, so the view is GONE; a
            // null view model gives VISIBLE.
            if ((dirtyFlags & 0x21080L) != 0 && viewModel != null) {
                TextComponent.TextViewModel manufacturerName = viewModel.getManufacturerNameViewModel();
                // hidden when there is no manufacturer text or it is blank
                if (manufacturerName == null || StringsKt.isBlank(manufacturerName.getText())) {
                    manufacturerNameVisibility = View.GONE;
                } else {
                    manufacturerNameVisibility = View.VISIBLE;
                }
            } else {
                manufacturerNameVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x20082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.manufacturerNameViewModel
                    manufacturerNameViewModel = viewModel.getManufacturerNameViewModel();
                } else {
                    manufacturerNameViewModel = null;
                }
                updateRegistration(1, manufacturerNameViewModel);
            } else {
                manufacturerNameViewModel = null;
            }
            if ((dirtyFlags & 0x20084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shippingViewModel
                    shippingViewModel = viewModel.getShippingViewModel();
                } else {
                    shippingViewModel = null;
                }
                updateRegistration(2, shippingViewModel);
            } else {
                shippingViewModel = null;
            }
            // Width and height are 0 when the view model is null; both go to
            // BindingAdaptersComponents on mboundView0.
            layoutWidth = (dirtyFlags & 0x20280L) != 0 && viewModel != null ? viewModel.getLayoutWidth() : 0;
            if ((dirtyFlags & 0x20088L) != 0) {
                if (viewModel != null) {
                    // read viewModel.arTagViewModel
                    arTagViewModel = viewModel.getViewModelState().getArTagViewModel();
                } else {
                    arTagViewModel = null;
                }
                updateRegistration(3, arTagViewModel);
            } else {
                arTagViewModel = null;
            }
            if ((dirtyFlags & 0x20090L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionsViewModel
                    optionsViewModel = viewModel.getOptionsViewModel();
                } else {
                    optionsViewModel = null;
                }
                updateRegistration(4, optionsViewModel);
            } else {
                optionsViewModel = null;
            }
            if ((dirtyFlags & 0x200a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameViewModel
                    nameViewModel = viewModel.getNameViewModel();
                } else {
                    nameViewModel = null;
                }
                updateRegistration(5, nameViewModel);
            } else {
                nameViewModel = null;
            }
            // Derived from getReviewStarsViewModel rather than a separate visibility value: GONE
            // only when a view model exists and it has no review stars model.
            reviewStarsVisibility = (dirtyFlags & 0x24080L) != 0 && viewModel != null
                    && viewModel.getReviewStarsViewModel() == null ? View.GONE : View.VISIBLE;
            // Null when the view model is null, in which case the name texts keep their current
            // order.
            namesOrderModel = (dirtyFlags & 0x20880L) != 0 && viewModel != null ? viewModel.getViewModelState().getNamesOrderModel() : null;
            if ((dirtyFlags & 0x200c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewStarsViewModel
                    reviewStarsViewModel = viewModel.getReviewStarsViewModel();
                } else {
                    reviewStarsViewModel = null;
                }
                updateRegistration(6, reviewStarsViewModel);
            } else {
                reviewStarsViewModel = null;
            }
            layoutHeight = (dirtyFlags & 0x20180L) != 0 && viewModel != null ? viewModel.getLayoutHeight() : 0;
            // bottomEntities stays null unless the view model exists and mask 0x30080 is hit; a
            // null list leaves extendedBottomZone empty after it is cleared.
            if ((dirtyFlags & 0x30080L) != 0 && viewModel != null) {
                // read viewModel.bottomEntities
                bottomEntities = viewModel.getViewModelState().getBottomEntities();
            }
            // Inverted test with the same outcome as the others: GONE only when the mask is hit, a
            // view model exists and it has no options model.
            optionsVisibility = (dirtyFlags & 0x20480L) == 0 || viewModel == null
                    || viewModel.getOptionsViewModel() != null ? View.VISIBLE : View.GONE;
        } else {
            namesOrderModel = null;
            priceZoneViewModel = null;
            optionsViewModel = null;
            nameViewModel = null;
            arTagViewModel = null;
            manufacturerNameViewModel = null;
            shippingViewModel = null;
            reviewStarsViewModel = null;
            arTagVisibility = 0;
            layoutHeight = 0;
            optionsVisibility = 0;
            layoutWidth = 0;
            manufacturerNameVisibility = 0;
            shippingVisibility = 0;
            reviewStarsVisibility = 0;
        }
        // From here each view is touched only when its mask overlaps the taken bits, so defaults
        // computed for clean values are never applied.
        if ((dirtyFlags & 0x22080L) != 0) {
            this.arButton.setVisibility(arTagVisibility);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            this.arButton.setComponentViewModel(arTagViewModel);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
        ViewGroup vg = this.extendedBottomZone;
        if (vg != null) {
            // Emptying first keeps repeated passes from stacking old views; example, a list of
            // three entities leaves six children, each entity view preceded by a view from
            // createDetailsZoneView.
            vg.removeAllViews();
            if (bottomEntities != null) {
                // each bottom entity is added after a spacer view
                for (ComponentViewModel viewModel1 : bottomEntities) {
                    Context context = vg.getContext();
                    // Each entity is wrapped either as a DataItem carrying a ComponentCardView,
                    // added directly, or as a ComponentDataItem carrying a UiComponent, whose
                    // getView() is added.
                    ComponentWrapper wrapper = ComponentExtensionsKt.createLegacyComponentView(viewModel1, context);
                    if (wrapper instanceof ComponentWrapper.DataItem) {
                        ComponentCardView componentCardView = ((ComponentWrapper.DataItem) wrapper).getData();
                        MitaDexDetailsZone.DetailsZoneViewFactory factory = MitaDexDetailsZone.DetailsZoneViewFactory.INSTANCE;
                        Context context2 = vg.getContext();
                        vg.addView(factory.createDetailsZoneView(context2));
                        vg.addView(componentCardView);
                    } else if (wrapper instanceof ComponentWrapper.ComponentDataItem) {
                        UiComponent uiComponent = ((ComponentWrapper.ComponentDataItem) wrapper).getData();
                        MitaDexDetailsZone.DetailsZoneViewFactory factory2 = MitaDexDetailsZone.DetailsZoneViewFactory.INSTANCE;
                        Context context3 = vg.getContext();
                        vg.addView(factory2.createDetailsZoneView(context3));
                        vg.addView(uiComponent.getView());
                    } else {
                        // Any other wrapper type throws out of executeBindings, so views updated
                        // after the bottom zone in this method are not reached in that pass.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                }
            }
        }
        if ((dirtyFlags & 0x21080L) != 0) {
            this.manufacturerNameText.setVisibility(manufacturerNameVisibility);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            this.manufacturerNameText.setComponentViewModel(manufacturerNameViewModel);
        }
        // Height is re-applied only on 0x100, the view model or a full invalidation; width below
        // uses 0x200 the same way.
        if ((dirtyFlags & 0x20180L) != 0) {
            BindingAdaptersComponents.setHeightResource(this.mboundView0, layoutHeight);
        }
        if ((dirtyFlags & 0x20280L) != 0) {
            BindingAdaptersComponents.setWidthResource(this.mboundView0, layoutWidth);
        }
        if ((dirtyFlags & 0x20880L) != 0) {
        // mboundView2 must hold the name and manufacturer texts as its two children.
        // ManufacturerFirst puts the manufacturer text first, any other order value restores the
        // layout order, and null leaves the children as they are.
        if (this.mboundView2 != null) {
            // swap the two views when their current order differs from the requested one
            if (namesOrderModel != null
                    && (namesOrderModel == MitaDexDetailsZone.NamesOrder.ManufacturerFirst)
                    != (this.mboundView2.getChildAt(0) == this.manufacturerNameText)) {
                // Example: the order is ManufacturerFirst while child 0 is nameText, so true !=
                // false and the children are swapped; had child 0 already been
                // manufacturerNameText, true == true and nothing moves.
                View firstView = ViewGroupKt.get(this.mboundView2, 0);
                View secondView = ViewGroupKt.get(this.mboundView2, 1);
                // Both children are taken first, then re-added in reverse order after the
                // container is emptied.
                this.mboundView2.removeAllViews();
                this.mboundView2.addView(secondView);
                this.mboundView2.addView(firstView);
            }
            }
        }
        // nameText has no visibility binding; it only receives its text model.
        if ((dirtyFlags & 0x200a0L) != 0) {
            this.nameText.setComponentViewModel(nameViewModel);
        }
        if ((dirtyFlags & 0x20480L) != 0) {
            this.optionsText.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x20090L) != 0) {
            this.optionsText.setComponentViewModel(optionsViewModel);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.productCardPriceZone.setComponentViewModel(priceZoneViewModel);
        }
        // Review stars and shipping get their visibility from one mask and their model from
        // another, so a visibility change alone does not re-push the model.
        if ((dirtyFlags & 0x24080L) != 0) {
            this.rscProductCardReviews.setVisibility(reviewStarsVisibility);
        }
        if ((dirtyFlags & 0x200c0L) != 0) {
            this.rscProductCardReviews.setComponentViewModel(reviewStarsViewModel);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            this.shippingText.setVisibility(shippingVisibility);
        }
        if ((dirtyFlags & 0x20084L) != 0) {
            this.shippingText.setComponentViewModel(shippingViewModel);
        }
    }
}
