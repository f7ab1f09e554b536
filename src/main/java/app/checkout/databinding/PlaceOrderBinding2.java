/*
 * Fills a disclaimer text view from a CartDisclaimerPresenter by pairing its disclaimer text with
 * its clickable spans; the place-order button component is only held as a field. The presenter is
 * observed in slot 0. A new presenter or a whole-object change sets bit 0x1, invalidateAll sets
 * 0x2, and either bit makes executeBindings read both values again and push them together.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.CartDisclaimerPresenter;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class PlaceOrderBinding2 extends PlaceOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The place-order button component has no bound expression and is given slot 2.
        sViewsWithIds.put(ViewIds2.place_order_button_component, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final WFTextView disclaimerText;
    // status bit flags
    private long mDirtyFlags = -1;

    public PlaceOrderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the disclaimer text, and 2 the button component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlaceOrderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ButtonComponent) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.disclaimerText = (WFTextView) bindings[1];
        this.disclaimerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask of executeBindings, so it forces the disclaimer
                // to be rebuilt.
                mDirtyFlags = 0x2L;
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
                setViewModel((CartDisclaimerPresenter) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartDisclaimerPresenter viewModel) {
        // Slot 0 follows the presenter; null stops observing it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CartDisclaimerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CartDisclaimerPresenter ViewModel, int fieldId) {
        // Only whole-object notifications are handled; any named field returns false and causes no
        // rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.util.List<android.text.style.ClickableSpan> viewModelCreateClickableSpans = null;
        android.text.Spanned viewModelDisclaimerText = null;
        CartDisclaimerPresenter viewModel = mViewModel;

        // 0x3 covers both bits, so either a new presenter or full invalidation rereads the values.
        if ((dirtyFlags & 0x3L) != 0) {


                    // createClickableSpans is called again on every pass that reads, so the spans
                    // always come from the same pass as the text. With a null presenter, both
                    // values stay null.
                    if (viewModel != null) {
                        // read viewModel.disclaimerText
                        viewModelDisclaimerText = viewModel.getDisclaimerText();
                        // read viewModel.createClickableSpans()
                        viewModelCreateClickableSpans = viewModel.createClickableSpans();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text and the span list are applied in one call, so they are never set
            // separately.
            TextViewBindings.setHtmlWithClickableSpans(this.disclaimerText, viewModelDisclaimerText, viewModelCreateClickableSpans);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
