/*
 * Binds a soft opt-in screen to a SoftOptInViewModel. The opt-out text and its movement method go
 * to one text view, while two nested component view models drive the checkbox and the place-order
 * button. Slot 2 observes the screen model. Slots 0 and 1 observe the nested button and checkbox
 * models, which executeBindings registers again each time it reads them. Any slot change sets its
 * dirty bit, and executeBindings clears the bits and updates only the views whose masks match.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import checkout.softoptin.SoftOptInViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class OptOutBinding extends OptOutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * place_order_container takes slot 4 and opt_out_text_view takes slot 5. These views are held
     * as fields but not bound.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds2.place_order_container, 4);
        sViewsWithIds.put(ViewIds2.opt_out_text_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // status bit flags
    private long mDirtyFlags = -1;

    public OptOutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the place-order button, 2 the soft opt-in text, 3 the
        // checkbox, and 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OptOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for three observable slots: the button model, the checkbox model and the screen
        // model.
        super(bindingComponent, root, 3
                , (CircleImageButtonComponent) bindings[3]
                , (WFTextView) bindings[5]
                , (ButtonComponent) bindings[1]
                , (LinearLayout) bindings[4]
                , (WFTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optOutCheckBox.setTag(null);
        this.placeOrder.setTag(null);
        this.softOptInTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in the masks 0xc, 0xd and 0xe, so this alone refreshes the text,
                // the button and the checkbox.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (ViewIds.viewModel == variableId) {
                // Routes through setViewModel, so setting the variable by id and calling the
                // setter directly behave the same.
                setViewModel((SoftOptInViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SoftOptInViewModel viewModel) {
        // Slot 2 follows the screen view model; null stops observing it.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new screen model refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button model, slot 1 the checkbox model, and slot 2 the screen model.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 1 :
                return onChangeOptOutCheckBoxViewModel((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((SoftOptInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceOrderViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel PlaceOrderViewModel, int fieldId) {
        // Only whole-object (_all) notifications count here. A change to one named field of the
        // button model returns false and does not rebind. The two handlers below follow the same
        // rule.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptOutCheckBoxViewModel(CircleImageButtonComponent.CircleImageButtonViewModel OptOutCheckBoxViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SoftOptInViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model is null, and those nulls are then pushed to the
        // views.
        android.text.method.MovementMethod viewModelMovementMethod = null;
        SoftOptInViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelOptOutText = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelPlaceOrderButtonViewModel = null;
        CircleImageButtonComponent.CircleImageButtonViewModel viewModelOptOutCheckBoxViewModel = null;

        // 0xf covers all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // The text and movement method are reread only for a screen-model change or
            // invalidation (0xc). A notification from a nested model alone does not reread them.
            if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel
                        viewModel = mViewModel;
                if (viewModel != null) {
                        // read viewModel.getMovementMethod()
                        viewModelMovementMethod = viewModel.getMovementMethod();
                        // read viewModel.getOptOutText()
                        viewModelOptOutText = viewModel.getOptOutText();
                }
            }
            // For example, a button-model notification sets 0x1. Then 0x1 & 0xd is nonzero, so the
            // button model is read again and passed to placeOrder, while 0x1 & 0xe is 0, so the
            // checkbox is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel
                        viewModel = mViewModel;
                        // read viewModel.getPlaceOrderButtonViewModel()
                        viewModelPlaceOrderButtonViewModel = (viewModel != null) ? viewModel.getPlaceOrderButtonViewModel() : null;
                // Points slot 0 at whatever object the getter returns now, so a replaced button
                // model stops driving rebinds; null clears the slot.
                updateRegistration(0, viewModelPlaceOrderButtonViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel
                        viewModel = mViewModel;
                        // read viewModel.getOptOutCheckBoxViewModel()
                        viewModelOptOutCheckBoxViewModel = (viewModel != null) ? viewModel.getOptOutCheckBoxViewModel() : null;
                // Points slot 1 at the current checkbox model in the same way.
                updateRegistration(1, viewModelOptOutCheckBoxViewModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the checkbox its component view model; null when there is no screen model.
            this.optOutCheckBox.setComponentViewModel(viewModelOptOutCheckBoxViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.placeOrder.setComponentViewModel(viewModelPlaceOrderButtonViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text is set before its movement method, and both come from the same read of the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.softOptInTextView, viewModelOptOutText);
            TextViewBindings.setMovementMethodValue(this.softOptInTextView, viewModelMovementMethod);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.placeOrderButtonViewModel
        flag 1 (0x2L): viewModel.optOutCheckBoxViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
