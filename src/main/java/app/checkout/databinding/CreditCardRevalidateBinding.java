/*
 * Concrete binding for the credit-card revalidation layout, a RelativeLayout root with two
 * WFTextViews. A ViewModelClickListener built with this holder and id 1 serves as the root's click
 * listener, and the CallbackViewModel set through setVariable is observed in slot 0. Dirty bit 1
 * marks a model change and bit 2 marks a full invalidation. executeBindings does view work only
 * for bit 2, attaching the click listener.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import com.eldaza.checkout.schedule.clicks.ViewModelClickListener;
import app.payment.callback.CallbackViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CreditCardRevalidateBinding extends RevalidateCreditCardBinding implements ViewModelClickListener.ViewModelHolder {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mClickCallback;
    private final RelativeLayout mboundView0;



    public CreditCardRevalidateBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view) {
        // The array size 3 covers the root at index 0 and the two text views at 1 and 2, matching
        // the casts in the private constructor.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CreditCardRevalidateBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The 1 reserves a single observer slot, which setVariable fills as slot 0.
        super(DataBindingComponent, view, 1, (WFTextView) objArr[1], (WFTextView) objArr[2]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // Storing the binding under the keyed dataBinding tag lets code holding only the root view
        // retrieve this object.
        view.setTag(R.id.dataBinding, this);

        // The listener is created before invalidateAll so it already exists when the first
        // executeBindings attaches it.
        this.mClickCallback = new ViewModelClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Declared after the constructors, but as a static field it is filled during class
     * initialization, before any constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds2.revalidate_creditcard_text, 1);
        sViewsWithIds.put(ViewIds2.update_wording, 2);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 from invalidateAll leads to work; bit 1 from setVariable or onFieldChange is
        // just cleared here.
        if ((j & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mClickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id returns false so the caller knows this binding does not handle it.
        int viewModel = ViewIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        CallbackViewModel callbackViewModel = (CallbackViewModel) obj;
        // Registering in slot 0 routes the model's change notifications to onFieldChange with
        // index 0.
        updateRegistration(0, callbackViewModel);
        this.mViewModel = callbackViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        CallbackViewModel callbackViewModel = (CallbackViewModel) obj;
        // Only whole-object notifications count. A change to a single named property returns false
        // and sets no dirty bit.
        if (i2 != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
