/*
 * Binds a RegistryPrivacyPresenter to a section of ten views. Those views are: a text and toggle
 * pair; a block of mboundView3 to mboundView5 that share one visibility; a title, description and
 * action text; and a final text line whose visibility and text come from the presenter.
 * setVariable stores the presenter in the inherited mViewModel. onFieldChange converts
 * notifications from the presenter, or from the nine view models it returns, into dirty bits.
 * executeBindings later consumes those bits, re-reading only the presenter methods whose inputs
 * changed and pushing the results into the matching components. mDirtyFlags is the state these
 * methods share, and it is touched only under the binding's lock.
 */
package app.databinding17;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.toggle.ToggleComponent;
import com.eldaza.jossandmain.R;
import registry.privacy.ui.RegistryPrivacyPresenter;
import uicomponents.databinding.BindingVariables;

public class ToggleSectionBinding extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is registered by id alone, so mapBindings finds all ten views through their layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 through 0x200 follow registration slots 0 to 9, with slot 7 (0x80) being the
     * presenter itself. 0x400 stands for the presenter's searchableSectionVisibility property, and
     * 0x800 is set by invalidateAll. The -1 start value is overwritten when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final TextComponent mboundView1;
    private final ToggleComponent mboundView2;
    private final TextComponent mboundView3;
    private final ToggleComponent mboundView4;
    private final ToggleComponent mboundView5;
    private final TextComponent mboundView6;
    private final TextComponent mboundView7;
    private final ActionTextComponent mboundView8;
    private final TextComponent mboundView9;

    public ToggleSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten views map to indices 0 to 9, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToggleSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves ten registration slots, 0 to 9, for the updateRegistration calls in
        // executeBindings and setVariable.
        super(bindingComponent, root, 10
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are mapped, each layout tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ToggleComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ToggleComponent) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ToggleComponent) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextComponent) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextComponent) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ActionTextComponent) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextComponent) bindings[9];
        this.mboundView9.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first bind with the all-views bit set, so every component is filled, with
        // nulls if no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving mid-bind
            // sets new bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every read in this pass uses the same
        // object.
        registry.privacy.ui.RegistryPrivacyPresenter viewModel = this.mViewModel;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelDeactivateActionTextViewModelId = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSectionTitleViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelDeactivateTitleViewModelId = null;
        com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel viewModelVisibilityToggleViewModelId = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelDeactivateDescriptionViewModelId = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSearchableSectionTextViewModelId = null;
        int viewModelSearchableSectionVisibility = 0;
        com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel viewModelSearchableToggleViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSearchableTitleViewModel = null;
        int viewModelDeactivateVisibilityInt = 0;
        com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel viewModelPublishableToggleViewModel = null;

        // 0xfff covers all twelve bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Every mask contains 0x880, so invalidateAll or a new presenter re-reads all values;
            // each mask adds its own bit, for example 0x881 = 0x800 | 0x80 | 0x1.
            if ((dirtyFlags & 0x881L) != 0) {
                    // read viewModel.createVisibilityTitle()
                    viewModelSectionTitleViewModel = ((viewModel) != null) ? viewModel.createVisibilityTitle() : null;
                    // Registers the returned title in slot 0, so its _all changes set 0x1; no
                    // presenter property maps to 0x1, so a different title object is picked up
                    // only through 0x80 or 0x800.
                    updateRegistration(0, viewModelSectionTitleViewModel);
            }
            // Bit 0x2 is set only by this text view model's own _all change in slot 1.
            if ((dirtyFlags & 0x882L) != 0) {
                    // read viewModel.getSaveFailedText()
                    viewModelSearchableSectionTextViewModelId = ((viewModel) != null) ? viewModel.getSaveFailedText() : null;
                    updateRegistration(1, viewModelSearchableSectionTextViewModelId);
            }
            // Bit 0x4 is set both by this toggle's _all change and by the presenter's
            // visibilityToggleViewModel property.
            if ((dirtyFlags & 0x884L) != 0) {
                    // read viewModel.getPublicToggleProperty()
                    viewModelVisibilityToggleViewModelId = ((viewModel) != null) ? viewModel.getPublicToggleProperty() : null;
                    updateRegistration(2, viewModelVisibilityToggleViewModelId);
            }
            // Mask 0xc80 adds 0x400, which only the presenter's searchableSectionVisibility
            // property sets.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.isVisible() ? View.VISIBLE : View.GONE
                    viewModelSearchableSectionVisibility = ((viewModel) != null && !viewModel.isVisible()) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Slot 3 holds the action text; the presenter's deactivateActionTextViewModel property
            // sets the same 0x8 bit.
            if ((dirtyFlags & 0x888L) != 0) {
                    // read viewModel.createDeactivateAction()
                    viewModelDeactivateActionTextViewModelId = ((viewModel) != null) ? viewModel.createDeactivateAction() : null;
                    updateRegistration(3, viewModelDeactivateActionTextViewModelId);
            }
            if ((dirtyFlags & 0x890L) != 0) {
                    // read viewModel.createDeactivateTitle()
                    viewModelDeactivateTitleViewModelId = ((viewModel) != null) ? viewModel.createDeactivateTitle() : null;
                    updateRegistration(4, viewModelDeactivateTitleViewModelId);
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                    // read viewModel.createDeactivateSubtext()
                    viewModelDeactivateDescriptionViewModelId = ((viewModel) != null) ? viewModel.createDeactivateSubtext() : null;
                    updateRegistration(5, viewModelDeactivateDescriptionViewModelId);
            }
            // This value has no bit of its own: it is re-read only when the presenter is replaced,
            // reports _all, or invalidateAll runs. A null presenter gives 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0x880L) != 0) {
                    // read viewModel.getSaveFailedVisibility()
                    viewModelDeactivateVisibilityInt = ((viewModel) != null) ? viewModel.getSaveFailedVisibility() : 0;
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                    // read viewModel.getSearchableToggleProperty()
                    viewModelSearchableToggleViewModel = ((viewModel) != null) ? viewModel.getSearchableToggleProperty() : null;
                    updateRegistration(6, viewModelSearchableToggleViewModel);
            }
            // Slot 7 belongs to the presenter, so the publishable toggle uses slot 8 and bit
            // 0x100.
            if ((dirtyFlags & 0x980L) != 0) {
                    // read viewModel.getPublishableToggleProperty()
                    viewModelPublishableToggleViewModel = ((viewModel) != null) ? viewModel.getPublishableToggleProperty() : null;
                    updateRegistration(8, viewModelPublishableToggleViewModel);
            }
            // Slot 9 and bit 0x200 are also set by the presenter's searchableTitleViewModel
            // property.
            if ((dirtyFlags & 0xa80L) != 0) {
                    // read viewModel.createSearchSettingsTitle()
                    viewModelSearchableTitleViewModel = ((viewModel) != null) ? viewModel.createSearchSettingsTitle() : null;
                    updateRegistration(9, viewModelSearchableTitleViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x881L) != 0) {
            // The writes mirror the read masks, so each component is updated only when its value
            // was just recomputed; otherwise the local still holds its null or 0 default and must
            // not be applied.
            this.mboundView1.setComponentViewModel(viewModelSectionTitleViewModel);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.mboundView2.setComponentViewModel(viewModelVisibilityToggleViewModelId);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // One computed visibility drives all three views of the block together.
            this.mboundView3.setVisibility(viewModelSearchableSectionVisibility);
            this.mboundView4.setVisibility(viewModelSearchableSectionVisibility);
            this.mboundView5.setVisibility(viewModelSearchableSectionVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Visibility and view model for mboundView3 use separate masks, so either can change
            // without the other.
            this.mboundView3.setComponentViewModel(viewModelSearchableTitleViewModel);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            this.mboundView4.setComponentViewModel(viewModelSearchableToggleViewModel);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            this.mboundView5.setComponentViewModel(viewModelPublishableToggleViewModel);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            this.mboundView6.setComponentViewModel(viewModelDeactivateTitleViewModelId);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            this.mboundView7.setComponentViewModel(viewModelDeactivateDescriptionViewModelId);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            this.mboundView8.setComponentViewModel(viewModelDeactivateActionTextViewModelId);
        }
        // mboundView9 is the save-error line: its visibility and its text both come from the
        // presenter's save-failed state.
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView9.setVisibility(viewModelDeactivateVisibilityInt);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            this.mboundView9.setComponentViewModel(viewModelSearchableSectionTextViewModelId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, including 0x800 before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800 alone rather than ORing, since every read mask contains it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number equals the localFieldId passed to updateRegistration; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSectionTitleViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelSearchableSectionTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelVisibilityToggleViewModel((com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel) object, fieldId);
        case 3 :
            return onChangeViewModelDeactivateActionTextViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
        case 4 :
            return onChangeViewModelDeactivateTitleViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 5 :
            return onChangeViewModelDeactivateDescriptionViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 6 :
            return onChangeViewModelSearchableToggleViewModel((com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel) object, fieldId);
        case 7 :
            return onChangeViewModel((registry.privacy.ui.RegistryPrivacyPresenter) object, fieldId);
        case 8 :
            return onChangeViewModelPublishableToggleViewModel((com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel) object, fieldId);
        case 9 :
            return onChangeViewModelSearchableTitleViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionTitleViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModel, int fieldId) {
        // Child view models report only _all; a change to a specific property on them returns
        // false and causes no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchableSectionTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityToggleViewModel(com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeactivateActionTextViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeactivateTitleViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeactivateDescriptionViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchableToggleViewModel(com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(registry.privacy.ui.RegistryPrivacyPresenter ViewModel, int fieldId) {
        // _all maps to 0x80, which is in every mask, so it refreshes everything. Each named
        // property maps to the bit of the presenter method behind it; for example,
        // deactivateTitleViewModel sets 0x10 and re-reads only createDeactivateTitle.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.visibilityToggleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.searchableSectionVisibility) {
            // This is the only place that sets 0x400, which re-reads isVisible and re-applies
            // visibility to the three block views.
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.searchableTitleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.searchableToggleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.publishableToggleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.deactivateTitleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.deactivateDescriptionViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.deactivateActionTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids not listed above are ignored.
        return false;
    }
    private boolean onChangeViewModelPublishableToggleViewModel(com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchableTitleViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BindingVariables.viewModel == variableId) {
            RegistryPrivacyPresenter viewModel = (RegistryPrivacyPresenter) variable;
            // Slot 7 is moved to the new presenter first, so that presenter's property changes
            // reach onChangeViewModel.
            updateRegistration(7, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x80 is in every mask, so the next bind re-reads all presenter values.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
