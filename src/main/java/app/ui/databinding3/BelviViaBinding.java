/*
 * Keeps a frame and the BelviViaComponent inside it in step with a ViewModelBrick. setVariable and
 * the three change handlers only OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step, walks from the brick to
 * its component view model and then to its common attrs, re-registers listeners on the objects it
 * reached, and pushes values to the views through BindingAdaptersComponents. Each view update is
 * gated by a mask of the bits it depends on, so a change to makeShadowsForBrickkit alone touches
 * only the corner style.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.common.belvivia.BelviViaComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a brick view model to a frame holding a BelviViaComponent. Dirty bits: 1 is the view
 * model, 2 the component view model, 4 the BelviViaViewModel, 8 its makeShadowsForBrickkit
 * property, and 16 is set by invalidateAll.
 */
public class BelviViaBinding extends BelviViaBaseBinding  {

    /**
     * Both null: this layout has no included layouts, and mapBindings finds the two bound views
     * without an id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final com.eldaza.component.common.belvivia.BelviViaComponent mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1;

    public BelviViaBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the local field ids 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3);
        // The 2 is the count of bound views: index 0 comes back as the root frame and index 1 as
        // the component, matching the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        FrameLayout f2 = (FrameLayout) bindings[0];
        this.mboundView0 = f2;
        // Clears the tag that mapBindings used to find this view; the component's tag is cleared
        // the same way below.
        f2.setTag((Object) null);
        com.eldaza.component.common.belvivia.BelviViaComponent belviViaComponent = (com.eldaza.component.common.belvivia.BelviViaComponent) bindings[1];
        this.mboundView1 = belviViaComponent;
        belviViaComponent.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 16, so the first pass runs every branch once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // untouched.
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModelBrick = (ViewModelBrick) variable;
            // Slot 0 now listens to the new brick, which routes its notifications to
            // onChangeViewModel.
            updateRegistration(0, viewModelBrick);
            this.mViewModel = viewModelBrick;
            // This lock pairs with the read-and-clear in executeBindings, so a bit set here is
            // never lost between that read and the reset.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            // Schedules executeBindings rather than running it now, so several setVariable calls
            // before that pass merge into one update.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes by slot: 0 is the brick, 1 its component view model, and 2 the same object seen as a
     * BelviViaViewModel. Returning true lets the base class schedule a rebind; unknown slots and
     * ignored fields return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((ViewModelBrick) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelComponentViewModelExtendedViewModel((com.eldaza.component.common.belvivia.BelviViaComponent.BelviViaViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ViewModelBrick ViewModel, int fieldId) {
        // Only a whole-object notification counts; a change to a single property of the brick is
        // ignored here.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelComponentViewModel(ComponentViewModel ViewModelComponentViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelComponentViewModelExtendedViewModel(com.eldaza.component.common.belvivia.BelviViaComponent.BelviViaViewModel viewModelComponentViewModelExtendedViewModel, int fieldId) {
        // Two outcomes set bits. BR._all sets 4, which reaches the click handler and the corner
        // style. BR.makeShadowsForBrickkit sets 8, which only mask 31 includes. Any other field
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.makeShadowsForBrickkit) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean viewModelComponentViewModelMakeShadowsForBrickkit = false;
        int viewModelComponentViewModelCommonAttrsContainerWidth;
        int viewModelComponentViewModelCommonAttrsContainerHeight;
        ComponentViewModel viewModelComponentViewModel;
        UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs;
        com.eldaza.component.common.belvivia.BelviViaComponent.BelviViaViewModel viewModelComponentViewModelExtendedViewModel = null;
        synchronized (this) {
            // Taking and clearing the flags together means changes that arrive during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // Mask 31 covers every bit, so any pending change re-reads the chain from the brick down.
        if ((dirtyFlags & 31) != 0) {
            int width = 0;
            int height = 0;
            if (viewModel != null) {
                viewModelComponentViewModel = viewModel.getComponentViewModel();
            } else {
                viewModelComponentViewModel = null;
            }
            // Re-points slot 1 at whatever component view model the brick holds now, so
            // onFieldChange tracks the current object.
            updateRegistration(1, viewModelComponentViewModel);
            // Mask 19 is bits 1, 2 and 16. Example: a pass with only bit 8 set gives 8 & 19 = 0,
            // so the size is neither read nor applied.
            if ((19 & dirtyFlags) != 0) {
                if (viewModelComponentViewModel != null) {
                    viewModelComponentViewModelCommonAttrs = viewModelComponentViewModel.getCommonAttrs();
                } else {
                    viewModelComponentViewModelCommonAttrs = null;
                }
                // A null brick, component view model or attrs leaves width and height at 0, and
                // those zeros are passed to setHeight and setWidth.
                if (viewModelComponentViewModelCommonAttrs != null) {
                    width = viewModelComponentViewModelCommonAttrs.getContainerWidth();
                    height = viewModelComponentViewModelCommonAttrs.getContainerHeight();
                }
                viewModelComponentViewModelCommonAttrsContainerHeight = height;
                viewModelComponentViewModelCommonAttrsContainerWidth = width;
            } else {
                viewModelComponentViewModelCommonAttrsContainerHeight = 0;
                viewModelComponentViewModelCommonAttrsContainerWidth = 0;
            }
            if (viewModelComponentViewModel != null) {
                // The component view model must be a BelviViaViewModel here, or this cast throws
                // ClassCastException.
                viewModelComponentViewModelExtendedViewModel = (com.eldaza.component.common.belvivia.BelviViaComponent.BelviViaViewModel) viewModelComponentViewModel;
            }
            // Slot 2 watches the same object as slot 1 but through its BelviViaViewModel type, so
            // its makeShadowsForBrickkit notifications reach the handler as bit 8.
            updateRegistration(2, viewModelComponentViewModelExtendedViewModel);
            if (viewModelComponentViewModelExtendedViewModel != null) {
                viewModelComponentViewModelMakeShadowsForBrickkit = viewModelComponentViewModelExtendedViewModel.getMakeShadowsForBrickkit();
            }
        } else {
            viewModelComponentViewModel = null;
            viewModelComponentViewModelCommonAttrsContainerHeight = 0;
            viewModelComponentViewModelCommonAttrsContainerWidth = 0;
        }
        // Size and bindComponentViewModel run only for bits 1, 2 or 16, not for changes on the
        // BelviViaViewModel alone.
        if ((dirtyFlags & 19) != 0) {
            BindingAdaptersComponents.setHeight(this.mboundView0, viewModelComponentViewModelCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.mboundView0, viewModelComponentViewModelCommonAttrsContainerWidth);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelComponentViewModel);
        }
        // Mask 23 adds bit 4 to mask 19, so a BR._all change on the BelviViaViewModel rebinds the
        // click handler but not the size.
        if ((dirtyFlags & 23) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView1, viewModelComponentViewModelExtendedViewModel);
        }
        // Only this mask includes bit 8, so a makeShadowsForBrickkit change alone reaches
        // applyCornerStyle and nothing else. With no extended view model, the flag passed is
        // false.
        if ((dirtyFlags & 31) != 0) {
            BindingAdaptersComponents.applyCornerStyle(this.mboundView1, viewModelComponentViewModelMakeShadowsForBrickkit);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Bit 16 satisfies every mask in executeBindings, so the next pass applies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
