/*
 * Binds a card view model to a root ConstraintLayout and two image components; the model supplies
 * a decor image model, a logo image model and a click listener. setVariable and onFieldChange
 * record changes as bits in mDirtyFlags, and executeBindings later copies and clears those bits,
 * then re-reads and pushes just the values they cover. Bits: 0x1 card view model, 0x2 decor image
 * model, 0x4 logo image model, 0x8 click listener, 0x10 full refresh.
 */
package app.databinding22;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent;

import app.databinding20.DataJalvoRia;

public class BrandCardBindingImpl extends BrandCardBindingBase {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public BrandCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 3 views at fixed indices: 0 root layout, 1 decor image, 2 logo
        // image; the private constructor casts by those indices.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 counts observed slots, not views: 0 card view model, 1 decor image model, 2 logo
        // image model, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ImageComponent) bindings[1], (ImageComponent) bindings[2]);
        this.decorImage.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change arriving during this pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandCardComponent.BrandCardViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel androidViewModelDecorImage = null;
        android.view.View.OnClickListener androidViewModelCardModelOnClickListenerAndroidViewViewOnClickListener = null;
        ImageComponent.ImageViewModel androidViewModelLogoImage = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is the listener bit 0x8 plus 0x1 and 0x10; the outer 0x1f test only checks
                // for any bit at all.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.onClickListener
                    androidViewModelCardModelOnClickListenerAndroidViewViewOnClickListener = viewModel.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.decorImageViewModel
                    androidViewModelDecorImage = viewModel.getDecorImageViewModel();
                }
            // Moves slot 1's listener to whatever decor model the getter now returns, so its later
            // changes reach onChangeViewModelDecorImage; null drops the old listener.
            updateRegistration(1, androidViewModelDecorImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoImageViewModel
                    androidViewModelLogoImage = viewModel.getLogoImageViewModel();
                }
            updateRegistration(2, androidViewModelLogoImage);
        }
        // Views are set only after all reads. Example: the logo model fires _all, so dirtyFlags is
        // 0x4; only 0x15 matches and just the logo image is reset, while 0x13 and 0x19 give 0.
        if ((dirtyFlags & 0x13L) != 0) {

            this.decorImage.setComponentViewModel(androidViewModelDecorImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.logoImage.setComponentViewModel(androidViewModelLogoImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setOnClickListener(androidViewModelCardModelOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 is in every mask, so this one bit forces a full pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers given to updateRegistration; true makes the library
        // schedule a rebind, false covers unknown slots and fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrandCardComponent.BrandCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDecorImage((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLogoImage((ImageComponent.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BrandCardComponent.BrandCardViewModel ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.decorImageViewModel) {
            // A new decor model shares bit 0x2 with changes inside the decor model, since both
            // need the same re-read and re-registration.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.logoImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecorImage(ImageComponent.ImageViewModel ViewModelDecorImage, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoImage(ImageComponent.ImageViewModel ViewModelLogoImage, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = DataJalvoRia.viewModel;
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (viewModelId == variableId) {
            BrandCardComponent.BrandCardViewModel ViewModel = (BrandCardComponent.BrandCardViewModel) variable;
            // Registers before storing so slot 0 stops observing the previous view model and
            // observes this one; null just removes the listener.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
