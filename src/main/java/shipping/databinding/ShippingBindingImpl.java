/*
 * Connects a shipping layout to an EvdaLorReturnsComponent view model: the constructor gathers the
 * six views, setVariable stores the model, and executeBindings copies the model's disclaimer text,
 * movement method and three shipping texts onto the text components. The model and its four
 * TextViewModel children are each watched in a numbered slot, 0 for the model and 1 to 4 for the
 * children, and a change in slot n sets bit 1<<n in mDirtyFlags. Bit 0x20 marks a full refresh.
 * executeBindings takes and clears the flags under the object's lock, then reads and writes only
 * the values whose masks match.
 */
package shipping.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.garnoren.DataJalvoRia;
import app.garnoren.ShippingIds;
import app.core.simpleshipping.component.EvdaLorReturnsComponent;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class ShippingBindingImpl extends ShippingBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the inner layout binding index 5, so mapBindings puts it in the last of its six
        // slots, which the constructor passes on as shippingText1Layout.
        sViewsWithIds.put(ShippingIds.shipping_text_1_layout, 5);
    }
    private final LinearLayout mboundView0;

    // one bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;

    public ShippingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShippingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the observed slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (TextComponent) bindings[4]
                , (TextComponent) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextComponent) bindings[2]
                , (TextComponent) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingDisclaimerText.setTag(null);
        this.shippingText1.setTag(null);
        this.shippingText2.setTag(null);
        this.shippingText3.setTag(null);
        // Stored under R.id.dataBinding on the root so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20, which every mask in executeBindings includes, so the next pass
            // rereads and rewrites all five values.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state untouched and returns
        // false.
        if (DataJalvoRia.viewModel == variableId) {
            EvdaLorReturnsComponent viewModel = (EvdaLorReturnsComponent) variable;
            // Watching the model in slot 0 routes its change notices to onChangeViewModel.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is part of all five masks, so a new model refreshes every text and the
                // movement method.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EvdaLorReturnsComponent) object, fieldId);
            case 1 :
                return onChangeViewModelDisclaimerText((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShippingText1((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelShippingText2((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelShippingText3((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EvdaLorReturnsComponent ViewModel, int fieldId) {
        // Only a whole-object notice (_all) marks the model dirty; a notice for any single field
        // id is ignored and returns false.
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclaimerText(TextComponent.TextViewModel ViewModelDisclaimerText, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                // Bit 0x2 appears only in mask 0x23, so a change in the disclaimer TextViewModel
                // reapplies that model alone and leaves the movement method as it is.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingText1(TextComponent.TextViewModel ViewModelShippingText1, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingText2(TextComponent.TextViewModel ViewModelShippingText2, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingText3(TextComponent.TextViewModel ViewModelShippingText3, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvdaLorReturnsComponent viewModel = mViewModel;
        MovementMethod viewModelDisclaimerTextMovementMethod = null;
        TextComponent.TextViewModel viewModelDisclaimerText = null;
        TextComponent.TextViewModel viewModelShippingText1 = null;
        TextComponent.TextViewModel viewModelShippingText2 = null;
        TextComponent.TextViewModel viewModelShippingText3 = null;

        // 0x3f is the union of all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.movementMethod
                            viewModelDisclaimerTextMovementMethod = viewModel.getMovementMethod();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.disclaimerText
                            viewModelDisclaimerText = viewModel.getDisclaimerText();
                        }
                        // Re-points slot 1 at the current child, or at null when there is no
                        // model, so later changes in the old child no longer mark the binding
                        // dirty.
                        updateRegistration(1, viewModelDisclaimerText);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shippingText1
                            viewModelShippingText1 = viewModel.getShippingText1();
                        }
                        updateRegistration(2, viewModelShippingText1);
            }
            // Example: shippingText2 fires _all, setting 0x8; 0x29 is the only mask holding that
            // bit, so just shippingText2 is reread and set.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shippingText2
                            viewModelShippingText2 = viewModel.getShippingText2();
                        }
                        updateRegistration(3, viewModelShippingText2);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shippingText3
                            viewModelShippingText3 = viewModel.getShippingText3();
                        }
                        updateRegistration(4, viewModelShippingText3);
            }
        }
        // With a null model the values above stay null, and null is passed to each component
        // selected by the flags.
        if ((dirtyFlags & 0x23L) != 0) {

            this.shippingDisclaimerText.setComponentViewModel(viewModelDisclaimerText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.shippingDisclaimerText.setMovementMethod(viewModelDisclaimerTextMovementMethod);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.shippingText1.setComponentViewModel(viewModelShippingText1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.shippingText2.setComponentViewModel(viewModelShippingText2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.shippingText3.setComponentViewModel(viewModelShippingText3);
        }
    }
}
