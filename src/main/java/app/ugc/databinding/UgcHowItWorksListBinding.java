/*
 * Binds one numbered step of a how-it-works list from a TriedAndTrueItemBrick. setVariable stores
 * the brick and sets bit 0x10. executeBindings then rebuilds, as needed, the description, title
 * and item-number text models and an image model, and binds each to its component with
 * BindingAdaptersComponents.bindComponentViewModel. It also sets visibility on the image, the
 * number and a separate plain View. Each built model is registered as an observable slot from 0 to
 * 3 with its own dirty bit, so a whole-object change on one rebinds only that component, while a
 * brick change or invalidateAll redoes everything.
 */
package app.ugc.databinding;

import android.view.View;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.resources2.ViewIds2;
import com.eldaza.jossandmain.R;

public class UgcHowItWorksListBinding extends UgcHowItWorksListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no expressions, so it is mapped to index 6, after the tagged
        // views at indices 0 to 5.
        sViewsWithIds.put(ViewIds2.vertical_guideline, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView5;

    public UgcHowItWorksListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 7 bound views: the root, four components, a plain View at 5 and the guideline
        // at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UgcHowItWorksListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed slots, four built models plus the brick at slot 4; the arguments
        // follow the superclass parameter order, so the message is index 4, the number 2 and the
        // title 3.
        super(bindingComponent, root, 5
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This plain View has no public field and is reached only for its visibility binding.
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.ugcHowItWorksListImage.setTag(null);
        this.ugcHowItWorksListMessage.setTag(null);
        this.ugcHowItWorksListNumber.setTag(null);
        this.ugcHowItWorksListTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every per-view mask below (0x30, 0x31, 0x32, 0x34, 0x38), so a
                // full invalidate rebuilds every model and resets every visibility.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            app.ugc.triedandtrue.TriedAndTrueItemBrick ViewModel = (app.ugc.triedandtrue.TriedAndTrueItemBrick) variable;
            // The brick is slot 4, so its bit is 1 << 4 = 0x10, and every mask below includes that
            // bit.
            updateRegistration(4, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n; for example slot 2, the item-number text, sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionText((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelImage((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItemIdText((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((app.ugc.triedandtrue.TriedAndTrueItemBrick) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelDescriptionText, int fieldId) {
        // Only a whole-object change on the description model marks 0x1, which through mask 0x31
        // rebinds just the message component.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemIdText(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelItemIdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.ugc.triedandtrue.TriedAndTrueItemBrick ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or 0, so with a null brick the texts and the image model stay
        // null and each visibility is 0, which equals View.VISIBLE.
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelDescriptionText = null;
        int viewModelInvertedVisibility = 0;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel androidXDatabindingViewDataBindingCastToImageViewModel = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelVisibility = 0;
        app.ugc.triedandtrue.TriedAndTrueItemBrick ViewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitleText = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelItemIdText = null;
        int viewModelImageIsVisibleViewVISIBLEViewGONE = 0;

        // The outer guard covers all six bits, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Visibility depends only on the brick bit or the invalidate bit (0x10 or 0x20), so a
            // change on one built text model leaves visibility alone.
            if ((dirtyFlags & 0x30L) != 0) {

                    // The image and the plain View both receive getVisibility(), while the number
                    // gets getInvertedVisibility().
                    if (ViewModel != null) {
                        // read ViewModel.invertedVisibility
                        viewModelInvertedVisibility = ViewModel.getInvertedVisibility();
                        // read ViewModel.visibility
                        androidXDatabindingViewDataBindingSafeUnboxViewModelVisibility = ViewModel.getVisibility();
                        // read ViewModel.image.isVisible() ? View.VISIBLE : View.GONE
                        viewModelImageIsVisibleViewVISIBLEViewGONE = ViewModel.getVisibility();
                    }
            }

            // For example, if only the description model fired, dirtyFlags is 0x1 and 0x1 & 0x31
            // is nonzero, so the description is rebuilt, while masks 0x32, 0x34 and 0x38 give 0
            // and the other components are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.buildDescriptionText()
                        ViewModelDescriptionText = ViewModel.buildDescriptionText();
                    }
                    // Registering the freshly built model moves slot 0's listener to it, so
                    // changes on the previous description model stop reaching this binding.
                    updateRegistration(0, ViewModelDescriptionText);
            }

            // Each qualifying pass creates a new image model from ImageComponentFactory and gives
            // it the icon resource from the brick's model, but with a null brick it stays null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read app.ui.image.ImageComponentFactory.INSTANCE.createImage()
                        androidXDatabindingViewDataBindingCastToImageViewModel = app.ui.image.ImageComponentFactory.INSTANCE.createImage();
                        // read ViewModel.image.drawableResId
                        androidXDatabindingViewDataBindingCastToImageViewModel.setDrawableResId(ViewModel.getModel().getIconRes());
                    }
                    // Slot 1 watches the image model, and its bit 0x2 selects mask 0x32.
                    updateRegistration(1, androidXDatabindingViewDataBindingCastToImageViewModel);
            }

            // The number text is rebuilt on bit 0x4, a brick change or an invalidate, and the
            // brick decides its content through buildItemIdText.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.buildItemIdText()
                        ViewModelItemIdText = ViewModel.buildItemIdText();
                    }
                    updateRegistration(2, ViewModelItemIdText);
            }

            // The title text follows the same pattern with bit 0x8 in mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.buildTitleText()
                        ViewModelTitleText = ViewModel.buildTitleText();
                    }
                    updateRegistration(3, ViewModelTitleText);
            }
        }
        // This runs only on a brick change or after invalidateAll, and with a null brick all three
        // views get 0 and so are shown.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setVisibility(viewModelImageIsVisibleViewVISIBLEViewGONE);
            this.ugcHowItWorksListImage.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelVisibility);
            this.ugcHowItWorksListNumber.setVisibility(viewModelInvertedVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The component receives the image model read in this pass, or null when the brick is
            // null.
            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListImage, androidXDatabindingViewDataBindingCastToImageViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListMessage, ViewModelDescriptionText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListNumber, ViewModelItemIdText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListTitle, ViewModelTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDescriptionText
        flag 1 (0x2L): viewModelImage
        flag 2 (0x4L): viewModelItemIdText
        flag 3 (0x8L): viewModelTitleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
