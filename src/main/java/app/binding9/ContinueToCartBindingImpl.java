/*
 * Binds a ContinueButtonFactory to the continue-to-cart layout, where the only bound value is the
 * continue button's model. The bits in mDirtyFlags are 1 for a change of the button model, 2 for a
 * new factory and 4 for a full refresh. Any of these bits rebuilds the button model from the
 * factory. Setters only set bits and request a rebind, and executeBindings takes and clears the
 * bits under the lock.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;

import app.product2.AttributeIds;
import app.productcard.ViewIds;
import app.relateditems.cards.ContinueButtonFactory;
import app.productcard.adapters.BindingAdaptersComponents;

public class ContinueToCartBindingImpl extends ContinueToCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The views at indices 3 to 5 are found by their ids, not by tags, so the constructor does
        // not clear their tags.
        sparseIntArray.put(ViewIds.recycler_view, 3);
        sViewsWithIds.put(ViewIds.bottom_drop_shadow, 4);
        sViewsWithIds.put(ViewIds.continue_to_cart_container, 5);
    }

    public ContinueToCartBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ContinueToCartBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 1 holds the button and index 2 the loading indicator container. The 1 is the
        // single observed field, the button model.
        super(dataBindingComponent, view, 1, (ImageView) objArr[4], (ButtonComponent) objArr[1], (FrameLayout) objArr[5], (LinearLayout) objArr[2], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        this.continueToCartButton.setTag(null);
        this.loadingIndicatorContainer.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the bits to the full-refresh value 4, so the first pass builds the button model.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContinueButtonFactory continueButtonFactory = this.mViewModel;
        ButtonComponent.ButtonViewModel buttonViewModel = null;
        // Mask 7 is all three bits, so even a change of the button model alone calls
        // createContinueButton again and registers the new model. A null factory binds a null
        // model to the button.
        if ((dirtyFlags & 7) != 0) {
            if (continueButtonFactory != null) {
                buttonViewModel = continueButtonFactory.createContinueButton();
            }
            updateRegistration(0, buttonViewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueToCartButton, buttonViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) object;
        // Only the all-properties id marks the button dirty; other property ids return false.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        setViewModel((ContinueButtonFactory) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ContinueButtonFactory continueButtonFactory) {
        // The factory is stored without being registered as an observed field. Only a new call
        // here, not a change inside the factory, sets bit 2.
        this.mViewModel = continueButtonFactory;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
    }
}
