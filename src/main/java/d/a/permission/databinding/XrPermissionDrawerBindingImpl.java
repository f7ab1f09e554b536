/*
 * Keeps the drawer's five components in step with an XrPermissionPrimerViewModel. One long of
 * dirty bits records what changed: setViewModel, invalidateAll and observed changes on the view
 * model or its five sub-models each set a bit. executeBindings then takes and clears those bits
 * under a lock, re-reads only the affected sub-models, and re-registers observers on them. It then
 * passes each one to BindingAdaptersComponents.bindComponentViewModel for its component. Observer
 * slots 0 to 4 belong to the sub-models and slot 5 to the view model itself, matching the six
 * local fields given to the base class.
 */
package d.a.permission.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.databinding13.XrPermissionPrimerViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import androidx.databinding.DataBindingComponent;

public class XrPermissionDrawerBindingImpl extends XrPermissionDrawerBinding   {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all six
     * views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    /**
     * Starting with every bit set makes hasPendingBindings true before the first pass; the
     * constructor then narrows it to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    public XrPermissionDrawerBindingImpl(DataBindingComponent bindings, View root) {
        // mapBindings fills a six-slot array: index 0 is the root ConstraintLayout, 1 the image, 2
        // the title, 3 the description, 4 the accept button and 5 the decline button.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private XrPermissionDrawerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The indices are not in argument order, so each cast picks its component by array index
        // rather than by position.
        super(bindings, root, 6
            , (ButtonComponent) bindingComponents[4]
            , (ActionTextComponent) bindingComponents[5]
            , (TextComponent) bindingComponents[3]
            , (ImageComponent) bindingComponents[1]
            , (TextComponent) bindingComponents[2]
            );
        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.xrPermissionDrawerAcceptButton.setTag(null);
        this.xrPermissionDrawerDeclineButton.setTag(null);
        this.xrPermissionDrawerDescription.setTag(null);
        this.xrPermissionDrawerImage.setTag(null);
        this.xrPermissionDrawerTitle.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be retrieved from the
        // view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting the bits inside the lock means a change reported while this
        // pass runs sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XrPermissionPrimerViewModel viewModel = mViewModel;
        ImageViewModel imageViewModel = null;
        PrimaryButtonViewModel acceptButtonViewModel = null;
        TextViewModel descriptionViewModel = null;
        ActionTextViewModel declineButtonViewModel = null;
        TextViewModel titleViewModel = null;

        // 0x7f covers all seven bits. Each sub-model mask combines its own bit with 0x20 (view
        // model replaced) and 0x40 (invalidateAll); for example, 0x61 is 0x40|0x20|0x1 for the
        // image.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageViewModel
                        imageViewModel = viewModel.getImageViewModel();
                    }
                    // Registering in slot 0 moves the observer onto the current image sub-model,
                    // so its later changes reach onFieldChange case 0.
                    updateRegistration(0, imageViewModel);
            }
            // Example: a change on the description sub-model sets only 0x2; 0x2 & 0x62 is nonzero,
            // while 0x2 masked with 0x61, 0x64, 0x68 or 0x70 is zero, so only the description is
            // re-read and rebound.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionViewModel
                        descriptionViewModel = viewModel.getDescriptionViewModel();
                    }
                    updateRegistration(1, descriptionViewModel);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.declineButtonViewModel
                        declineButtonViewModel = viewModel.getDeclineButtonViewModel();
                    }
                    updateRegistration(2, declineButtonViewModel);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptButtonViewModel
                        acceptButtonViewModel = viewModel.getAcceptButtonViewModel();
                    }
                    updateRegistration(3, acceptButtonViewModel);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        titleViewModel = viewModel.getTitleViewModel();
                    }
                    updateRegistration(4, titleViewModel);
            }
        }
        // These binds reuse the read masks above, so a component is rebound only when its local
        // was refreshed in this pass; otherwise that local would still be null.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.xrPermissionDrawerAcceptButton, acceptButtonViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.xrPermissionDrawerDeclineButton, declineButtonViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.xrPermissionDrawerDescription, descriptionViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.xrPermissionDrawerImage, imageViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.xrPermissionDrawerTitle, titleViewModel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit awaits executeBindings, including the 0x40 left by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits, but nothing is lost because
            // 0x40 is in every mask and forces all five sub-models to be re-read.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 to 4 for the sub-models read in
        // executeBindings and 5 for the view model registered in setViewModel. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageViewModel((ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionViewModel((TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDeclineButtonViewModel((ActionTextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAcceptButtonViewModel((PrimaryButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTitleViewModel((TextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((XrPermissionPrimerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModel(ImageViewModel ViewModelImageViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the image dirty; a notification for a
        // specific property id returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionViewModel(TextViewModel ViewModelDescriptionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeclineButtonViewModel(ActionTextViewModel ViewModelDeclineButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptButtonViewModel(PrimaryButtonViewModel ViewModelAcceptButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleViewModel(TextViewModel ViewModelTitleViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x20, which is in all five sub-model masks, so
     * every sub-model is re-read.
     */
    private boolean onChangeViewModel(XrPermissionPrimerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((XrPermissionPrimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(XrPermissionPrimerViewModel ViewModel) {
        // Observing the new view model in slot 5 replaces the observer on any previous one, before
        // the field is overwritten.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes the next pass re-read and rebind all five sub-models from the new view
            // model.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of this binding hear of the viewModel change first, and then executeBindings
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }


}

//flag mapping
//flag 0 (0x1L): viewModel.imageViewModel
//flag 1 (0x2L): viewModel.descriptionViewModel
//flag 2 (0x4L): viewModel.declineButtonViewModel
//flag 3 (0x8L): viewModel.acceptButtonViewModel
//flag 4 (0x10L): viewModel.titleViewModel
//flag 5 (0x20L): viewModel
//flag 6 (0x40L): null
