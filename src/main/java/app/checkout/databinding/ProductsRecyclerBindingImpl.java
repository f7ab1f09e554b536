/*
 * Binds a NewShipmentViewModel to a shipment section made of a root LinearLayout, a FrameLayout, a
 * shipment-number TextComponent and two included layouts; the RecyclerView is exposed but not
 * bound here. The top model and three models taken from it each sit in an observable slot, 0 to 3.
 * A notification from a slot sets its dirty bit, and executeBindings recomputes only the values
 * whose masks meet the dirty bits. The derived models are fetched again and re-registered whenever
 * the top model changes, so their slots follow the current model. The two included bindings are
 * invalidated with this one, count toward its pending state, and are flushed at the end of every
 * pass.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.ui.drawable.LayoutIds;
import app.ui.res.ResourceIds;
import app.cart.basket.ViewIds;
import app.cart.viewmodels.ScheduledDeliveryViewModel;
import app.cart.viewmodels.NewShipmentViewModel;
import app.cart.viewmodels.ShippingSpeedViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class ProductsRecyclerBindingImpl extends ProductsRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all: the two includes go into slots 3 and 4 inside slot 0
        // (the root), and the RecyclerView found by id goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                6);
        sIncludes.setIncludes(
            0,
            new String[] {"cart_shipping_speed", "cart_schedule_delivery_row"},
            new int[] {3, 4},
            new int[] {LayoutIds.cart_shipping_speed, LayoutIds.cart_schedule_delivery_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.products_recycler_view, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final DeliveryEstimateBaseBinding mboundView01;
    private final DateTitleBinding mboundView02;
    private final FrameLayout mboundView1;
    private final TextComponent mboundView2;

    public ProductsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot order is 0 root LinearLayout, 1 FrameLayout, 2 TextComponent, 3 and 4 included
        // bindings, 5 RecyclerView; the casts below depend on it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 shipping speed model, 1 view model, 2 shipment number model and
        // 3 address model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (DeliveryEstimateBaseBinding) bindings[3];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (DateTitleBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the "all" flag; every mask in executeBindings includes it, so a full
            // invalidate recomputes every value.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their own views are not covered by this
        // binding's flags.
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // flushes both of them.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state.
        if (ViewIds.viewModel == variableId) {
            setViewModel((NewShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewShipmentViewModel ViewModel) {
        // Slot 1 holds the top model; registering a new model there moves the slot's listener off
        // the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered object's notification arrives here, and the case number picks which
        // dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShippingSpeedViewModel((ShippingSpeedViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((NewShipmentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShipmentNumberViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAddressViewModel((ScheduledDeliveryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShippingSpeedViewModel(ShippingSpeedViewModel ViewModelShippingSpeedViewModel, int fieldId) {
        // A whole-object change of the shipping speed model sets bit 0x1, which reruns the 0x23
        // block.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NewShipmentViewModel ViewModel, int fieldId) {
        // Field-specific notifications set narrower bits. scheduledDeliveryViewModel sets 0x18,
        // which redoes only the address model and the basket visibility (0x18 & 0x2a = 0x8, 0x18 &
        // 0x32 = 0x10). scheduleDeliveryVisibility sets 0x10, which meets only the 0x32 mask.
        // Other field ids return false.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.scheduledDeliveryViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == ViewIds.scheduleDeliveryVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipmentNumberViewModel(TextComponent.TextViewModel ViewModelShipmentNumberViewModel, int fieldId) {
        // Bit 0x4 reruns only the shipment number binding through mask 0x26.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressViewModel(ScheduledDeliveryViewModel ViewModelAddressViewModel, int fieldId) {
        // Bit 0x8 reruns only the address binding through mask 0x2a.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a notification during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when viewModel is null: visibility 0 equals View.VISIBLE and the
        // sub-models are null, so the views are shown and the children get a null model.
        int viewModelBasketVisibility = 0;
        ShippingSpeedViewModel viewModelShippingSpeedViewModel = null;
        NewShipmentViewModel viewModel = mViewModel;
        TextComponent.TextViewModel viewModelShipmentNumberViewModel = null;
        int viewModelShippingSpeedVisibility = 0;
        ScheduledDeliveryViewModel viewModelAddressViewModel = null;
        int viewModelScheduleDeliveryVisibility = 0;

        // 0x3f means any of the six bits. Each inner mask is flag 1 (view model) plus flag 5 (all)
        // plus the bits of the values it depends on, for example 0x23 = 0x20 | 0x2 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // A notification from the shipping speed model itself (bit 0x1) also lands
                        // here, so the model is requested again from viewModel rather than reused.
                        viewModelShippingSpeedViewModel = viewModel.createShippingSpeedViewModel();
                    }
                // Re-registering slot 0 moves the listener to the model just fetched; with null,
                // observation of the old model ends.
                updateRegistration(0, viewModelShippingSpeedViewModel);
            }
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // Recomputed on bit 0x10, which both scheduledDeliveryViewModel and
                        // scheduleDeliveryVisibility notifications set.
                        viewModelBasketVisibility = viewModel.getBasketVisibility();
                    }
            }
        if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        viewModelShippingSpeedVisibility = viewModel.getShippingSpeedVisibility();
                        viewModelScheduleDeliveryVisibility = viewModel.getDisplayModeVisibility();
                    }
            }
        if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        viewModelShipmentNumberViewModel = viewModel.getShipmentNumberViewModel();
                    }
                updateRegistration(2, viewModelShipmentNumberViewModel);
            }
        if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        viewModelAddressViewModel = viewModel.getAddressViewModel();
                    }
                updateRegistration(3, viewModelAddressViewModel);
            }
        }
        // Values are written only after all are computed, each under the mask that computed it, so
        // a local still at its default is never written unless its mask matched.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.getRoot().setVisibility(viewModelShippingSpeedVisibility);
            this.mboundView1.setVisibility(viewModelScheduleDeliveryVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView01.setViewModel(viewModelShippingSpeedViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView02.getRoot().setVisibility(viewModelBasketVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView02.setViewModel(viewModelAddressViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The binding adapter pushes the shipment number model onto the TextComponent.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelShipmentNumberViewModel);
        }
        // The children are flushed on every pass, even when no bit matched, so their pending
        // changes appear together with this binding's.
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingSpeedViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): shipmentNumberViewModel
        flag 3 (0x8L): addressViewModel, scheduledDeliveryViewModel
        flag 4 (0x10L): scheduledDeliveryViewModel, scheduleDeliveryVisibility
        flag 5 (0x20L): all (set by N1)
    flag mapping end*/
}
