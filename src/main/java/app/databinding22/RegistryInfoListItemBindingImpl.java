/*
 * Binds a RegistryInfoListItemViewModel to a five-view list row through dirty bits in mDirtyFlags.
 * setVariable and the change handlers raise bits under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, rereads the matching properties, re-registers
 * listeners on the child models it read, then applies the values to the views. Bits 0x1, 0x2, 0x4
 * and 0x8 track the title, body, image and action-text models, 0x10 the row model, 0x20 the action
 * visibility and 0x40 a full invalidation. The action view's visibility is derived from the action
 * text rather than read from the model.
 */
package app.databinding22;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.databinding20.DataJalvoRia;

public class RegistryInfoListItemBindingImpl extends RegistryInfoListItemBindingBase {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * Both values are null, so there are no included layouts or id-only views and the five views
     * are found purely by binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public RegistryInfoListItemBindingImpl(DataBindingComponent _componentTag, View _root) {
        // mapBindings returns five views indexed 0 root layout, 1 image, 2 title, 3 body, 4
        // action, matching the casts below.
        this(_componentTag, _root, ViewDataBinding.mapBindings(_componentTag, _root, 5, sIncludes, sViewsWithIds));

    }
    private RegistryInfoListItemBindingImpl(DataBindingComponent _componentTag, View _root, Object[] _bindings) {
        // Provides five observable slots, 0 to 4: the four child models and the row model.
        super(_componentTag, _root, 5
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) _bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) _bindings[3]
            , (com.eldaza.component.foundational.image.ImageComponent) _bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) _bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
        // Tags are cleared once mapping has located each view.
        this.mboundView0.setTag(null);
        this.registryListItemAction.setTag(null);
        this.registryListItemBody.setTag(null);
        this.registryListItemImage.setTag(null);
        this.registryListItemTitle.setTag(null);
        // Lets code holding only the root view retrieve this binding.
        _root.setTag(R.id.dataBinding, this);
        // Forces a first pass that fills every view even before a row model is set.
        invalidateAll();

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed in one locked step, so changes arriving mid-pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelImageViewModel = null;
        // Keeps 0 (View.VISIBLE) when the row model or its action model is null.
        int viewModelActionTextVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTitleTextViewModel = null;
        com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelBodyTextViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelActionTextViewModel = null;

        // 0x7f is every bit. Each setter mask below is a subset of it, so an empty snapshot
        // updates nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is the title bit, the row-model bit 0x10 or the full-invalidation bit 0x40.
            // Example: the row model reports DataJalvoRia.titleTextViewModel, which sets 0x1. 0x1
            // & 0x51 is nonzero, so the title is reread, slot 0 re-registered and the title view
            // reset, while the other masks miss.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleTextViewModel
                        viewModelTitleTextViewModel = viewModel.getTitleTextViewModel();
                    }
                updateRegistration(0, viewModelTitleTextViewModel);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bodyTextViewModel
                        viewModelBodyTextViewModel = viewModel.getBodyTextViewModel();
                    }
                updateRegistration(1, viewModelBodyTextViewModel);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageViewModel
                        viewModelImageViewModel = viewModel.getImageViewModel();
                    }
                updateRegistration(2, viewModelImageViewModel);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionTextViewModel
                        viewModelActionTextViewModel = viewModel.getActionTextViewModel();
                    }
                // Slot 3 now listens to the action model just read. A DataJalvoRia._all change
                // there sets 0x8, which both 0x58 and the visibility mask 0x78 include, so
                // visibility is recomputed from the new text as well.
                updateRegistration(3, viewModelActionTextViewModel);
            }
            // 0x78 = 0x40 | 0x20 | 0x10 | 0x8. 8 is View.GONE and 0 is View.VISIBLE.
            if ((dirtyFlags & 0x78L) != 0) {


                    // The action model is fetched again here because the local above is filled
                    // only under 0x58, which excludes the 0x20 bit that also triggers this block.
                    if (viewModel != null && viewModel.getActionTextViewModel() != null) {
                        // the action is hidden (GONE) when its text is blank
                        viewModelActionTextVisibility = kotlin.text.StringsKt.isBlank(viewModel.getActionTextViewModel().getText()) ? 8 : 0;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x78L) != 0) {

            // Only the action view's visibility is set here; no other view's visibility is
            // touched.
            this.registryListItemAction.setVisibility(viewModelActionTextVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.registryListItemAction.setComponentViewModel(viewModelActionTextViewModel);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.registryListItemBody.setComponentViewModel(viewModelBodyTextViewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.registryListItemImage.setComponentViewModel(viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.registryListItemTitle.setComponentViewModel(viewModelTitleTextViewModel);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x40 is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // Asks the binding framework to run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last pass means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 title, 1 body, 2 image, 3 action text, 4 row model.
        // Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBodyTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelImageViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelActionTextViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitleTextViewModel, int fieldId) {
        // A child model marks its bit only for DataJalvoRia._all; any other property id returns
        // false.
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
    private boolean onChangeViewModelImageViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelImageViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionTextViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelActionTextViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Routes each row-model property id to the bit it feeds. Example:
     * DataJalvoRia.actionTextVisibility sets 0x20, which only the visibility mask 0x78 contains.
     * The next pass therefore recomputes visibility from the action text without re-registering
     * any child model.
     */
    private boolean onChangeViewModel(com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.imageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.titleTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.bodyTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.actionTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.actionTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unlisted property ids leave the bits alone and return false.
        return false;
    }

    /**
     * Only DataJalvoRia.viewModel is accepted, and any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast. Raising 0x10 rereads every property on the
     * next pass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (DataJalvoRia.viewModel == variableId) {
                    com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel viewModel = (com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent.RegistryInfoListItemViewModel) variable;
                    // Moves slot 4 onto the new row model, or detaches it when the value is null.
                    updateRegistration(4, viewModel);
                    this.mViewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
