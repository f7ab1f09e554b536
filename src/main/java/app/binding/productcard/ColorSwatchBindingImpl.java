/*
 * Generated binding that shows one color swatch. The swatch image is tinted with the view model's
 * hex color, and the card forwards clicks to the view model's onSwatchClicked. A text view shows
 * the color name and is shown or hidden by isVisible. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then clears the bits and refreshes only the
 * views those bits cover.
 */
package app.binding.productcard;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.ColorSwatchViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.text.util.ColorStringExtKt;

public class ColorSwatchBindingImpl extends ColorSwatchBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final CardView mboundView1;
    private final TextComponent mboundView3;
    /**
     * Dirty bits are 1 for the color-name text model, 2 for the view model, 4 for isVisible and 8
     * for full invalidation. The initial -1 keeps everything dirty until invalidateAll sets the
     * flags to 8.
     */
    private long mDirtyFlags = -1;

    public ColorSwatchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ColorSwatchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 2 is the swatch image. The 2 passed here counts the observed fields: the color-name
        // text model (0) and the view model (1).
        super(dataBindingComponent, view, 2, (ImageComponent) mapBindings[2]);
        this.colorImageComponent.setTag(null);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextComponent) mapBindings[3];
        this.mboundView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int i, Object obj) {
        if (ViewIds.isVisible == i) {
            // The value is unboxed, so isVisible must be given a non-null Boolean.
            setIsVisible(((Boolean) obj).booleanValue());
        } else if (ViewIds.viewModel != i) {
            return false;
        } else {
            setViewModel((ColorSwatchViewModel) obj);
        }
        return true;
    }

    @Override
    public void setIsVisible(boolean z) {
        this.mIsVisible = z;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewIds.isVisible);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ColorSwatchViewModel colorSwatchViewModel) {
        // Registering the model as field 1 sends its whole-object change notifications back
        // through onFieldChange, which sets bit 2 again.
        updateRegistration(1, colorSwatchViewModel);
        this.mViewModel = colorSwatchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i == 0) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            z = true;
        } else if (i != 1) {
            return false;
        } else {
            ColorSwatchViewModel colorSwatchViewModel = (ColorSwatchViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            z = true;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        TextComponent.TextViewModel textViewModel;
        long j;
        int i;
        int i2 = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = this.mIsVisible;
        ColorSwatchViewModel colorSwatchViewModel = this.mViewModel;
        // 12 is bits 8 and 4. Visibility maps true to View.VISIBLE (0) and false to View.GONE (8),
        // and the view is touched only when one of those bits is set.
        if ((j & 12) != 0) {
            if ((j & 12) != 0) {
                j |= z ? 32 : 16;
            }
            i = z ? 0 : 8;
        } else {
            i = 0;
        }
        View.OnClickListener onClickListener = null;
        // 11 is bits 8, 2 and 1 and contains all of mask 10, so the listener and color are
        // computed whenever they will be applied. For example, with bits = 1 (only the name text
        // changed) the text is rebound but the tint and listener are left alone.
        if ((11 & j) != 0) {
            if (colorSwatchViewModel != null) {
                textViewModel = colorSwatchViewModel.getColorNameTextComponent();
            } else {
                textViewModel = null;
            }
            updateRegistration(0, textViewModel);
            if ((j & 10) != 0 && colorSwatchViewModel != null) {
                onClickListener = colorSwatchViewModel::onSwatchClicked;
                // The hex string is parsed with 0 as the fallback value. With a null view model
                // the tint stays 0 and the listener stays null.
                i2 = ColorStringExtKt.parseColorOrDefault(colorSwatchViewModel.getDataModel().getColorHex(), 0);
            }
        } else {
            textViewModel = null;
        }
        if ((10 & j) != 0) {
            // setBackgroundTintList exists on View only from API 21, so on older devices the
            // background stays untinted.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.colorImageComponent.setBackgroundTintList(ColorStateList.valueOf(i2));
            }
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((11 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, textViewModel);
        }
        if ((j & 12) != 0) {
            this.mboundView3.setVisibility(i);
        }
    }
}
