/*
 * Binds a details zone view model to a product card's name, manufacturer name, review stars,
 * price, size and bottom zone through a dirty-bit scheme. setVariable and onFieldChange set bits
 * in mDirtyFlags when the view model or an observed child model changes, then ask for a rebind.
 * The framework later calls executeBindings. It takes and clears the bits under a lock, recomputes
 * only the values whose bits are set, and then applies them to the views. Bit 0x1000 (from
 * invalidateAll) and bit 0x8 (a new or wholly changed view model) are in every mask, so either one
 * refreshes all views.
 */
package app.ui.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.ui.components.extensions.ComponentExtensionsKt;
import app.productcard.horizontal.detailszone.DetailsZoneView;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ComponentWrapper;
import app.productcard.adapters.UiComponent;
import app.click.listener.ComponentCardView;
import app.productcard.AttributeIds;

public class ProductCardContentBinding extends ProductCardBinding4 {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-mapped views to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout (bindings[0]); executeBindings sets its height and width from the view
     * model.
     */
    private final LinearLayout mboundView0;

    /**
     * Inner LinearLayout (bindings[1]) holding the two name views, whose first two children are
     * swapped to follow the names order.
     */
    private final LinearLayout mboundView1;
    /**
     * Pending-change bits: 0x1 name model, 0x2 manufacturer name model, 0x4 review stars model,
     * 0x8 whole view model, 0x10 price model, 0x20 height, 0x40 width, 0x80 names order, 0x100
     * manufacturer visibility, 0x200 price visibility, 0x400 review stars visibility, 0x800 bottom
     * entities, 0x1000 full rebind; read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings collects 7 tagged views into an array that the private constructor casts by
     * index: 0 root, 1 names container, 2 name, 3 manufacturer name, 4 price, 5 review stars, 6
     * bottom zone.
     */
    public ProductCardContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductCardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (LinearLayout) bindings[6], (TextComponent) bindings[3], (TextComponent) bindings[2], (ReviewStarsComponent) bindings[5], (PriceComponent) bindings[4]);
        this.mDirtyFlags = -1;
        // Once mapBindings has located the views, each bound view's layout tag is reset to null.
        this.extendedBottomZone.setTag((Object) null);
        this.manufacturerNameText.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.rscProductCardReviews.setTag((Object) null);
        this.smallProductCardPrice.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets a later lookup from that
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules a first pass, so the views get bound even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel manufacturerNameViewModel;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
        PriceComponent.PriceViewModel priceViewModel;
        int manufacturerNameVisibility;
        int reviewStarsVisibility;
        int priceVisibility;
        int layoutHeight;
        int layoutWidth;
        List list;
        DetailsZoneView.DetailsZoneViewModel.NamesOrder namesOrder;
        // Snapshot and clear under the lock, so a change reported while bindings run sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailsZoneView.DetailsZoneViewModel viewModel = this.mViewModel;
        // 8191 is 0x1FFF and covers all 13 bits; with none set, every value keeps its default and
        // no apply block below runs.
        if ((8191 & dirtyFlags) != 0) {
            // Mask 0x1009 means full rebind, whole view model or name model; re-registering slot 0
            // makes changes of the current name model arrive in onFieldChange as local field 0.
            if ((dirtyFlags & 4105) != 0) {
                textViewModel = viewModel != null ? viewModel.getNameViewModel() : null;
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            // Mask 0x1108; 0 is View.VISIBLE and 8 is View.GONE. A manufacturer model whose text
            // is blank, for example only spaces, counts as absent and hides the view. A null view
            // model leaves it visible.
            if ((dirtyFlags & 4360) == 0 || viewModel == null) {
                manufacturerNameVisibility = 0;
            } else {
                TextComponent.TextViewModel manufacturerName = viewModel.getManufacturerNameViewModel();
                if (manufacturerName != null) {
                    if (kotlin.text.StringsKt.isBlank(manufacturerName.getText())) {
                        manufacturerName = null;
                    }
                } else {
                    manufacturerName = null;
                }
                manufacturerNameVisibility = manufacturerName != null ? 0 : 8;
            }
            // Mask 0x1408: the stars are hidden only when a view model exists and its base state
            // has no review stars model.
            if ((dirtyFlags & 5128) == 0 || viewModel == null || viewModel.getBaseViewModelState().getReviewStarsViewModel() != null) {
                reviewStarsVisibility = 0;
            } else {
                reviewStarsVisibility = 8;
            }
            // Mask 0x1088; a null order makes the reorder block below leave the children as they
            // are.
            if ((dirtyFlags & 4232) == 0 || viewModel == null) {
                namesOrder = null;
            } else {
                namesOrder = viewModel.getBaseViewModelState().getNamesOrder();
            }
            // Mask 0x100A; slot 1 observes the current manufacturer name model.
            if ((dirtyFlags & 4106) != 0) {
                manufacturerNameViewModel = viewModel != null ? viewModel.getManufacturerNameViewModel() : null;
                updateRegistration(1, manufacturerNameViewModel);
            } else {
                manufacturerNameViewModel = null;
            }
            // Mask 0x100C; slot 2 observes the review stars model taken from the base state.
            if ((dirtyFlags & 4108) != 0) {
                reviewStarsViewModel = viewModel != null ? viewModel.getBaseViewModelState().getReviewStarsViewModel() : null;
                updateRegistration(2, reviewStarsViewModel);
            } else {
                reviewStarsViewModel = null;
            }
            // Masks 0x1028 for height and 0x1048 for width; both fall back to 0 without a view
            // model before being passed to setHeightResource and setWidthResource.
            if ((dirtyFlags & 4136) != 0 && viewModel != null) {
                layoutHeight = viewModel.getLayoutHeight();
            } else {
                layoutHeight = 0;
            }
            // Mask 0x1808: the bottom entity list is read only when bottom entities, the view
            // model or everything changed.
            list = (dirtyFlags & 6152) != 0L && viewModel != null ? viewModel.getBaseViewModelState().getBottomEntities() : null;
            if ((dirtyFlags & 4168) != 0 && viewModel != null) {
                layoutWidth = viewModel.getLayoutWidth();
            } else {
                layoutWidth = 0;
            }
            // Mask 0x1018; slot 4 observes the current price model.
            if ((dirtyFlags & 4120) != 0) {
                priceViewModel = viewModel != null ? viewModel.getPriceViewModel() : null;
                updateRegistration(4, priceViewModel);
            } else {
                priceViewModel = null;
            }
            // Mask 0x1208: with a view model, the price is shown when a price model exists and
            // hidden when it does not; without a view model it stays visible.
            if ((dirtyFlags & 4616) != 0 && viewModel != null) {
                priceVisibility = viewModel.getPriceViewModel() != null ? 0 : 8;
            } else {
                priceVisibility = 0;
            }
        } else {
            layoutHeight = 0;
            list = null;
            priceViewModel = null;
            textViewModel = null;
            manufacturerNameViewModel = null;
            reviewStarsViewModel = null;
            namesOrder = null;
            manufacturerNameVisibility = 0;
            reviewStarsVisibility = 0;
            layoutWidth = 0;
            priceVisibility = 0;
        }
        // Rebuilds the bottom zone from scratch: each entity adds a spacer and then its view.
        // Three entities give six children, ordered spacer, view, spacer, view, spacer, view. A
        // null list leaves the zone empty.
        if ((dirtyFlags & 6152) != 0) {
            ViewGroup bottomZone = this.extendedBottomZone;
            if (bottomZone != null) {
                bottomZone.removeAllViews();
                if (list != null) {
                    ComponentViewModel componentViewModel;
                    Iterator<ComponentViewModel> iterator = ((List<ComponentViewModel>) list).iterator();
                    while (iterator.hasNext()) {
                        componentViewModel = iterator.next();
                        Context context = bottomZone.getContext();
                        // A DataItem wrapper carries a ComponentCardView and a ComponentDataItem
                        // carries a UiComponent. Any other wrapper throws
                        // NoWhenBranchMatchedException, leaving the views already added in place.
                        ComponentWrapper componentWrapper = ComponentExtensionsKt.createComponentView(componentViewModel, context);
                        boolean isDataItem = componentWrapper instanceof ComponentWrapper.DataItem;
                        if (isDataItem) {
                            ComponentCardView componentCardView = ((ComponentWrapper.DataItem) componentWrapper).getData();
                            DetailsZoneView.DetailsZoneSpacerFactory detailsZoneSpacerFactory = DetailsZoneView.DetailsZoneSpacerFactory.INSTANCE;
                            Context context2 = bottomZone.getContext();
                            View spacerView = detailsZoneSpacerFactory.createSpacer(context2);
                            bottomZone.addView(spacerView);
                            bottomZone.addView(componentCardView);
                        } else if (componentWrapper instanceof ComponentWrapper.ComponentDataItem) {
                            UiComponent uiComponent = ((ComponentWrapper.ComponentDataItem) componentWrapper).getData();
                            DetailsZoneView.DetailsZoneSpacerFactory detailsZoneSpacerFactory2 = DetailsZoneView.DetailsZoneSpacerFactory.INSTANCE;
                            Context context3 = bottomZone.getContext();
                            View spacerView2 = detailsZoneSpacerFactory2.createSpacer(context3);
                            bottomZone.addView(spacerView2);
                            bottomZone.addView(uiComponent.getView());
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
        }
        // Apply phase: each setter runs only when its mask matches, the same mask that gated its
        // value above.
        if ((dirtyFlags & 4360) != 0) {
            this.manufacturerNameText.setVisibility(manufacturerNameVisibility);
        }
        if ((dirtyFlags & 4106) != 0) {
            this.manufacturerNameText.setComponentViewModel(manufacturerNameViewModel);
        }
        if ((dirtyFlags & 4136) != 0) {
            BindingAdaptersComponents.setHeightResource(this.mboundView0, layoutHeight);
        }
        if ((dirtyFlags & 4168) != 0) {
            BindingAdaptersComponents.setWidthResource(this.mboundView0, layoutWidth);
        }
        // ManufacturerFirst puts the manufacturer name first, any other value restores the
        // default order, and null leaves the children untouched.
        if ((dirtyFlags & 4232) != 0) {
            ViewGroup linearLayout = this.mboundView1;
            // Swap the two name views when their current order differs from the requested one
            if (linearLayout != null && namesOrder != null
                    && (namesOrder == DetailsZoneView.DetailsZoneViewModel.NamesOrder.ManufacturerFirst)
                    != (linearLayout.getChildAt(0) == this.manufacturerNameText)) {
                // Example: with children [name, manufacturer] and ManufacturerFirst, child 0 is
                // not the manufacturer view, so true != false. Both views are removed and re-added
                // as [manufacturer, name].
                View firstView = androidx.core.view.ViewGroupKt.get(linearLayout, 0);
                View secondView = androidx.core.view.ViewGroupKt.get(linearLayout, 1);
                // Only children 0 and 1 are added back after removeAllViews.
                linearLayout.removeAllViews();
                linearLayout.addView(secondView);
                linearLayout.addView(firstView);
            }
        }
        if ((dirtyFlags & 4105) != 0) {
            this.nameText.setComponentViewModel(textViewModel);
        }
        if ((dirtyFlags & 5128) != 0) {
            this.rscProductCardReviews.setVisibility(reviewStarsVisibility);
        }
        if ((dirtyFlags & 4108) != 0) {
            this.rscProductCardReviews.setComponentViewModel(reviewStarsViewModel);
        }
        if ((dirtyFlags & 4616) != 0) {
            this.smallProductCardPrice.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 4120) != 0) {
            this.smallProductCardPrice.setComponentViewModel(priceViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        PriceComponent.PriceViewModel priceViewModel = (PriceComponent.PriceViewModel) object;
                        // Child models react only to _all, so any change re-pushes the whole price
                        // model.
                        if (fieldId == AttributeIds._all) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    // Each view model property has its own bit. For example, priceVisibility sets
                    // 0x200, which only mask 0x1208 tests, so only the price visibility is
                    // recomputed and reapplied.
                    DetailsZoneView.DetailsZoneViewModel detailsZoneViewModel = (DetailsZoneView.DetailsZoneViewModel) object;
                    // Bit 0x8 is in every mask, so an _all change refreshes all views.
                    if (fieldId == AttributeIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else if (fieldId == AttributeIds.layoutHeight) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                        }
                    } else if (fieldId == AttributeIds.layoutWidth) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40L;
                        }
                    } else if (fieldId == AttributeIds.namesOrderModel) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                        }
                    } else if (fieldId == AttributeIds.nameViewModel) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else if (fieldId == AttributeIds.manufacturerNameVisibility) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100L;
                        }
                    } else if (fieldId == AttributeIds.manufacturerNameViewModel) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else if (fieldId == AttributeIds.priceVisibility) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200L;
                        }
                    } else if (fieldId == AttributeIds.priceViewModel) {
                        // Shares bit 0x10 with the price model's own _all change.
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                        }
                    } else if (fieldId == AttributeIds.reviewStarsVisibility) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x400L;
                        }
                    } else if (fieldId == AttributeIds.reviewStarsViewModel) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        // An unknown property id returns false and schedules nothing.
                        if (fieldId != AttributeIds.bottomEntities) {
                            return changed;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 0x800L;
                        }
                    }
                    return true;
                }
                ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = (ReviewStarsComponent.ReviewStarsViewModel) object;
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            TextComponent.TextViewModel manufacturerNameViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        TextComponent.TextViewModel nameViewModel = (TextComponent.TextViewModel) object;
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (AttributeIds.viewModel == variableId) {
            // Pointing slot 3 at the new view model stops observing the previous one, so its later
            // changes no longer reach onFieldChange.
            updateRegistration(3, (DetailsZoneView.DetailsZoneViewModel) object);
            this.mViewModel = (DetailsZoneView.DetailsZoneViewModel) object;
            synchronized (this) {
                // Bit 0x8 is in every mask, so a new view model rebinds all views.
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
