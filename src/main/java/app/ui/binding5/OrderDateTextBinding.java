/*
 * Binds a DatePlacedCell to the order-date text component. On each pass the cell builds a text
 * model, which is registered as an observable and passed to the component. Bit 1 of dirtyFlags
 * marks a change to the cell, bit 2 a change to the built text model, and bit 4 a full rebind. Any
 * of these bits rebuilds and rebinds the text.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.myaccount.orderdetail.cells.DatePlacedCell;
import app.productcard.adapters.BindingAdaptersComponents;
import ui.attributes.AttributeIds;

public class OrderDateTextBinding extends OrderDateBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OrderDateTextBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private OrderDateTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // fieldCount 2 reserves slot 0 for the cell and slot 1 for the text model it builds.
        super(component, view, 2, (TextComponent) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderDate.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // the pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DatePlacedCell viewModel = this.mViewModel;
        TextComponent.TextViewModel viewModelBuildDatePlacedText = null;
        // 0x7 covers all three bits. A change reported by the old text model (bit 2) is answered
        // by asking the cell for a new one through buildDatePlacedText.
        if ((dirtyFlags & 0x7l) != 0) {
            if (viewModel != null) {
                viewModelBuildDatePlacedText = viewModel.buildDatePlacedText();
            }
            // Registers the new text model in slot 1 and drops the previous one. The model is null
            // when there is no cell.
            updateRegistration(1, viewModelBuildDatePlacedText);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // Pushes the text model, or null, into the order-date component.
            BindingAdaptersComponents.bindComponentViewModel(this.orderDate, viewModelBuildDatePlacedText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, and it satisfies the 0x7 mask.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the cell registered in setVariable. Case 1 is the text model registered in
        // executeBindings.
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((DatePlacedCell) object, fieldId);
        case 1:
            return onChangeViewModelBuildDatePlacedText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DatePlacedCell viewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBuildDatePlacedText(TextComponent.TextViewModel viewModelBuildDatePlacedText, int fieldId) {
        // Only the catch-all field id marks bit 2.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            // Slot 0 watches the new cell. Its catch-all changes mark bit 1, the same bit that is
            // set just below.
            updateRegistration(0, (DatePlacedCell) variable);
            this.mViewModel = (DatePlacedCell) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
