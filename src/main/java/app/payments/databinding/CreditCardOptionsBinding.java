/*
 * Binds an action row to an ActionRowViewModel by setting a click listener on the root frame that
 * forwards each click to the model's handleClick. setVariable or a whole-object change sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes and clears the bits under the lock before
 * applying them.
 */
package app.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.payment.ToggleValues;
import app.payment.ViewAttributes;

import payments.options.ActionRowViewModel;

public class CreditCardOptionsBinding extends AbstractCreditCardOptionsBinding {

    // Binding for ActionRowViewModel
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both text components have no binding expression, so they are found by id: new_credit_card
     * into slot 1 and add into slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ToggleValues.new_credit_card, 1);
        ids.put(ToggleValues.add, 2);
        sViewsWithIds = ids;
    }

    public CreditCardOptionsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CreditCardOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes add first, so slot 2 is passed before slot 1.
        super(component, root, 1, (TextComponent) bindings[2], (TextComponent) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = null;
        ActionRowViewModel viewModel = this.mViewModel;
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                // The lambda captures the model read in this pass; with no model the listener
                // stays null and the row's listener is cleared.
                clickListener = v -> viewModel.handleClick(v);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The two text components are never written here; only the root's listener changes.
            this.mboundView0.setOnClickListener(clickListener);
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
            // Bit 2 alone still lies inside mask 3, so the next executeBindings re-applies the
            // listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ActionRowViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ActionRowViewModel viewModel, int fieldId) {
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewAttributes.viewModel == variableId) {
            // Registration under local field 0 routes the model's notifications to onFieldChange
            // case 0.
            this.updateRegistration(0, (ActionRowViewModel) variable);
            this.mViewModel = (ActionRowViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewAttributes.viewModel);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
