/*
 * Binds a SearchPromoViewModel to one AppCompatButton. setVariable registers the model and marks
 * it dirty, and onFieldChange turns property-change ids from JalvoRia into dirty bits.
 * executeBindings then reads those bits once and pushes the click listener, text, text color,
 * background drawable and background tint onto the button. Each attribute's mask holds its own bit
 * plus bits 0 and 6, so a new model or a full invalidation refreshes every attribute, while a
 * single property change refreshes only its own. Dirty bits are read and written under the
 * instance lock.
 */
package app.torvinex.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.basket.injection.JalvoRia;
import app.basket.injection.TorviNexResources;
import app.search.widget.SearchPromoViewModel;
import app.text.util.ColorStringExtKt;

import androidx.databinding.DataBindingComponent;

public class TorviNexBindingImpl extends TorviNexBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: view model, bits 1-5: onClickListener, searchText, textColor,
    // backgroundResource, backgroundColor; bit 6: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Maps the single bound view from the root, clears the button's tag, tags the root with this
     * binding, and invalidates so the first pass sets every attribute.
     */
    public TorviNexBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, (AppCompatButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);

        this.searchText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the bits together under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null model every value keeps its default below: no listener, null text, color 0,
        // no background drawable and tint 0.
        SearchPromoViewModel viewModel = this.mViewModel;
        int bgResource = 0;
        int textColor = 0, backgroundTint = 0;
        String searchTextString = null;
        View.OnClickListener onClickListener = null;
        if ((0x7fL & dirtyFlags) != 0L) {
            // Whenever a model is present the drawable is this fixed resource; the model's data is
            // not read for it.
            if ((0x51L & dirtyFlags) != 0L && viewModel != null) {
                bgResource = TorviNexResources.main_chip_thick_white_fill;
            }
            // Example: a textColor change sets bit 3 (8). 0x49 is binary 1001001, so this branch
            // and the setTextColor call below run, while 0x51, 0x45, 0x43 and 0x61 all miss bit 3.
            if ((0x49L & dirtyFlags) != 0L && viewModel != null) {
                String colorString = viewModel.getDataModel().getTextColor();
                textColor = ColorStringExtKt.parseColorOrDefault(colorString, Color.BLACK);
            }
            if ((0x45L & dirtyFlags) != 0L && viewModel != null) {
                searchTextString = viewModel.getDataModel().getSearchText();
            }
            if ((0x43L & dirtyFlags) != 0L && viewModel != null) {
                onClickListener = view -> viewModel.onPromoClick(view);
            }
            if ((0x61L & dirtyFlags) != 0L && viewModel != null) {
                String colorString = viewModel.getDataModel().getBackgroundColor();
                backgroundTint = ColorStringExtKt.parseColorOrDefault(colorString, Color.WHITE);
            }
        }
        if ((0x43L & dirtyFlags) != 0L) {
            this.searchText.setOnClickListener(onClickListener);
        }
        if ((0x45L & dirtyFlags) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, searchTextString);
        if ((0x49L & dirtyFlags) != 0L)
            this.searchText.setTextColor(textColor);
        if ((0x51L & dirtyFlags) != 0L) {
            View view2 = this.searchText;
            Context context = view2.getContext();
            // A resource of 0 only occurs without a model, and then the background is cleared to
            // null.
            Drawable bgResourceDrawable = bgResource != 0 ? androidx.core.content.ContextCompat.getDrawable(context, bgResource) : null;
            view2.setBackground(bgResourceDrawable);
        }
        // Background tint lists need API 21, so older devices get only the drawable.
        if ((dirtyFlags & 0x61L) != 0L && SDK_INT >= 21)
            this.searchText.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 6 alone, which every mask in executeBindings includes.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int arg3) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                SearchPromoViewModel largeLabel = (SearchPromoViewModel) object;
                // Each recognized property id ORs in its own bit and returns true; an unrecognized
                // id or another local field returns false and marks nothing dirty.
                if (arg3 == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                if (arg3 == JalvoRia.onClickListener) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                if (arg3 == JalvoRia.searchText) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                if (arg3 == JalvoRia.textColor) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                if (arg3 == JalvoRia.backgroundResource) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                if (arg3 == JalvoRia.backgroundColor) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
        }

        return result;
    }

    @Override
    public boolean setVariable(int arg1, Object object) {
        SearchPromoViewModel largeLabel;
        boolean result = JalvoRia.viewModel == arg1;
        if (result) {
            largeLabel = (SearchPromoViewModel) object;
            // Setting bit 0 matches every mask in executeBindings, so replacing the model rebinds
            // all five attributes.
            updateRegistration(0, largeLabel);
            this.mViewModel = largeLabel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
            return true;
        }

        return false;
    }
}
