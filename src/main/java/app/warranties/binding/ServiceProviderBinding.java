/*
 * Binds a service-provider card, a ConstraintLayout with a provided-by text, a logo image, a
 * description text and a learn-more action text, to a WarrantyDetailsViewModel and four child view
 * models it exposes. Five observed slots map to dirty bits: slot 0 learn-more 0x1, slot 1
 * description 0x2, slot 2 the parent 0x4, slot 3 logo 0x8, slot 4 provided-by 0x10, with 0x20 for
 * invalidateAll. executeBindings rebinds a child view only when its own bit, the parent bit or the
 * invalidate bit is set. Each time it re-reads that child from the parent, moves its listener
 * slot, and applies it through BindingAdaptersComponents.bindComponentViewModel.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.binding4.DataJalvoRia;
import app.basket.ui.WarrantyDetailsViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ServiceProviderBinding extends ServiceProviderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ServiceProviderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    // The views are mapped once and handed on, so the super call can use them.
    private ServiceProviderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 and 4 hold text components, 2 the action text and 3 the image; the casts must
        // match the view types found at those indexes or construction fails with
        // ClassCastException.
        super(
            bindingComponent,
            root,
            5,
            (ActionTextComponent) bindings[2],
            (TextComponent) bindings[4],
            (ImageComponent) bindings[3],
            (TextComponent) bindings[1]
        );
        // Clears the lookup tags on every bound view, the base-class fields included, after the
        // super call has assigned them.
        this.learnMoreActionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceProviderDesc.setTag(null);
        this.serviceProviderLogo.setTag(null);
        this.serviceProviderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // The parent sits in slot 2, matching bit 0x4; the four child slots are filled later
            // in executeBindings once the children are read.
            updateRegistration(2, (WarrantyDetailsViewModel) variable);
            this.mViewModel = (WarrantyDetailsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Routes a change to the handler for its slot; the slot number set by updateRegistration,
        // not the object's type, decides which dirty bit is raised.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLearnMoreViewModel((ActionTextComponent.ActionTextViewModel) variable, fieldId);
            case 1:
                return onChangeViewModelDescViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 2:
                return onChangeViewModel((WarrantyDetailsViewModel) variable, fieldId);
            case 3:
                return onChangeViewModelProviderLogoViewModel((ImageComponent.ImageViewModel) variable, fieldId);
            case 4:
                return onChangeViewModelProvidedByViewModel((TextComponent.TextViewModel) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProvidedByViewModel(
        TextComponent.TextViewModel flag,
        int fieldId
    ) {
        // Each handler below raises its own bit only for DataJalvoRia._all and returns false for
        // any other id.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProviderLogoViewModel(
        ImageComponent.ImageViewModel flag,
        int fieldId
    ) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyDetailsViewModel flag, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescViewModel(TextComponent.TextViewModel flag, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLearnMoreViewModel(ActionTextComponent.ActionTextViewModel flag, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelProvidedByViewModel = null;
        TextComponent.TextViewModel viewModelDescViewModel = null;
        WarrantyDetailsViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel viewModelProviderLogoViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelLearnMoreViewModel = null;

        // 0x3f is the union of all six bits, so any dirty state enters here.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: the logo child alone reports a change, so the flags are 0x8. 0x8 & 0x25,
            // 0x26 and 0x34 are all zero and only 0x8 & 0x2c is nonzero, so only the logo is
            // re-read and rebound. A new parent, 0x4, hits all four masks.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.learnMoreViewModel
                    viewModelLearnMoreViewModel = viewModel.getLearnMoreViewModel();
                }
                // Re-registering with the child just read keeps slot 0 listening to whatever the
                // parent currently returns; with a null parent the slot gets null and the view is
                // bound with null.
                updateRegistration(0, viewModelLearnMoreViewModel);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descViewModel
                    viewModelDescViewModel = viewModel.getDescViewModel();
                }
                updateRegistration(1, viewModelDescViewModel);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.providerLogoViewModel
                    viewModelProviderLogoViewModel = viewModel.getProviderLogoViewModel();
                }
                updateRegistration(3, viewModelProviderLogoViewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.providedByViewModel
                    viewModelProvidedByViewModel = viewModel.getProvidedByViewModel();
                }
                updateRegistration(4, viewModelProvidedByViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.learnMoreActionText, viewModelLearnMoreViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.serviceProviderDesc, viewModelDescViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.serviceProviderLogo, viewModelProviderLogoViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.serviceProviderText, viewModelProvidedByViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate bit; it appears in every mask above, so a full invalidation
            // rebinds all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
