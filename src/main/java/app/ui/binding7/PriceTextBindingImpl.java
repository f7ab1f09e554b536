/*
 * Binds a price row that is a linear container holding a currency symbol view and a price text
 * component. The three setters and setVariable record which value changed as a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits and touches only the
 * views whose mask matches. Only the text view model is observed, through slot 0. A change it
 * reports as BR._all marks it dirty again. The symbol and the color change only when their setters
 * are called.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.component.foundational.text.TextViewBindingAdapters;
import app.design.token.TextColor;
import app.core.main.BR;

public class PriceTextBindingImpl extends PriceTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout priceContainer;
    private final AppCompatTextView currencySymbolText;
    private final com.eldaza.component.foundational.text.TextComponent priceText;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with only the
     * rebind-all bit, 0x8.
     */
    private long mDirtyFlags = -1L;
    public PriceTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The local field count of 1 is the single observed slot, 0, which holds the price text
        // view model.
        super(bindingComponent, root, 1
        );
        // Finds the three tagged views of the layout in the order container, symbol, price. The
        // casts below depend on that order.
        Object[] listeners = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.priceContainer = (android.widget.LinearLayout) listeners[0];
        this.priceContainer.setTag(null);
        this.currencySymbolText = (androidx.appcompat.widget.AppCompatTextView) listeners[1];
        this.currencySymbolText.setTag(null);
        this.priceText = (com.eldaza.component.foundational.text.TextComponent) listeners[2];
        this.priceText.setTag(null);
        // Stores this binding on the root view under the data-binding id, so the binding can later
        // be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while the views are
        // being updated then leaves fresh bits and a new rebind request instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel priceTextViewModel = mPriceTextViewModel;
        java.lang.String currencySymbol = mCurrencySymbol;
        TextColor priceTextColor = mPriceTextColor;

        // read priceTextViewModel
        // read currencySymbol
        // read priceTextColor
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencySymbolText, currencySymbol);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same color goes to both views, so the symbol and the amount always change color
            // together.
            TextViewBindingAdapters.setTextColor(this.currencySymbolText, priceTextColor);
            TextViewBindingAdapters.setTextColor(this.priceText, priceTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.priceText.setComponentViewModel(priceTextViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): priceTextViewModel
        flag 1 (0x2L): currencySymbol
        flag 2 (0x4L): priceTextColor
        flag 3 (0x8L): rebind all
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three price variables. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.priceTextViewModel == variableId) {
            setPriceTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) variable);
        }
        else if (BR.currencySymbol == variableId) {
            setCurrencySymbol((java.lang.String) variable);
        }
        else if (BR.priceTextColor == variableId) {
            setPriceTextColor((TextColor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceTextColor(TextColor PriceTextColor) {
        this.mPriceTextColor = PriceTextColor;
        // The color is a plain value with no observer. Only this setter marks it dirty.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceTextColor);
        requestRebind();
    }
    @Override
    public void setPriceTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel PriceTextViewModel) {
        // Slot 0 now observes the new view model, and registering a new one in the slot drops the
        // observer on the previous one. Passing null clears the slot.
        updateRegistration(0, PriceTextViewModel);
        this.mPriceTextViewModel = PriceTextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceTextViewModel);
        requestRebind();
    }
    @Override
    public void setCurrencySymbol(java.lang.String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currencySymbol);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal = false;
        switch (localFieldId) {
            case 0 :
                returnVal = onFieldChangePriceTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
                return returnVal;
        }
        return false;
    }
    private boolean onFieldChangePriceTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel PriceTextViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty. Notices about single
        // properties return false and cause no rebind from this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
