/*
 * Binds a promo card from one PromoCardViewModel: an icon image, a text, a divider and a second
 * plain view inside a FrameLayout root. setVariable stores the model and registers for its
 * changes. onFieldChange maps notices from the model and its three nested models to bits in
 * mDirtyFlags. executeBindings reads and clears those bits and updates only what changed. The bits
 * are 1 image model, 2 divider model, 4 text model, 8 card model and 16 full rebind.
 */
package app.homepage.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.homepage.cards.PromoCardViewModel;
import app.homepage2.JalvoRia;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class ShippingDetailBinding extends ShippingIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Guarded by this object's monitor; executeBindings reads and clears it in one synchronized
     * step.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final TextComponent mboundView2;
    private final DividerComponent mboundView3;
    private final View mboundView4;

    public ShippingDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five views come from the layout: the root at 0, the icon at 1, the text at 2, the
        // divider at 3 and a plain view at 4. Only the icon is handed to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ShippingDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 observable slots: 0 for the image model, 1 for the divider model, 2 for the text model
        // and 3 for the card model.
        super(dataBindingComponent, view, 4, (ImageComponent) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        TextComponent textComponent = (TextComponent) bindings[2];
        this.mboundView2 = textComponent;
        textComponent.setTag(null);
        DividerComponent dividerComponent = (DividerComponent) bindings[3];
        this.mboundView3 = dividerComponent;
        dividerComponent.setTag(null);
        View view2 = (View) bindings[4];
        this.mboundView4 = view2;
        view2.setTag(null);
        this.shippingIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 with the full-rebind bit 16 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        DividerComponent.DividerViewModel dividerViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        TextComponent.TextViewModel textViewModel;
        View.OnClickListener onClickListener;
        int textVisibility;
        int dividerVisibility;
        int backgroundColor;
        int imageVisibility;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoCardViewModel promoCardViewModel = this.mViewModel;
        // 31 covers all five bits. Each mask adds the card and full-rebind bits (24) to one nested
        // model's bit: 25 for the image, 26 for the divider and 28 for the text; 24 alone guards
        // the plain card properties. Example: a divider-model notice leaves j = 2. Only 26 & 2 is
        // nonzero, so the divider is refetched and rebound while the colour, the visibilities and
        // the other views stay.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                imageViewModel = promoCardViewModel != null ? promoCardViewModel.getImageViewModel() : null;
                // Moves slot 0's listener to the current image model, so its notices return
                // through onFieldChange with id 0; a null model clears the slot.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((j & 26) != 0) {
                dividerViewModel = promoCardViewModel != null ? promoCardViewModel.getDividerViewModel() : null;
                updateRegistration(1, dividerViewModel);
            } else {
                dividerViewModel = null;
            }
            // The five plain values are read together under bit 24. With no card model they fall
            // back to 0, which is VISIBLE for the three visibilities and a fully transparent
            // background colour.
            if ((j & 24) != 0 && promoCardViewModel != null) {
                dividerVisibility = promoCardViewModel.getDividerVisibility();
                onClickListener = promoCardViewModel.getOnClickListener();
                textVisibility = promoCardViewModel.getTextVisibility();
                backgroundColor = promoCardViewModel.getBackgroundColor();
                imageVisibility = promoCardViewModel.getImageVisibility();
            } else {
                textVisibility = 0;
                onClickListener = null;
                dividerVisibility = 0;
                backgroundColor = 0;
                imageVisibility = 0;
            }
            if ((j & 28) != 0) {
                textViewModel = promoCardViewModel != null ? promoCardViewModel.getTextViewModel() : null;
                updateRegistration(2, textViewModel);
            } else {
                textViewModel = null;
            }
        } else {
            dividerVisibility = 0;
            imageVisibility = 0;
            textViewModel = null;
            dividerViewModel = null;
            textVisibility = 0;
            onClickListener = null;
            backgroundColor = 0;
            imageViewModel = null;
        }
        if ((j & 24) != 0) {
            // A new ColorDrawable is created on every pass that has bit 8 or 16 set, and the click
            // listener is set on the root.
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView0.setOnClickListener(onClickListener);
            this.mboundView2.setVisibility(textVisibility);
            // One divider visibility controls both the divider component and the plain view at
            // index 4.
            this.mboundView3.setVisibility(dividerVisibility);
            this.mboundView4.setVisibility(dividerVisibility);
            this.shippingIcon.setVisibility(imageVisibility);
        }
        if ((28 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, textViewModel);
        }
        if ((26 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, dividerViewModel);
        }
        if ((25 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.shippingIcon, imageViewModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelDividerViewModel((DividerComponent.DividerViewModel) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelTextViewModel((TextComponent.TextViewModel) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModel((PromoCardViewModel) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (JalvoRia.viewModel != i) {
            return false;
        }
        PromoCardViewModel promoCardViewModel = (PromoCardViewModel) obj;
        // Slot 3 follows the card itself, so its notices reach onChangeViewModel.
        updateRegistration(3, promoCardViewModel);
        this.mViewModel = promoCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    /**
     * Each nested-model handler reacts only to _all and sets its model's bit; here bit 4 refetches
     * and rebinds the text.
     */
    private boolean onChangeViewModelTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDividerViewModel(DividerComponent.DividerViewModel dividerViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel imageViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only a full change (_all) is handled: it sets bit 8, which refetches all three nested models
     * and rereads the colour, the listener and the visibilities. Any other property id returns
     * false and marks nothing.
     */
    private boolean onChangeViewModel(PromoCardViewModel promoCardViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
