/*
 * Binds a LanguageItemHolder to one country row. setVariable, or a whole-object change on the
 * holder, sets a dirty bit and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock. After that it writes the check mark's visibility, the flag, the name and
 * the row's click listener from the holder's data model.
 */
package app.country.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.ImageViewBindings;

import app.changecountry.AttributeIds;
import app.settings.language.item.LanguageItemHolder;

import androidx.databinding.DataBindingComponent;

public class CountryItemBindingImpl extends CountryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation; the constructor's
     * invalidateAll replaces this start value with 2.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    public CountryItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps four views, which the other constructor reads by index: 0 is the root frame, 1 the
        // flag, 2 the name and 3 the check mark.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed on to the super constructor.
    private CountryItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ImageView) bindings[3], (ImageView) bindings[1], (WFTextView) bindings[2]);
        this.countryChecked.setTag((Object) null);
        this.countryFlag.setTag((Object) null);
        this.countryName.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        View.OnClickListener onClickListener;
        // Reading and zeroing the flags in one locked step keeps any change made during the bind
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageItemHolder languageItemHolder = this.mViewModel;
        long j2 = j & 3;
        int i3 = 0;
        // With no holder every value stays 0 and the listener stays null, and the views are still
        // written with these defaults.
        if (j2 == 0 || languageItemHolder == null) {
            i = 0;
            i2 = 0;
            onClickListener = null;
        } else {
            // 8 is View.GONE, so an unselected row hides the check mark, while a selected one
            // keeps 0, which is View.VISIBLE.
            if (!languageItemHolder.getDataModel().isSelectedSetting()) {
                i3 = 8;
            }
            int flagResId = languageItemHolder.getDataModel().getIconRes();
            onClickListener = v -> languageItemHolder.onItemClick(v);
            i = languageItemHolder.getDataModel().getNameRes();
            i2 = i3;
            // From here i3 carries the flag drawable id, and the visibility has moved into i2.
            i3 = flagResId;
        }
        if (j2 != 0) {
            this.countryChecked.setVisibility(i2);
            ImageViewBindings.setImageResourceSafely(this.countryFlag, i3);
            this.countryName.setText(i);
            this.mboundView0.setOnClickListener(onClickListener);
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
            // Assigning 2 still leaves the flags nonzero, so the mask 3 in executeBindings rebinds
            // everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LanguageItemHolder languageItemHolder = (LanguageItemHolder) obj;
        // Only a change to all properties at once marks the row dirty; a change to a single named
        // property is ignored.
        if (i2 != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (AttributeIds.viewModel != i) {
            return false;
        }
        updateRegistration(0, (LanguageItemHolder) obj);
        this.mViewModel = (LanguageItemHolder) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
