/*
 * Applies a QuantityPickerViewModel to a minus button, a plus button and a quantity text inside a
 * ConstraintLayout. setVariable and onChangeViewModel record changes as bits in mDirtyFlags under
 * the object's lock. executeBindings takes and clears those bits in one step, reads only the
 * getters whose masks match, and pushes the values to the views. Two cached listeners send minus
 * and plus clicks back to the view model. The constructor ends with invalidateAll, so the first
 * pass applies every part.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a QuantityPickerViewModel to two buttons and a quantity text view. Each bit of mDirtyFlags
 * marks one part of the view to reapply on the next executeBindings pass.
 */
public class QuantityPickerBindingImpl extends QuantityPickerBinding {

    /**
     * Null here and in sViewsWithIds, so mapBindings gets no included-layout table and no id-only
     * view table, and returns only the four bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    
    private static final SparseIntArray sViewsWithIds =  null;

    /**
     * Both listeners are created on the first pass that has a non-null view model and reused after
     * that; they are re-pointed together, only under mask 0x41.
     */
    private MinusClickListener mViewModelOnMinusClickAndroidViewViewOnClickListener;
    private PlusClickListener mViewModelOnPlusClickAndroidViewViewOnClickListener;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until the first executeBindings pass. Bits: 0x1
     * view model, 0x2 alphaMin, 0x4 decrease description, 0x8 quantity, 0x10 alphaMax, 0x20
     * increase description, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public QuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of bound views mapBindings returns for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and handed to the super constructor
    private QuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the ConstraintLayout, 1 the decrease button, 2 the quantity text and 3 the
        // increase button. The 1 is the local field count, and onFieldChange handles only slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find the views, then stores this binding on the root under
        // R.id.dataBinding so it can be looked up from the view.
        this.productDecreaseQuantityButton.setTag(null);
        this.productIncreaseQuantityButton.setTag(null);
        this.quantityPicker.setTag(null);
        this.quantityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters write the flags and executeBindings clears them. Any set bit,
        // including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x40 alone; every mask in executeBindings contains 0x40,
        // so the next pass reapplies every part.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuantityPickerComponent.QuantityPickerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each JalvoRia property id to one bit and returns true; other ids return false. _all
     * sets 0x1, which is in every mask. alphaMin leads to getMinusAlpha on the minus button, and
     * alphaMax to getPlusAlpha on the plus button.
     */
    private boolean onChangeViewModel(QuantityPickerComponent.QuantityPickerViewModel viewModel, int fieldId) {
        if (fieldId == app.ui.drawable.JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.alphaMin) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.decreaseContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.currentQuantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.alphaMax) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.increaseContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        int viewModelId = JalvoRia.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            QuantityPickerComponent.QuantityPickerViewModel item = (QuantityPickerComponent.QuantityPickerViewModel) variable;
            // Slot 0 here is the same local field that onFieldChange routes to onChangeViewModel.
            updateRegistration(0, item);
            this.mViewModel = item;
            synchronized(this) {
                // 0x1 matches every mask, so the next pass rereads all getters. Observers of this
                // binding are then told that viewModel changed, and a pass is scheduled.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so changes made during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        QuantityPickerComponent.QuantityPickerViewModel viewModel = mViewModel;
        // Defaults for a null view model: both alphas are 0, so both buttons are drawn fully
        // transparent, and the text, descriptions and listeners are null.
        String viewModelCurrentQuantity = null;
        float viewModelAlphaMax = 0;
        String viewModelIncreaseContentDescription = null;
        float viewModelAlphaMin = 0;
        String viewModelDecreaseContentDescription = null;
        PlusClickListener viewModelJavaLangObjectNullViewModelViewModelOnPlusClickAndroidViewViewOnClickListener = null;
        MinusClickListener viewModelJavaLangObjectNullViewModelViewModelOnMinusClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits. Each inner mask is 0x40|0x1 plus its own property bit, e.g.
        // 0x49 = 0x40|0x8|0x1 for the quantity.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0) && viewModel != null) {
                viewModelAlphaMin = viewModel.getMinusAlpha();
            }
            if (((dirtyFlags & 0x41L) != 0) && viewModel != null) {
                // listeners are cached and re-pointed at the current view model
                PlusClickListener plusListener = this.mViewModelOnPlusClickAndroidViewViewOnClickListener;
                if (plusListener == null) {
                    plusListener = new PlusClickListener();
                    this.mViewModelOnPlusClickAndroidViewViewOnClickListener = plusListener;
                }
                viewModelJavaLangObjectNullViewModelViewModelOnPlusClickAndroidViewViewOnClickListener = plusListener.setValue(viewModel);
                MinusClickListener minusListener = this.mViewModelOnMinusClickAndroidViewViewOnClickListener;
                if (minusListener == null) {
                    minusListener = new MinusClickListener();
                    this.mViewModelOnMinusClickAndroidViewViewOnClickListener = minusListener;
                }
                viewModelJavaLangObjectNullViewModelViewModelOnMinusClickAndroidViewViewOnClickListener = minusListener.setValue(viewModel);
            }
            if (((dirtyFlags & 0x49L) != 0) && viewModel != null) {
                viewModelCurrentQuantity = viewModel.getCurrentQuantity();
            }
            if (((dirtyFlags & 0x61L) != 0) && viewModel != null) {
                viewModelIncreaseContentDescription = viewModel.getIncreaseContentDescription();
            }
            if (((dirtyFlags & 0x45L) != 0) && viewModel != null) {
                viewModelDecreaseContentDescription = viewModel.getDecreaseContentDescription();
            }
            if (((dirtyFlags & 0x51L) != 0) && viewModel != null) {
                viewModelAlphaMax = viewModel.getPlusAlpha();
            }
        }
        // Alpha is set only when SDK_INT is at least 11, and content descriptions only when it is
        // at least 4.
        if ((dirtyFlags & 0x43L) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.productDecreaseQuantityButton.setAlpha(viewModelAlphaMin);
        }
        // With a null view model both listeners are null, which removes click handling from both
        // buttons.
        if ((dirtyFlags & 0x41L) != 0) {
            this.productDecreaseQuantityButton.setOnClickListener(viewModelJavaLangObjectNullViewModelViewModelOnMinusClickAndroidViewViewOnClickListener);
            this.productIncreaseQuantityButton.setOnClickListener(viewModelJavaLangObjectNullViewModelViewModelOnPlusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.productDecreaseQuantityButton.setContentDescription(viewModelDecreaseContentDescription);
        }
        if ((dirtyFlags & 0x51L) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.productIncreaseQuantityButton.setAlpha(viewModelAlphaMax);
        }
        if ((dirtyFlags & 0x61L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.productIncreaseQuantityButton.setContentDescription(viewModelIncreaseContentDescription);
        }
        // Example: a currentQuantity change sets 0x8. Only 0x49 (and the outer 0x7f) match, so
        // only getCurrentQuantity is read and the text updated, while alphas, listeners and
        // descriptions stay as they were.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelCurrentQuantity);
        }
    }

    /**
     * Forwards clicks to the view model last given to setValue. executeBindings calls setValue only with a
     * non-null view model and removes the listener from the button when there is none.
     */
    public static class MinusClickListener implements View.OnClickListener{
        private QuantityPickerComponent.QuantityPickerViewModel value;
        public MinusClickListener setValue(QuantityPickerComponent.QuantityPickerViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMinusClick(arg0); 
        }
    }
    /**
     * Same as MinusClickListener but calls onPlusClick. setValue returns this, so the cached
     * instance is re-pointed and assigned in one expression.
     */
    public static class PlusClickListener implements View.OnClickListener{
        private QuantityPickerComponent.QuantityPickerViewModel value;
        public PlusClickListener setValue(QuantityPickerComponent.QuantityPickerViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPlusClick(arg0); 
        }
    }
}
