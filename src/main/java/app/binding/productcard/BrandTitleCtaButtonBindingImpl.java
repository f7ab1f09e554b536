/*
 * Data binding for a row with a title text, a description text and a primary button, all fed from
 * one ImageWithCtaViewModel. setViewModel, or a change reported by the view model or by its three
 * child models, sets a bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and updates only the affected views. The title view is inherited as titleCta, and the other
 * views are held here.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brivetec.cards.ImageWithCtaViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class BrandTitleCtaButtonBindingImpl extends BrandTitleCtaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    private final TextComponent mboundView2;

    private final ButtonComponent mboundView3;

    /**
     * Bits: 1 header text model, 2 description model, 4 the view model, 8 button model, 16 full
     * refresh.
     */
    private long mDirtyFlags;

    public BrandTitleCtaButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four views are mapped: slot 0 the root layout, 1 the title, 2 the description, 3 the
        // button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        TextComponent.TextViewModel textViewModel = null;
        TextComponent.TextViewModel textViewModel2 = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel = null;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageWithCtaViewModel imageWithCtaViewModel = this.mViewModel;
        int descriptionVisibility = 0;
        int ctaButtonVisibility = 0;
        // 31 covers all five bits. Each inner mask is 20 (4 | 16) plus one child bit, so a new
        // view model re-reads everything. Example: only the button model changes, so j = 8; only 8
        // & 28 is nonzero, so just the button is re-registered and rebound.
        if ((j & 31) != 0) {
            if ((j & 21) != 0) {
                if (imageWithCtaViewModel != null) {
                    textViewModel = imageWithCtaViewModel.getHeaderTextView();
                }
                updateRegistration(0, textViewModel);
            }
            if ((j & 22) != 0) {
                if (imageWithCtaViewModel != null) {
                    textViewModel2 = imageWithCtaViewModel.getDescriptionView();
                }
                updateRegistration(1, textViewModel2);
            }
            if ((j & 20) != 0 && imageWithCtaViewModel != null) {
                descriptionVisibility = imageWithCtaViewModel.getDescriptionVisibility();
                ctaButtonVisibility = imageWithCtaViewModel.getCtaButtonVisibility();
            }
            if ((j & 28) != 0) {
                if (imageWithCtaViewModel != null) {
                    primaryButtonViewModel = imageWithCtaViewModel.getCtaButtonComponent();
                }
                updateRegistration(3, primaryButtonViewModel);
            }
        }
        // Any bit in 20 also satisfies 22 and 28, so visibility is set before the description and
        // button are rebound in the same pass.
        if ((20 & j) != 0) {
            this.mboundView2.setVisibility(descriptionVisibility);
            this.mboundView3.setVisibility(ctaButtonVisibility);
        }
        if ((j & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, textViewModel2);
        }
        if ((j & 28) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, primaryButtonViewModel);
        }
        if ((21 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.titleCta, textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces pending bits without losing work, since 16 is in every mask
            // executeBindings tests.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Registration ids: 0 header, 1 description, 2 the view model, 3 button. Each acts only on
     * BR._all and returns true only when it marked a bit.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i == 0) {
            return onChangeHeaderTextView((TextComponent.TextViewModel) obj, i2);
        }
        if (i == 1) {
            return onChangeDescriptionView((TextComponent.TextViewModel) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModel((ImageWithCtaViewModel) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel = (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) obj;
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return z;
    }

    private boolean onChangeDescriptionView(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ImageWithCtaViewModel imageWithCtaViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTextView(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        // Routing through setViewModel gives variable-based and direct calls the same registration
        // and invalidation.
        setViewModel((ImageWithCtaViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ImageWithCtaViewModel imageWithCtaViewModel) {
        // Registration id 2 listens to the new view model, and bit 4 makes the next pass re-read
        // all child models.
        updateRegistration(2, imageWithCtaViewModel);
        this.mViewModel = imageWithCtaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    private BrandTitleCtaButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The title view in slot 1 is handed to the base class, which stores it as titleCta.
        super(dataBindingComponent, view, 4, (TextComponent) objArr[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextComponent textComponent = (TextComponent) objArr[2];
        this.mboundView2 = textComponent;
        textComponent.setTag(null);
        ButtonComponent buttonComponent = (ButtonComponent) objArr[3];
        this.mboundView3 = buttonComponent;
        buttonComponent.setTag(null);
        this.titleCta.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This replaces the -1 start value with 16, so the first pass binds every view.
        invalidateAll();
    }
}
