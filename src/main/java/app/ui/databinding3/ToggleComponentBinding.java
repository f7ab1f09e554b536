/*
 * Binds a ViewModelBrick to a FrameLayout container that holds an included toggle layout with its
 * own ToggleBinding, which is driven from here. The container takes background colour and padding
 * from the common attributes. The component view model, cast to ToggleComponent.ToggleViewModel,
 * is handed to the child binding through setViewModel. Change notices only set mDirtyFlags bits
 * and request a rebind. invalidateAll and hasPendingBindings also cover the child. Slots 0, 1 and
 * 2 track the brick, its component view model and that same object as a toggle view model.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;
import app.ui.binding7.ToggleBinding;
import com.eldaza.component.foundational.toggle.ToggleComponent;
import com.eldaza.jossandmain.R;

public class ToggleComponentBinding extends TextInputBindingBase2 {

    // Views
    @NonNull
    private final ToggleBinding toggleView;
    @NonNull
    private final FrameLayout toggleContainer;

    // Include Layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(2);
        // Root view 0 includes one layout, bound at index 1 with the given layout id. The size 2
        // matches the two bound entries.
        sIncludes.setIncludes(0, new String[] { "components_foundational_toggle" }, new int[] { 1 }, new int[] { LayoutIds.components_foundational_toggle });
        sViewsWithIds = null;
    }

    // Dirty flag
    private long mDirtyFlags = -1;

    public ToggleComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Index 0 is the container and index 1 the child ToggleBinding built from the include.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toggleView = ((ToggleBinding) bindings[1]);
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toggleView);
        this.toggleContainer = ((FrameLayout) bindings[0]);
        this.toggleContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }

        // The child is invalidated too, so a full rebind here also refreshes every view inside the
        // include.
        this.toggleView.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (this.toggleView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return this.onFieldChangeViewModel((ViewModelBrick) object, fieldId);

            case 1 :
                return this.onFieldChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);

            case 2 :
                return this.onFieldChangeViewModelComponentViewModelToggleViewModel((ToggleComponent.ToggleViewModel) object, fieldId);

            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModel = (ViewModelBrick) variableValue;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFieldChangeViewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelComponentViewModelToggleViewModel(ToggleComponent.ToggleViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass ends by calling executePendingBindings on the child, whatever bits were set, so a
     * model handed over through setViewModel is applied in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock lets changes made during binding schedule another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Models
        final ViewModelBrick viewModel = this.mViewModel;
        ToggleComponent.ToggleViewModel toggleViewModel = null;
        Padding padding = null;
        TextColor backgroundColor = null;
        if ((dirtyFlags & 0xfL) != 0) {
            final ComponentViewModel componentViewModel = viewModel != null ? viewModel.getComponentViewModel() : null;
            updateRegistration(1, componentViewModel);
            // 0xb leaves out 0x4, so a toggle view model change alone passes the model to the
            // child again but does not restyle the container.
            if ((dirtyFlags & 0xbL) != 0) {
                UIComponentCommonAttrs attrs = componentViewModel != null ? componentViewModel.getCommonAttrs() : null;
                if (attrs != null) {
                    padding = attrs.getPadding();
                    backgroundColor = attrs.getBackgroundColor();
                }
            }
            // A component view model of another type throws ClassCastException here. A null one
            // passes null to the child.
            toggleViewModel = componentViewModel != null ? (ToggleComponent.ToggleViewModel) componentViewModel : null;
            updateRegistration(2, toggleViewModel);
        }

        // Data Binding
        if ((dirtyFlags & 0xfL) != 0) {
            this.toggleView.setViewModel(toggleViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdaptersComponents.setBackgroundAttr(this.toggleContainer, backgroundColor);
            BindingAdaptersComponents.setPaddings(this.toggleContainer, padding);
        }

        // Child Bindings
        this.toggleView.executePendingBindings();
    }
}
