/*
 * Binds a FeatureItem to a feature row by handing the item's feature text model to valuePropText.
 * setVariable, and notifications from the item or its text model, set bits in mDirtyFlags.
 * executeBindings clears those bits and, for any bit, re-reads getFeatureViewModel and rebinds the
 * text. The check mark is mapped but never bound.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.product2.AttributeIds;
import app.product2.ViewIds;
import app.relateditems.cards.FeatureItem;

public class ValuePropBindingImpl extends ValuePropBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // initialize sparse array with ids
        sViewsWithIds = new SparseIntArray();
        // Places the check mark at bindings[2] by its view id, so the constructor does not clear a
        // tag on it.
        sViewsWithIds.put(ViewIds.value_prop_check_mark, 2);
    }


    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ValuePropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 3 views: 0 the root, 1 the text and 2 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValuePropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 the text model and 1 the item.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
        );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.valuePropText.setTag((Object) null);


        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
        invalidateAll();
    }

    private final ConstraintLayout mboundView0;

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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 and 0x2 mark the text model and the item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return setValuePropTextTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return setViewModel((FeatureItem) object, fieldId);
        }
    }

    // marks the bindings that depend on the changed observable as dirty
    private boolean setValuePropTextTextViewModel(TextComponent.TextViewModel ValuePropTextTextViewModel,
                                                  int fieldId) {
        // Only whole-object changes count; notifications for other property ids return false.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setViewModel(FeatureItem ValuePropViewModel,
                                 int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = AttributeIds.viewModel;
        if (viewModelId == variableId) {
            FeatureItem viewModel = (FeatureItem) variable;
            // Slot 1 now watches the new item, or nothing for null, so the item's _all
            // notifications set 0x2.
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags in the same locked read lets later notifications start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TextComponent.TextViewModel valuePropTextTextComponent = null;
        FeatureItem viewModel = mViewModel;

        // Mask 0x7 covers every bit, so the item, its text model and a full rebind all take one
        // path. Example: a text model notification sets 0x1, and 0x1 & 0x7 is nonzero.
        // getFeatureViewModel is therefore called again, and slot 0 is re-registered to its
        // result.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getFeatureViewModel()
                valuePropTextTextComponent = viewModel.getFeatureViewModel();
            }

            // A null item registers null, which drops any earlier text model.
            updateRegistration(0, valuePropTextTextComponent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item, the text view gets a null model.
            this.valuePropText.setComponentViewModel(valuePropTextTextComponent);
        }
    }
}
