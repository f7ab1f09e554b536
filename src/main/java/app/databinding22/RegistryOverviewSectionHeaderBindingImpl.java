/*
 * Binds a RegistryOverviewSectionHeaderViewModel to a four-view header by raising bits in
 * mDirtyFlags and letting executeBindings act on them. Bits 0x1, 0x2 and 0x4 stand for the title,
 * action-text and divider models, 0x8 for the header model and 0x10 for a full invalidation.
 * setVariable and the change handlers set these bits under the object lock and request a rebind.
 * Each pass snapshots and clears the bits, rereads the matching child models, moves listeners onto
 * them with updateRegistration and passes them to the views.
 */
package app.databinding22;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.databinding20.DataJalvoRia;

public class RegistryOverviewSectionHeaderBindingImpl extends RegistryOverviewSectionHeaderBindingBase {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    /**
     * No included layouts or id-only views are declared, so the four views are found by binding
     * index alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public RegistryOverviewSectionHeaderBindingImpl(DataBindingComponent _componentTag, View _root) {
        // mapBindings returns four views indexed 0 root layout, 1 title, 2 action, 3 divider,
        // matching the casts below.
        this(_componentTag, _root, ViewDataBinding.mapBindings(_componentTag, _root, 4, sIncludes, sViewsWithIds));

    }
    private RegistryOverviewSectionHeaderBindingImpl(DataBindingComponent _componentTag, View _root, Object[] _bindings) {
        // Provides four observable slots, 0 to 3: the three child models and the header model.
        super(_componentTag, _root, 4
            , (com.eldaza.component.foundational.divider.DividerComponent) _bindings[3]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) _bindings[2]
            , (com.eldaza.component.foundational.text.TextComponent) _bindings[1]
            );
        // Tags are cleared once mapping has found each view.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.sectionAction.setTag(null);
        this.sectionTitle.setTag(null);
        // Lets code holding only the root view retrieve this binding.
        _root.setTag(R.id.dataBinding, this);
        // Forces a first pass so every view is set, to null if no header model is given.
        invalidateAll();

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step keeps changes made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel viewModelDividerViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTitleTextViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelActionTextViewModel = null;
        com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel viewModel = mViewModel;

        // 0x1f is every bit; each mask below is a subset of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. Example: setVariable raises 0x8, which all three masks
            // contain, so every child model is reread. A DataJalvoRia._all change on the divider
            // model raises only 0x4, which matches just 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleTextViewModel
                        viewModelTitleTextViewModel = viewModel.getTitleTextViewModel();
                    }
                // Points slot 0 at the title model just read; a null header model leaves the slot
                // pointing at null.
                updateRegistration(0, viewModelTitleTextViewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionTextViewModel
                        viewModelActionTextViewModel = viewModel.getActionTextViewModel();
                    }
                updateRegistration(1, viewModelActionTextViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dividerViewModel
                        viewModelDividerViewModel = viewModel.getDividerViewModel();
                    }
                updateRegistration(2, viewModelDividerViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null header model each of the three views receives null.
            this.divider.setComponentViewModel(viewModelDividerViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.sectionAction.setComponentViewModel(viewModelActionTextViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.sectionTitle.setComponentViewModel(viewModelTitleTextViewModel);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits. 0x10 is enough because every mask includes it.
                mDirtyFlags = 0x10L;
        }
        // Asks the binding framework to run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last pass means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 title, 1 action text, 2 divider, 3 header model.
        // Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActionTextViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDividerViewModel((com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitleTextViewModel, int fieldId) {
        // A child model marks its bit only for DataJalvoRia._all; other property ids return false.
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionTextViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelActionTextViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerViewModel(com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel ViewModelDividerViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each named property id marks the bit of the one child model it feeds, so only that view is
     * reset. DataJalvoRia._all marks 0x8, which every mask contains.
     */
    private boolean onChangeViewModel(com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.titleTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.actionTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.dividerViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unlisted property ids change nothing and return false.
        return false;
    }

    /**
     * Only DataJalvoRia.viewModel is accepted, and other ids return false. The wrong type throws
     * ClassCastException at the cast. Raising 0x8 rereads all three child models on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (DataJalvoRia.viewModel == variableId) {
                    com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel viewModel = (com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel) variable;
                    // Moves slot 3 onto the new header model, or detaches it when the value is
                    // null.
                    updateRegistration(3, viewModel);
                    this.mViewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    // Observers of this binding are told the variable changed, and requestRebind
                    // schedules the pass that applies it.
                    notifyPropertyChanged(DataJalvoRia.viewModel);
                    requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
