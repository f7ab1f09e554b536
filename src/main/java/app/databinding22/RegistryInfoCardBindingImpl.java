/*
 * Binds a RegistryInfoCardViewModel to a six-view card layout by tracking dirty bits in
 * mDirtyFlags. setVariable and the change handlers set bits under the object lock and request a
 * rebind. executeBindings then snapshots and clears the bits, rereads only the properties whose
 * masks match, moves listeners onto the child models it read with updateRegistration, and pushes
 * the values into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for the title, body, info-icon and
 * image models, and 0x10 for the card model. 0x20 and 0x40 stand for the click listener and
 * tooltip visibility, and 0x80 for a full invalidation.
 */
package app.databinding22;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

import app.databinding20.DataJalvoRia;

public class RegistryInfoCardBindingImpl extends RegistryInfoCardBindingBase {
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x80
     * before any pass runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    /**
     * Receives the view model's click listener; this frame is kept private rather than exposed on
     * the base class.
     */
    private final FrameLayout mboundView3;
    /**
     * Shows the info icon. It gets both a visibility (mask 0xd0) and a component model (mask 0x94)
     * under separate bits.
     */
    private final ImageComponent mboundView5;
    /**
     * No included layouts and no id-only views are declared, so mapBindings locates all six views
     * by binding index alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public RegistryInfoCardBindingImpl(DataBindingComponent _componentTag, View _root) {
        // mapBindings returns six views indexed to match the casts below: 0 root layout, 1 image,
        // 2 title, 3 frame, 4 body, 5 info icon.
        this(_componentTag, _root, ViewDataBinding.mapBindings(_componentTag, _root, 6, sIncludes, sViewsWithIds));

    }
    private RegistryInfoCardBindingImpl(DataBindingComponent _componentTag, View _root, Object[] _bindings) {
        // A field count of 5 gives observable slots 0 to 4, used by updateRegistration and
        // onFieldChange: four child models and the card model.
        super(_componentTag, _root, 5
            , (com.eldaza.component.foundational.text.TextComponent) _bindings[4]
            , (com.eldaza.component.foundational.image.ImageComponent) _bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) _bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Each bound view's tag is cleared once mapping has found the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) _bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.eldaza.component.foundational.image.ImageComponent) _bindings[5];
        this.mboundView5.setTag(null);
        this.registryInfoBody.setTag(null);
        this.registryInfoImage.setTag(null);
        this.registryInfoTitle.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // view retrieve the binding.
        _root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view even if no model is set. With
        // a null model each child view receives null and the icon stays at 0, View.VISIBLE.
        invalidateAll();

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change reported during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, or 0 for visibility) when its mask does not match or
        // the view model is null.
        android.view.View.OnClickListener viewModelOnClickListener = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelInfoIconViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelBodyTextViewModel = null;
        int viewModelTooltipIconVisibility = 0;
        com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent.RegistryInfoCardViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelImageViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTitleTextViewModel = null;

        // 0xff covers every bit. Every setter mask below is a subset of it, so an empty snapshot
        // reads nothing and updates nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 matches the title bit, the card-model bit or a full invalidation. Example: a
            // DataJalvoRia._all change on the title model sets 0x1, and 0x1 & 0x91 is nonzero, so
            // only the title is reread and reset.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleTextViewModel
                        viewModelTitleTextViewModel = viewModel.getTitleTextViewModel();
                    }
                // Moves slot 0's listener to whatever model was just read, including null, so
                // later changes in the new title model reach onFieldChange case 0.
                updateRegistration(0, viewModelTitleTextViewModel);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bodyTextViewModel
                        viewModelBodyTextViewModel = viewModel.getBodyTextViewModel();
                    }
                updateRegistration(1, viewModelBodyTextViewModel);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoIconViewModel
                        viewModelInfoIconViewModel = viewModel.getInfoIconViewModel();
                    }
                updateRegistration(2, viewModelInfoIconViewModel);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageViewModel
                        viewModelImageViewModel = viewModel.getImageViewModel();
                    }
                updateRegistration(3, viewModelImageViewModel);
            }
            // 0xd0 is 0x80, 0x40 and 0x10. The visibility is read fresh but has no slot of its
            // own, so its changes arrive only through the card model's property id.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tooltipIconVisibility
                        viewModelTooltipIconVisibility = viewModel.getTooltipIconVisibility();
                    }
            }
            // 0xb0 combines the listener bit 0x20 with 0x10 and 0x80. Like visibility, the
            // listener is read but not registered for changes.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {

            // Each setter repeats its read-phase mask, so a view is touched only when its value
            // was reread; a null listener is passed straight to setOnClickListener.
            this.mboundView3.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setVisibility(viewModelTooltipIconVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView5.setComponentViewModel(viewModelInfoIconViewModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.registryInfoBody.setComponentViewModel(viewModelBodyTextViewModel);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.registryInfoImage.setComponentViewModel(viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.registryInfoTitle.setComponentViewModel(viewModelTitleTextViewModel);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. 0x80 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Asks the binding framework to run executeBindings for the new bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit raised since the last pass counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 body, 2 info icon, 3
        // image, 4 card model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBodyTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInfoIconViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelImageViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent.RegistryInfoCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitleTextViewModel, int fieldId) {
        // Child models mark their bit only for DataJalvoRia._all. Any other property id of a child
        // returns false and schedules nothing.
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelBodyTextViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoIconViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelInfoIconViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelImageViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each card-model property id to the bit of what depends on it. Example:
     * DataJalvoRia.imageViewModel sets 0x8, so the next pass matches 0x98, rereads
     * getImageViewModel, re-registers slot 3 and resets registryInfoImage. DataJalvoRia._all sets
     * 0x10, which every mask contains.
     */
    private boolean onChangeViewModel(com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent.RegistryInfoCardViewModel ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.imageViewModel) {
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
        else if (fieldId == DataJalvoRia.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.bodyTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.tooltipIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.infoIconViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // An unlisted property id returns false and leaves the bits and views unchanged.
        return false;
    }

    /**
     * Accepts only DataJalvoRia.viewModel and returns false for any other id. A value of another
     * type throws ClassCastException at the cast. Raising 0x10 makes the next pass reread every
     * property, so clearing to null empties every view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (DataJalvoRia.viewModel == variableId) {
                    com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent.RegistryInfoCardViewModel viewModel = (com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent.RegistryInfoCardViewModel) variable;
                    // Slot 4 is moved to the new card model, so its property changes route to
                    // onChangeViewModel; passing null detaches the slot.
                    updateRegistration(4, viewModel);
                    this.mViewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    // Observers of this binding learn of the variable change, then requestRebind
                    // schedules the pass that reads the new model.
                    notifyPropertyChanged(DataJalvoRia.viewModel);
                    requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
