/*
 * Data binding for a card that shows an image, a header text, a description text and an action
 * text, all fed from one ImageWithCtaViewModel. Setting the view model, or a change reported by
 * any of its four child models, sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose bits are set. The private
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brivetec.cards.ImageWithCtaViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class BrandCardBindingImpl extends CardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView0;

    private final ImageComponentLegacy mboundView1;

    private final TextComponent mboundView2;

    private final TextComponent mboundView3;

    private final ActionTextComponent mboundView4;

    /**
     * Bits: 1 header text model, 2 action text model, 4 description model, 8 image model, 16 the
     * card's view model, 32 full refresh. After construction every write happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public BrandCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five views are mapped from the inflated root, and the private constructor casts slots 0
        // to 4 to the card, image, header, description and action views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        TextComponent.TextViewModel textViewModel = null;
        TextComponent.TextViewModel textViewModel2 = null;
        ActionTextComponent.ActionTextViewModel actionTextViewModel = null;
        ImageComponentLegacy.ImageViewModel imageViewModel = null;
        long j;
        // The flags are copied and cleared together, so a bit set by a change during this pass is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageWithCtaViewModel imageWithCtaViewModel = this.mViewModel;
        int ctaTextVisibility = 0;
        int descriptionVisibility = 0;
        // 63 is the union of all six bits. Each inner mask is 48 (16 | 32) plus one child's bit,
        // so a new view model or a full refresh re-reads every child, while a child's own change
        // re-reads only that child. Example: only the header model changed, so j = 1; 1 & 49 is
        // nonzero, while 1 & 48, 50, 52 and 56 are zero, so only mboundView2 is rebound.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                if (imageWithCtaViewModel != null) {
                    textViewModel = imageWithCtaViewModel.getHeaderTextView();
                }
                // Re-registering under id 0 moves the listener to the current header model, so its
                // later changes arrive in onFieldChange as id 0.
                updateRegistration(0, textViewModel);
            }
            // With no view model both visibilities stay 0, which is View.VISIBLE.
            if ((j & 48) != 0 && imageWithCtaViewModel != null) {
                ctaTextVisibility = imageWithCtaViewModel.getCtaTextVisibility();
                descriptionVisibility = imageWithCtaViewModel.getDescriptionVisibility();
            }
            if ((j & 50) != 0) {
                if (imageWithCtaViewModel != null) {
                    actionTextViewModel = imageWithCtaViewModel.getCtaTextComponent();
                }
                updateRegistration(1, actionTextViewModel);
            }
            if ((j & 52) != 0) {
                if (imageWithCtaViewModel != null) {
                    textViewModel2 = imageWithCtaViewModel.getDescriptionView();
                }
                updateRegistration(2, textViewModel2);
            }
            if ((j & 56) != 0) {
                if (imageWithCtaViewModel != null) {
                    imageViewModel = imageWithCtaViewModel.getImageView();
                }
                updateRegistration(3, imageViewModel);
            }
        }
        if ((j & 56) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, imageViewModel);
        }
        if ((j & 49) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, textViewModel);
        }
        // Any bit in 48 also satisfies 52 and 50, so the visibilities are applied before the
        // description and action models are rebound in the same pass.
        if ((j & 48) != 0) {
            this.mboundView3.setVisibility(descriptionVisibility);
            this.mboundView4.setVisibility(ctaTextVisibility);
        }
        if ((j & 52) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, textViewModel2);
        }
        if ((j & 50) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView4, actionTextViewModel);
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
            // This assigns instead of ORing, which drops pending child bits without losing work,
            // because 32 lies in every mask that executeBindings tests.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Dispatches by registration id: 0 header, 1 action text, 2 description, 3 image, 4 the card's
     * view model. It returns true only when it marked a bit, which is the signal that a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i == 0) {
            return onChangeHeaderTextView((TextComponent.TextViewModel) obj, i2);
        }
        if (i == 1) {
            return onChangeCtaTextComponent((ActionTextComponent.ActionTextViewModel) obj, i2);
        }
        if (i == 2) {
            return onChangeDescriptionView((TextComponent.TextViewModel) obj, i2);
        }
        if (i == 3) {
            return onChangeImageView((ImageComponentLegacy.ImageViewModel) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        ImageWithCtaViewModel imageWithCtaViewModel = (ImageWithCtaViewModel) obj;
        // For the view model itself, a whole-object change marks bit 16. A change of its imageView
        // property marks only bit 8, so just the image is refreshed, and other property ids are
        // ignored.
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i2 == BR.imageView) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return z;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        ImageWithCtaViewModel imageWithCtaViewModel = (ImageWithCtaViewModel) obj;
        updateRegistration(4, imageWithCtaViewModel);
        this.mViewModel = imageWithCtaViewModel;
        // Bit 16 alone reaches every child mask, so the next pass re-reads all four child models
        // and both visibilities.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    /**
     * Each child handler acts only on BR._all, so single-property notifications from a child model
     * cause no rebind.
     */
    private boolean onChangeDescriptionView(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtaTextComponent(ActionTextComponent.ActionTextViewModel actionTextViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageView(ImageComponentLegacy.ImageViewModel imageViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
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

    private BrandCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 5);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) objArr[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        ImageComponentLegacy imageComponentLegacy = (ImageComponentLegacy) objArr[1];
        this.mboundView1 = imageComponentLegacy;
        imageComponentLegacy.setTag(null);
        TextComponent textComponent = (TextComponent) objArr[2];
        this.mboundView2 = textComponent;
        textComponent.setTag(null);
        TextComponent textComponent2 = (TextComponent) objArr[3];
        this.mboundView3 = textComponent2;
        textComponent2.setTag(null);
        ActionTextComponent actionTextComponent = (ActionTextComponent) objArr[4];
        this.mboundView4 = actionTextComponent;
        actionTextComponent.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
