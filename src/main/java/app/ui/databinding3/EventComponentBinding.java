/*
 * Binds a ViewModelBrick to a FrameLayout that wraps an EventComponent. It pushes the component
 * view model, its common size and padding attributes, a click handler and the make-shadows flag
 * into those two views. setVariable and the onFieldChange handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and re-runs only the
 * adapter calls whose inputs may have changed. Observable slot 0 tracks the brick, slot 1 its
 * component view model and slot 2 that same object seen as an EventViewModel.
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
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import com.eldaza.component.common.event.EventComponent;
import com.eldaza.jossandmain.R;

public class EventComponentBinding extends EventComponentBindingBase {

    // Views
    @NonNull
    private final FrameLayout eventContainer;

    // Include Layouts
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty flag
    private long mDirtyFlags = -1;

    public EventComponentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration. The cast throws
        // ClassCastException if bound view 1 is not an EventComponent, and bound view 0 is the
        // container.
        super(bindingComponent, root, 3, (EventComponent) bindings[1]);
        this.eventComponent.setTag(null);
        this.eventContainer = ((FrameLayout) bindings[0]);
        this.eventContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the inflated view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for the brick, 0x2 for the component view model, 0x4 for the event view
     * model as a whole, 0x8 for its makeShadows property and 0x10 for full invalidation. Assigning
     * 0x10 alone is enough, because it passes every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return this.onFieldChangeViewModel((ViewModelBrick) object, fieldId);

            case 1 :
                return this.onFieldChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);

            case 2 :
                return this.onFieldChangeViewModelComponentViewModelEventViewModel((EventComponent.EventViewModel) object, fieldId);

            default :
                return false;
        }
    }

    /**
     * Only BR.viewModel is handled, and any other id returns false with nothing changed. The
     * slot-0 listener is moved to the new brick before it is stored.
     */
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

    /**
     * Unlike the other handlers, this one also reacts to the single makeShadows property. It sets
     * its own bit so that change can refresh the corner style without rebinding size, padding or
     * the click handler.
     */
    private boolean onFieldChangeViewModelComponentViewModelEventViewModel(EventComponent.EventViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.makeShadows) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and zeroing under the lock means a change arriving while the views update sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Models
        final ViewModelBrick viewModel = this.mViewModel;
        ComponentViewModel componentViewModel = null;
        EventComponent.EventViewModel eventViewModel = null;
        boolean viewModelMakeShadows = false;
        int viewModelContainerWidth = 0;
        int viewModelContainerHeight = 0;
        Padding padding = null;
        // Example: a lone makeShadows change leaves 0x8. That passes this 0x1f test, so the models
        // are re-read, but it fails the 0x13 and 0x17 tests, so only applyCornerStyleIfTrue runs
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {
            componentViewModel = viewModel != null ? viewModel.getComponentViewModel() : null;
            updateRegistration(1, componentViewModel);
            // 0x13 is brick, component view model and full invalidation. When attrs is null, width
            // and height stay 0 and padding stays null, and these values are still passed to the
            // adapters.
            if ((dirtyFlags & 0x13L) != 0) {
                UIComponentCommonAttrs attrs = componentViewModel != null ? componentViewModel.getCommonAttrs() : null;
                if (attrs != null) {
                    viewModelContainerWidth = attrs.getContainerWidth();
                    padding = attrs.getPadding();
                    viewModelContainerHeight = attrs.getContainerHeight();
                }
            }
            // A component view model of another type throws ClassCastException here. A null one
            // leaves eventViewModel null and makeShadows false.
            eventViewModel = componentViewModel != null ? (EventComponent.EventViewModel) componentViewModel : null;
            updateRegistration(2, eventViewModel);
            if (eventViewModel != null) {
                viewModelMakeShadows = eventViewModel.getMakeShadows();
            }
        }

        // Data Binding
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x17 adds the event view model's whole-object bit to 0x13 but leaves out 0x8, so a
            // makeShadows change alone does not reset the click handler.
            BindingAdaptersComponents.setClickHandler(this.eventComponent, eventViewModel);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdaptersComponents.applyCornerStyleIfTrue(this.eventComponent, viewModelMakeShadows);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.eventComponent, componentViewModel);
            BindingAdaptersComponents.setHeight(this.eventContainer, viewModelContainerHeight);
            BindingAdaptersComponents.setWidth(this.eventContainer, viewModelContainerWidth);
            BindingAdaptersComponents.setPaddings(this.eventContainer, padding);
        }
    }
}
