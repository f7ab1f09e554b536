/*
 * Binds a FutureAddressItem to a card layout. Four text components show the item's shipping date,
 * its static text, and the future address name and place, and the root view takes the item's click
 * listener. setVariable stores the item and marks it dirty. onFieldChange turns change
 * notifications from the item, or from the four text view models it returns, into dirty bits.
 * executeBindings runs after requestRebind and consumes those bits, re-reading only the affected
 * getters and pushing the results into their views. All of these share mDirtyFlags, which is read
 * and written only under the binding's own lock.
 */
package app.databinding17;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registry.view.FutureAddressItem;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import uicomponents.databinding.BindingVariables;

public class ShippingDateCardBinding extends ShippingDateBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slots in the bindings
     * array: the arrow icon lands at 5 and the separator at 6, after the tagged views at 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_link_card_arrow_icon, 5);
        sViewsWithIds.put(R.id.separator_view, 6);
    }

    /**
     * Bits 0x1, 0x2, 0x8 and 0x10 belong to the text view models in registration slots 0, 1, 3 and
     * 4. Bit 0x4 is the item itself in slot 2, 0x20 is its click listener, and 0x40 is set by
     * invalidateAll. The -1 start value is replaced by 0x40 as soon as the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ShippingDateCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views, so indices 0 to 6 are valid in the array passed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShippingDateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable registration slots, 0 to 4, that updateRegistration
        // uses below; bindings[5] and bindings[6] are the id-only arrow icon and separator.
        super(bindingComponent, root, 5
                , (TextComponent) bindings[2]
                , (TextComponent) bindings[1]
                , (ImageView) bindings[5]
                , (TextComponent) bindings[3]
                , (View) bindings[6]
                , (TextComponent) bindings[4]
        );
        // mapBindings has already located these views, so their layout tags are cleared.
        this.futureAddressLocation.setTag(null);
        this.futureAddressName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageSendingText.setTag(null);
        this.shippingDateText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first bind with the all-views bit set, so every component is filled, with
        // nulls if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once into a local, so every getter in this pass reads the same object.
        app.registry.view.FutureAddressItem viewModel = this.mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel shippingDateStaticTextViewModelId = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel shippingDateStaticTextFutureAddressPlaceViewModelAndroidStringTextVmShippingDateRangeStaticTextApp = null;
        View.OnClickListener clickEventClickListener = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel futureAddressNameViewModelAndroidStringWishlistActionCardAddressHeader2AppRegistryApp = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel deliveryAndSaleEventsInfoViewModel = null;

        // 0x7f covers every bit. Worked case: a futureAddressName change on the item sets only
        // 0x10, which matches mask 0x54 alone, so only getFutureAddressName is re-read and only
        // the futureAddressName view is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is 0x40 | 0x4 plus the getter's own bit; for example, 0x45 fires for 0x40,
            // 0x4 or 0x1. So invalidateAll or a new item re-reads every getter.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read viewModel.getShippingDate()
                    shippingDateStaticTextViewModelId = ((viewModel) != null) ? viewModel.getShippingDate() : null;
                    // Moves listener slot 0 onto the returned text view model, so its later
                    // changes call onFieldChange with slot 0.
                    updateRegistration(0, shippingDateStaticTextViewModelId);
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    // read viewModel.getFutureAddressPlace()
                    shippingDateStaticTextFutureAddressPlaceViewModelAndroidStringTextVmShippingDateRangeStaticTextApp = ((viewModel) != null) ? viewModel.getFutureAddressPlace() : null;
                    updateRegistration(1, shippingDateStaticTextFutureAddressPlaceViewModelAndroidStringTextVmShippingDateRangeStaticTextApp);
            }
            // The click listener gets no registration slot; it is refreshed only through bits
            // 0x40, 0x4 or 0x20, and 0x20 is set when the item reports a clickListener change.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.getClickListener()
                    clickEventClickListener = ((viewModel) != null) ? viewModel.getClickListener() : null;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read viewModel.getShippingDateStaticText()
                    deliveryAndSaleEventsInfoViewModel = ((viewModel) != null) ? viewModel.getShippingDateStaticText() : null;
                    updateRegistration(3, deliveryAndSaleEventsInfoViewModel);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read viewModel.getFutureAddressName()
                    futureAddressNameViewModelAndroidStringWishlistActionCardAddressHeader2AppRegistryApp = ((viewModel) != null) ? viewModel.getFutureAddressName() : null;
                    updateRegistration(4, futureAddressNameViewModelAndroidStringWishlistActionCardAddressHeader2AppRegistryApp);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {
            // The writes reuse the read masks, so a view is touched only when its value was just
            // recomputed; otherwise the local still holds its null default and must not be
            // applied.
            this.futureAddressLocation.setComponentViewModel(shippingDateStaticTextFutureAddressPlaceViewModelAndroidStringTextVmShippingDateRangeStaticTextApp);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.futureAddressName.setComponentViewModel(futureAddressNameViewModelAndroidStringWishlistActionCardAddressHeader2AppRegistryApp);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null item yields a null listener here, which removes click handling from the root.
            this.mboundView0.setOnClickListener(clickEventClickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.packageSendingText.setComponentViewModel(deliveryAndSaleEventsInfoViewModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.shippingDateText.setComponentViewModel(shippingDateStaticTextViewModelId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, including the 0x40 left by invalidateAll
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every read mask contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeShippingDateStaticTextViewModelShippingDate((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 1 :
            return onChangeShippingDateStaticTextViewModelFutureAddressPlace((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 2 :
            return onChangeViewModel((app.registry.view.FutureAddressItem) object, fieldId);
        case 3 :
            return onChangeShippingDateStaticTextViewModelShippingDateStaticText((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 4 :
            return onChangeShippingDateStaticTextViewModelFutureAddressName((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShippingDateStaticTextViewModelShippingDate(com.eldaza.component.foundational.text.TextComponent.TextViewModel ShippingDateStaticTextViewModel, int fieldId) {
        // Text view models mark their bit only on an _all change; a change to any specific
        // property returns false and triggers nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingDateStaticTextViewModelFutureAddressPlace(com.eldaza.component.foundational.text.TextComponent.TextViewModel ShippingDateStaticTextViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.registry.view.FutureAddressItem ViewModel, int fieldId) {
        // _all maps to 0x4, which every read mask contains, so it refreshes all five values; each
        // named property below maps to the bit of the getter it feeds.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.clickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.futureAddressName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.futureAddressPlace) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.shippingDateStaticText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.shippingDate) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property ids not listed above are ignored.
        return false;
    }
    private boolean onChangeShippingDateStaticTextViewModelShippingDateStaticText(com.eldaza.component.foundational.text.TextComponent.TextViewModel ShippingDateStaticTextViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingDateStaticTextViewModelFutureAddressName(com.eldaza.component.foundational.text.TextComponent.TextViewModel ShippingDateStaticTextViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged.
        if (BindingVariables.viewModel == variableId) {
            FutureAddressItem viewModel = (FutureAddressItem) variable;
            // Slot 2 is moved to the new item before it is stored, so that item's property changes
            // reach onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x4 is in every read mask, so the next executeBindings re-reads all getters
                // of the new item.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
