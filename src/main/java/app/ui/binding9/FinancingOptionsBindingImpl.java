/*
 * Keeps the financing options layout, with its offers container, error container, disclosure text
 * and two buttons, in step with a CyletraBenefitsViewModel. Besides the five nested component
 * models, it registers the view model itself as observed field 3, so whole-object events and the
 * two visibility properties each raise their own bit. setViewModel, the onChange handlers and
 * invalidateAll only record bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, rereads only the getters those bits cover, moves observers onto the nested
 * models it reads and applies the text, button and visibility updates.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.resources2.ViewIds2;
import d.a.n.c.cyletra.CyletraBenefitsViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a CyletraBenefitsViewModel to the financing options layout. Each bit of mDirtyFlags marks
 * one reason to rebind. Bits 1, 2, 4, 16 and 32 are the nested view models in local fields 0, 1,
 * 2, 4 and 5. Bit 8 is the view model itself (field 3). Bit 64 is offersVisibility, bit 128 is
 * errorContainerVisibility, and bit 256 means rebind everything.
 */
public class FinancingOptionsBindingImpl extends OffersBinding {

    /**
     * sIncludes stays null; sViewsWithIds lists the one view found by id rather than by binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dismiss button, bound to getButtonDismiss.
     */
    private final ButtonComponent mboundView7;
    /**
     * Shows getErrorTitle.
     */
    private final TextComponent mboundView5;
    /**
     * Shows getErrorSubtext.
     */
    private final TextComponent mboundView6;
    /**
     * Shows getDisclosureText.
     */
    private final TextComponent mboundView3;
    /**
     * Root FrameLayout, bindings[0]; held only so its tag can be cleared.
     */
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // financing_options_container goes into slot 8, which the constructor passes as the second
        // LinearLayout; having no binding tag, it is not among the views whose tags are cleared
        // below.
        sViewsWithIds.put(ViewIds2.financing_options_container, 8);
    }

    public FinancingOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: tagged views 0 to 7 plus the id-mapped view at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FinancingOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, matching the six cases of onFieldChange.
        super(bindingComponent, root, 6, (LinearLayout) bindings[4], (LinearLayout) bindings[8], (ConstraintLayout) bindings[1], (LoadingButtonComponent) bindings[2]);
        mDirtyFlags = -1;
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView7 = (ButtonComponent) bindings[7];
        mboundView7.setTag(null);
        mboundView5 = (TextComponent) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextComponent) bindings[6];
        mboundView6.setTag(null);
        mboundView3 = (TextComponent) bindings[3];
        mboundView3.setTag(null);
        errorContainer.setTag(null);
        offersContainer.setTag(null);
        selectOfferBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with bit 256 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask in executeBindings, so this bit alone rereads everything.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 3 is the top-level view model registered in setViewModel; fields 0, 1, 2, 4 and 5
        // are the nested models registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorTitleLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelErrorSubTextLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelButtonDismissViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((CyletraBenefitsViewModel) object, fieldId);
            case 4:
                return onChangeViewModelDisclosureTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModelButtonCtaViewModel((LoadingButtonComponent.LoadingButtonViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorTitleLabelViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelErrorSubTextLabelViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelButtonDismissViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(CyletraBenefitsViewModel cyletraBenefitsViewModel, int i) {
        // Separate bits let a visibility change rebind only its container: offersVisibility sets
        // 64, errorContainerVisibility sets 128, and any other property id returns false.
        if (i == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == ViewIds.offersVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i != ViewIds.errorContainerVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    private boolean onChangeViewModelDisclosureTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelButtonCtaViewModel(LoadingButtonComponent.LoadingButtonViewModel loadingButtonViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        setViewModel((CyletraBenefitsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CyletraBenefitsViewModel ViewModel) {
        // Registering first routes the view model's own notifications to local field 3; passing
        // null removes that observer.
        updateRegistration(3, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 appears in every mask, so a new view model refreshes all views.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        TextComponent.TextViewModel textViewModel;
        LoadingButtonComponent.LoadingButtonViewModel loadingButtonViewModel;
        int i;
        int offersVisibility;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel;
        TextComponent.TextViewModel textViewModel2;
        TextComponent.TextViewModel textViewModel3;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CyletraBenefitsViewModel viewModel = this.mViewModel;
        // 511 covers bits 1 through 256; with none set, all locals keep their defaults and every
        // view update below is skipped.
        if ((511 & j2) == 0) {
            textViewModel2 = null;
            primaryButtonViewModel = null;
            loadingButtonViewModel = null;
            textViewModel = null;
            textViewModel3 = null;
            i = 0;
            offersVisibility = 0;
        } else {
            if ((j2 & 265) != 0) {
                textViewModel2 = viewModel != null ? viewModel.getErrorTitle() : null;
                updateRegistration(0, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            // Offers visibility is reread on bit 64, 8 or 256 (mask 328); with no view model it
            // falls back to 0, which is View.VISIBLE.
            if ((j2 & 328) == 0 || viewModel == null) {
                offersVisibility = 0;
            } else {
                offersVisibility = viewModel.getOffersVisibility();
            }
            if ((j2 & 266) != 0) {
                textViewModel = viewModel != null ? viewModel.getErrorSubtext() : null;
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((j2 & 268) != 0) {
                primaryButtonViewModel = viewModel != null ? viewModel.getButtonDismiss() : null;
                updateRegistration(2, primaryButtonViewModel);
            } else {
                primaryButtonViewModel = null;
            }
            // Example: an errorContainerVisibility event gives j2 = 128; only 128 & 392 is
            // non-zero, so just getErrorContainerVisibility is read and applied to errorContainer.
            if ((j2 & 392) == 0 || viewModel == null) {
                i = 0;
            } else {
                i = viewModel.getErrorContainerVisibility();
            }
            if ((j2 & 280) != 0) {
                textViewModel3 = viewModel != null ? viewModel.getDisclosureText() : null;
                updateRegistration(4, textViewModel3);
            } else {
                textViewModel3 = null;
            }
            if ((j2 & 296) != 0) {
                loadingButtonViewModel = viewModel != null ? viewModel.getButtonCTA() : null;
                updateRegistration(5, loadingButtonViewModel);
            } else {
                loadingButtonViewModel = null;
            }
        }
        // Each view update uses the same mask as its read above, so the zero and null defaults
        // from skipped branches never reach a view.
        if ((392 & j2) != 0) {
            this.errorContainer.setVisibility(i);
        }
        if ((280 & j2) != 0) {
            this.mboundView3.setComponentViewModel(textViewModel3);
        }
        if ((265 & j2) != 0) {
            this.mboundView5.setComponentViewModel(textViewModel2);
        }
        if ((j2 & 266) != 0) {
            this.mboundView6.setComponentViewModel(textViewModel);
        }
        if ((268 & j2) != 0) {
            this.mboundView7.setComponentViewModel(primaryButtonViewModel);
        }
        if ((j2 & 328) != 0) {
            this.offersContainer.setVisibility(offersVisibility);
        }
        if ((296 & j2) != 0) {
            this.selectOfferBtn.setComponentViewModel(loadingButtonViewModel);
        }
    }
}
