/*
 * Binds a CartSummaryViewModel to the items-in-cart card. setVariable stores the model, and
 * executeBindings builds one component view model per view from it and passes each to
 * BindingAdaptersComponents. The shared state is mDirtyFlags, a bit set guarded by
 * synchronized(this): setVariable, invalidateAll and onFieldChange set bits, while executeBindings
 * takes and clears them in one step and rebuilds only the views whose bits were set.
 * updateRegistration ties each built child view model, and the main model, to a local field id, so
 * their change notifications come back through onFieldChange.
 */
package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.homepage.cards.CartSummaryViewModel;
import app.ui.image.ImageComponentFactory;
import app.price.range.PriceComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.design.token.BorderRadius;
import app.homepage2.JalvoRia;
import app.core.homepage.HomepageIds;
import app.ar.util.TextComponentBuildersKt;

public class ItemsInCartDataBindingImpl extends ItemsInCartDataBinding {
    /**
     * No included layouts, so mapBindings collects only views from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single listener instance is cached and reused across rebinds; only its target button view
     * model is swapped.
     */
    private OnClickListenerImpl mViewModelButtonViewModelOnButtonClickAndroidViewViewOnClickListener;
    // Bits 0-5 mark the child view models, bit 6 the view model itself, bit 7 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout in slot 0; it also receives the button's click listener.
     */
    private final LinearLayout mboundView0;

    static {
        // Slots 7 and 8 match the constructor's casts: the card and the image barrier.
        sViewsWithIds.put(HomepageIds.items_in_cart_card, 7);
        sViewsWithIds.put(HomepageIds.items_in_cart_image_barrier, 8);
    }

    public ItemsInCartDataBindingImpl(DataBindingComponent component, View root) {
        // 9 is the slot count, 0 to 8.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ItemsInCartDataBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 7 is the count of local field ids, 0 to 6. Slots: 0 root, 1 header, 2 image, 3 item
        // count, 4 total, 5 price, 6 button, 7 card, 8 barrier.
        super(component, root, 7, (ButtonComponent) bindings[6], (CardView) bindings[7], (TextComponent) bindings[1], (ImageComponent) bindings[2], (Barrier) bindings[8], (TextComponent) bindings[3], (PriceComponent) bindings[5], (TextComponent) bindings[4]);
        // Clears the tags mapBindings used to find these views, leaving each view's tag free for
        // other uses.
        itemsInCartButton.setTag(null);
        itemsInCartHeaderText.setTag(null);
        itemsInCartImage.setTag(null);
        itemsInCartItemsText.setTag(null);
        itemsInCartPrice.setTag(null);
        itemsInCartTotalPrice.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 7 and requests a rebind, so the first pass binds every view, with null view
        // models until setVariable supplies one.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock so that bits set while this pass runs are
        // kept for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CartSummaryViewModel viewModel = this.mViewModel;
        OnClickListenerImpl clickListener = null;
        PriceComponent.PriceViewModel priceViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        TextComponent.TextViewModel itemsInCartTextViewModel;
        ButtonComponent.ButtonViewModel buttonViewModel;
        TextComponent.TextViewModel totalTextViewModel;
        TextComponent.TextViewModel headerTextViewModel;
        // 0xff covers all eight bits. If none is set, every local stays null and none of the bind
        // steps below runs.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xc1 is bit 0 (header changed), bit 6 (new view model) and bit 7 (full rebind). Each
            // section below tests its own bit plus 0xc0.
            if ((0xc1L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // A fresh header view model is built on every pass from the data model's
                    // title.
                    headerTextViewModel = TextComponentBuildersKt.createTextComponentBAfterReset(TextComponentFactory.INSTANCE);
                    headerTextViewModel.setText(viewModel.getDataModel().getTitle());
                } else {
                    headerTextViewModel = null;
                }
                // Registering under id 0 replaces the previous header registration; passing null
                // unregisters it.
                updateRegistration(0, headerTextViewModel);
            } else {
                headerTextViewModel = null;
            }
            if ((0xc2L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // The price is built from getBasketButtonText with an empty second argument.
                    priceViewModel = PriceComponentFactory.INSTANCE.buildSimplePrice(viewModel.getDataModel().getBasketButtonText(), "");
                } else {
                    priceViewModel = null;
                }
                updateRegistration(1, priceViewModel);
            } else {
                priceViewModel = null;
            }
            if ((0xc4L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    totalTextViewModel = viewModel.createTotalTextViewModel();
                } else {
                    totalTextViewModel = null;
                }
                updateRegistration(2, totalTextViewModel);
            } else {
                totalTextViewModel = null;
            }
            // 0xc8 is bit 3 plus 0xc0.
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (viewModel != null) {
                    imageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    // getBasketSubtitle must not return null, because length() is called on it
                    // before the empty check.
                    String imageUrl = viewModel.getDataModel().getBasketSubtitle();
                    // An empty URL counts as missing: "" becomes null and the first item's image is
                    // shown by its id instead.
                    if (imageUrl.length() == 0) {
                        imageUrl = null;
                    }
                    if (imageUrl == null) {
                        imageViewModel.setImageIreId(viewModel.getDataModel().getBasketTitle());
                    } else {
                        imageViewModel.setImageUrl(imageUrl);
                    }
                    // The large corner radius applies on both the id path and the URL path.
                    imageViewModel.getCommonAttrs().setCornerRadius(BorderRadius.LargeBorderRadius.INSTANCE);
                } else {
                    imageViewModel = null;
                }
                updateRegistration(3, imageViewModel);
            } else {
                imageViewModel = null;
            }
            // 0xd0 is bit 4 plus 0xc0.
            if ((0xd0L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    itemsInCartTextViewModel = viewModel.createItemCountTextViewModel();
                } else {
                    itemsInCartTextViewModel = null;
                }
                updateRegistration(4, itemsInCartTextViewModel);
            } else {
                itemsInCartTextViewModel = null;
            }
            // 0xe0 is bit 5 plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0L) {
                if (viewModel != null) {
                    buttonViewModel = viewModel.getButtonViewModel();
                } else {
                    buttonViewModel = null;
                }
                updateRegistration(5, buttonViewModel);
                // With no button view model, clickListener stays null, so the root's click
                // listener is cleared below.
                if (buttonViewModel != null) {
                    clickListener = mViewModelButtonViewModelOnButtonClickAndroidViewViewOnClickListener;
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                        mViewModelButtonViewModelOnButtonClickAndroidViewViewOnClickListener = clickListener;
                    }
                    // Retargets the cached listener; onClick delegates to whichever button view
                    // model was set last.
                    clickListener.setValue(buttonViewModel);
                }
            } else {
                buttonViewModel = null;
                clickListener = null;
            }
        } else {
            // No bits were set, so nothing is rebuilt or rebound.
            buttonViewModel = null;
            clickListener = null;
            headerTextViewModel = null;
            imageViewModel = null;
            priceViewModel = null;
            totalTextViewModel = null;
            itemsInCartTextViewModel = null;
        }
        // The apply phase reuses the same masks, so a view is touched only when its model was
        // rebuilt above. Example: a new CartSummaryViewModel sets 0x40, which matches all six
        // masks, so every view is rebound.
        if ((0xe0L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(itemsInCartButton, buttonViewModel);
            // The button's handler is also set on the root, so a tap anywhere on the row triggers
            // the button view model's onClick.
            mboundView0.setOnClickListener(clickListener);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(itemsInCartHeaderText, headerTextViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(itemsInCartImage, imageViewModel);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(itemsInCartItemsText, itemsInCartTextViewModel);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(itemsInCartPrice, priceViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(itemsInCartTotalPrice, totalTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. Bit 7 alone matches every mask through 0xc0, so the next
            // pass rebuilds all six views.
            this.mDirtyFlags = 128L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                TextComponent.TextViewModel headerTextViewModel = (TextComponent.TextViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                PriceComponent.PriceViewModel priceViewModel = (PriceComponent.PriceViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                TextComponent.TextViewModel totalTextViewModel = (TextComponent.TextViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                TextComponent.TextViewModel itemsInCartTextViewModel = (TextComponent.TextViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                CartSummaryViewModel viewModel = (CartSummaryViewModel) obj;
                if (fieldId == JalvoRia._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == JalvoRia.headerTextViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else if (fieldId == JalvoRia.imageViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else if (fieldId == JalvoRia.itemsInCartTextViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else if (fieldId == JalvoRia.totalTextComponentViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else if (fieldId == JalvoRia.priceComponentViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only JalvoRia.viewModel is accepted; any other variable id returns false and changes
        // nothing.
        int viewModelId = JalvoRia.viewModel;
        boolean handled;
        if (viewModelId == variableId) {
            CartSummaryViewModel viewModel = (CartSummaryViewModel) value;
            // Registers under id 6 before storing, which drops the previous model's registration,
            // so changes on the new model arrive as localFieldId 6.
            updateRegistration(6, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            // Notifies observers of this binding, then schedules a pass; bit 6 makes that pass
            // rebuild all six views.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Click target for the button row. It is attached only after setValue has received a non-null
     * button view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ButtonComponent.ButtonViewModel value;

        public OnClickListenerImpl setValue(ButtonComponent.ButtonViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(View arg) {
            // Forwards the click to the current button view model.
            value.onClick(arg);
        }
    }
}
