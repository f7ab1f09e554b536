/*
 * Binds a ShippingSpeedViewModel to the delivery estimate row and tracks what changed in a bit
 * mask of dirty flags. setViewModel, invalidateAll and the change callbacks of observed child view
 * models each set a bit and request a rebind. executeBindings then takes and clears the mask under
 * the lock and refreshes only the views whose inputs are dirty. The view model is observed in
 * local slot 3 and its title, estimate and divider children in slots 0, 1 and 2, each
 * re-registered whenever it is re-read.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.TextViewBindings;
import app.cart.basket.ViewIds;
import app.cart.viewmodels.ShippingSpeedViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import kotlin.text.StringsKt;

public class DeliveryEstimateBinding extends DeliveryEstimateBaseBinding {

    /**
     * Bits are 0x1 title, 0x2 delivery estimate, 0x4 divider, 0x8 view model and 0x10 full
     * invalidate. The field starts with every bit set, but the constructor's invalidateAll
     * replaces it with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public DeliveryEstimateBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped by position, with index 0 being the root ConstraintLayout; the
        // index each view gets decides which superclass field it fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the superclass and this constructor
    private DeliveryEstimateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the count of observable local slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextComponent) bindings[3]
            , (DividerComponent) bindings[4]
            , (ImageView) bindings[5]
            , (WFTextView) bindings[2]
            , (TextComponent) bindings[1]
        );
        this.deliveryEstimate.setTag(null);
        this.divider.setTag(null);
        this.forwardArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingSpeed.setTag(null);
        this.shippingSpeedTitle.setTag(null);
        // Storing this binding as a tag on the root lets data binding find this instance from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is known here; any other id returns false, so the caller
        // can tell it was not applied.
        if (ViewIds.viewModel == variableId) {
            setViewModel((ShippingSpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShippingSpeedViewModel ViewModel) {
        // Moves the slot 3 observer to the new view model, so its whole-object change
        // notifications reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the 0x10 bit alone passes every mask in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShippingSpeedTitle((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryEstimate((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ShippingSpeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShippingSpeedTitle(TextComponent.TextViewModel viewModelShippingSpeedTitle, int fieldId) {
        // Only a notification for all properties counts; a change to a single named property
        // returns false and marks nothing.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryEstimate(TextComponent.TextViewModel viewModelDeliveryEstimate, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDivider(DividerComponent.DividerViewModel viewModelDivider, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShippingSpeedViewModel viewModel, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being set raises a fresh bit and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShippingSpeedColorToUse = 0;
        int viewModelHasEstimatedRt0View8View0 = 0;
        TextComponent.TextViewModel viewModelDeliveryEstimate = null;
        View.OnClickListener viewModelShippingSpeedOnClickListener = null;
        java.lang.String viewModelRetDynamicShipEstimateText = null;
        DividerComponent.DividerViewModel viewModelDivider = null;
        TextComponent.TextViewModel viewModelShippingSpeedTitle = null;
        int viewModelHasEstimatedRtInt0View8View0 = 0;

        ShippingSpeedViewModel viewModel = mViewModel;
        long dirtyBits = dirtyFlags & 0x1fL;
        if (dirtyBits != 0L) {
            // 0x18 means a view model change or a full invalidate, and both change where the row's
            // own text, color, arrow and click listener come from. With a null view model these
            // locals keep their defaults, so the estimate and arrow stay visible and the click
            // listener and shipping speed text are cleared.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    java.lang.String viewModelEstimateText = viewModel.getDataModel().getDeliveryEstimateText();
                    // The estimate is only shown when there is non-blank text
                    boolean viewModelHasEstimatedRt = !(viewModelEstimateText == null || StringsKt.isBlank(viewModelEstimateText));

                    if (viewModelHasEstimatedRt) {
                        viewModelHasEstimatedRt0View8View0 = 0;
                    }
                    else {
                        viewModelHasEstimatedRt0View8View0 = android.view.View.GONE;
                    }
                    viewModelRetDynamicShipEstimateText = viewModel.getShippingSpeedText();
                    viewModelShippingSpeedColorToUse = viewModel.getShippingSpeedTextColor();
                    // 0 is View.VISIBLE and 8 is View.GONE, so the forward arrow shows only when
                    // the data model reports more than one shipping speed.
                    if (viewModel.getDataModel().getHasMultipleShipSpeeds()) { viewModelHasEstimatedRtInt0View8View0 = 0; } else { viewModelHasEstimatedRtInt0View8View0 = 8;}
                    viewModelShippingSpeedOnClickListener = viewModel.getOnClickListener();
                }
            }
            // 0x19 adds the title's own bit. For example, a title change alone leaves the flags at
            // 0x1, which passes only this test and its matching write below, so only the title
            // view is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelShippingSpeedTitle = viewModel.getShippingSpeedTitleViewModel();
                }
                // Registering the new value, even null, drops the observer on the previous title,
                // so a replaced child stops marking this binding dirty.
                updateRegistration(0, viewModelShippingSpeedTitle);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelDeliveryEstimate = viewModel.getDeliveryEstimateViewModel();
                }
                updateRegistration(1, viewModelDeliveryEstimate);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelDivider = viewModel.getDividerComponentViewModel();
                }
                updateRegistration(2, viewModelDivider);
            }
        }
        // Views are written only after all values are read, and each block is guarded by the same
        // mask that decided whether its values were read.
        if ((dirtyFlags & 0x18L) != 0) {
            this.deliveryEstimate.setVisibility(viewModelHasEstimatedRt0View8View0);
            this.forwardArrow.setVisibility(viewModelHasEstimatedRtInt0View8View0);
            this.mboundView0.setOnClickListener(viewModelShippingSpeedOnClickListener);
            TextViewBindingAdapter.setText(this.shippingSpeed, viewModelRetDynamicShipEstimateText);
            TextViewBindings.setTextColorValue(this.shippingSpeed, viewModelShippingSpeedColorToUse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.deliveryEstimate, viewModelDeliveryEstimate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.divider, viewModelDivider);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.shippingSpeedTitle, viewModelShippingSpeedTitle);
        }
    }
}
