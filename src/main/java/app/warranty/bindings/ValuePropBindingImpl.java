/*
 * Binds one feature view model to a value proposition row by handing the model's nested text view
 * model to the text component. The check mark image has no bound values and is found by its view
 * id rather than by a binding tag. Slot 1 watches the feature model and slot 0 watches the nested
 * text model, which is fetched and re-registered on every dirty pass. Bits 1, 2 and 4 mark a text
 * model change, a feature model change and a full redraw, and any one of them rebinds the text.
 */
package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.basket.ui.FeatureViewModel;
import app.product2.AttributeIds;
import app.product2.ViewIds;

public class ValuePropBindingImpl extends ValuePropBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is filled once in the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The check mark carries no binding tag, so mapBindings finds it by this id and stores it
        // at index 2.
        sViewsWithIds.put(ViewIds.value_prop_check_mark, 2);
    }

    public ValuePropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots are mapped: 0 the root, 1 the text and 2 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private ValuePropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed out of index order, the check mark from index 2 and the text from
        // index 1. Two observer slots are reserved.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextComponent) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have their tags cleared; the check mark, found by id, keeps its tag.
        this.valuePropText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the redraw-everything bit, and mask 7 in executeBindings covers it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (AttributeIds.viewModel == variableId) {
            FeatureViewModel viewModel = (FeatureViewModel) variable;
            // Slot 1 follows the feature model, and slot 0 is kept for its nested text model.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (AttributeIds._all) marks a slot dirty; a change to a single property
        // is ignored here.
        switch (localFieldId) {
            case 0:
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * For example, a new feature model gives mask 2, and 7 & 2 is nonzero. getFeatureViewModel is
     * then read, slot 0 moves to that text model and the text component is set. With a null model
     * the text component receives null and slot 0 is cleared.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel viewModelFeatureViewModel1;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelFeatureViewModel = null;
        FeatureViewModel viewModel = this.mViewModel;
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelFeatureViewModel1 = viewModel.getFeatureViewModel();
            } else {
                viewModelFeatureViewModel1 = null;
            }
            // The text model is re-registered on every pass, so a later whole-object change from
            // the current text model sets bit 1 and rebinds.
            updateRegistration(0, viewModelFeatureViewModel1);
            viewModelFeatureViewModel = viewModelFeatureViewModel1;
        }
        if ((dirtyFlags & 7) != 0) {
            // The text view model goes to the component directly, not through a binding adapter.
            this.valuePropText.setComponentViewModel(viewModelFeatureViewModel);
        }
    }
}
