/*
 * Binds a SearchResultViewHolder to a two-line row with an icon, a title, a subtitle and a divider
 * component. Setting the view model, or a change notification from it or its divider model, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected values into the views. The view model is observed as local field 1 and
 * its divider model as local field 0. Title and subtitle are shown one at a time, chosen by
 * whether the item's subtitle is empty.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.search.JalvoRia;
import app.search.view.SearchResultViewHolder;
import app.productcard.adapters.BindingAdaptersComponents;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TwoLineDividerBinding extends BaseViewModelBinding {
    /**
     * With no included layouts and no id table passed to mapBindings, every bound view is taken
     * from the returned array by index.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final ImageView iconView;

    private final LinearLayout contentLayout;

    private final LinearLayout rootLayout;

    private final DividerComponent dividerView;

    private final TextComponent titleView;

    private final TextComponent subtitleView;

    // bit 0: divider model changed, bit 1: view model changed, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Accepts only the viewModel id and returns false for any other. The value is registered as
     * local field 1 so that its own notifications reach onFieldChange, and bit 1 is set before the
     * rebind is requested.
     */
    @Override
    public boolean setVariable(int id, Object variable) {
        boolean handled = true;
        if (JalvoRia.viewModel == id) {
            SearchResultViewHolder ViewModel = (SearchResultViewHolder) variable;
            updateRegistration(1, ViewModel);
            mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Routes each notification by the slot used in updateRegistration: 0 for the divider model, 1
     * for the view model. These two slots match the local field count of 2 passed to the
     * superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelDivider((DividerComponent.DividerViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((SearchResultViewHolder) object, fieldId);
    }

    /**
     * Only a whole-object change (_all) marks the divider dirty, and any other field id returns
     * false. Bit 0 on its own later refreshes only the divider.
     */
    private boolean onChangeViewModelDivider(DividerComponent.DividerViewModel DividerComponent_Model, int fieldId) {
        if (fieldId != JalvoRia._all) {
            return false;
        }

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Sets bit 1, which makes executeBindings recompute the title, subtitle, icon and click
     * listeners.
     */
    private boolean onChangeViewModel(SearchResultViewHolder ViewModel, int fieldId) {
        if (fieldId != JalvoRia._all) {
            return  false;
        }

        synchronized(this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    public TwoLineDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Six views are mapped: index 0 is the root layout and index 5 is the divider. Each view's
        // tag is cleared after it is taken.
        Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                includes,
                viewsWithIds);
        contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (DividerComponent) bindings[5];
        this.dividerView.setTag(null);
        this.titleView = (TextComponent) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextComponent) bindings[4];
        this.subtitleView.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, and invalidateAll then schedules
        // the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full bind because it falls inside both the 0x6 and the
            // 0x7 masks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultViewHolder viewModel = mViewModel;

        // These defaults stay when the view model is null: null texts and listeners, and 0, which
        // is View.VISIBLE, for every visibility.
        String viewModelItemTitle = null;
        CharSequence viewModelSubtitleText = null;
        String viewModelItemSubtitle = null;
        boolean viewModelItemISubtitleEmpty = false;
        int viewModelItemSubtitleVisibility = 0;
        boolean viewModelIsHideDividerIcon = false;
        int viewModelItemTitleVisibility = 0;
        int viewModelIsHideDividerIconViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelItemViewOnClickWithViewModel = null;
        DividerComponent.DividerViewModel dividerComponentModel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A divider-only change (bit 0) skips this block, so the text and icon views are left
            // untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelItemTitle = viewModel.getItem().getTitle();
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    viewModelItemSubtitle = viewModel.getItem().getSubtitle();
                    viewModelIsHideDividerIcon = viewModel.getItem().getHideIcon();
                    viewModelItemViewOnClickWithViewModel = view -> SearchResultViewHolder.onItemClick(viewModel, view);
                    // A null or empty subtitle such as "" gives subtitle GONE and title VISIBLE,
                    // while "abc" gives subtitle VISIBLE and title GONE. The emptiness test uses
                    // the item's subtitle, but the shown text comes from getSubtitleText.
                    viewModelItemISubtitleEmpty = (viewModelItemSubtitle == null) || (viewModelItemSubtitle.length() == 0);
                    if (viewModelItemISubtitleEmpty) {
                        viewModelItemSubtitleVisibility = View.GONE;
                    } else {
                        viewModelItemSubtitleVisibility = View.VISIBLE;
                    }
                    if (viewModelItemISubtitleEmpty) {
                        viewModelItemTitleVisibility = View.VISIBLE;
                    } else {
                        viewModelItemTitleVisibility = View.GONE;
                    }
                    if (viewModelIsHideDividerIcon) {
                        viewModelIsHideDividerIconViewVISIBLEViewGONE = View.GONE;
                    } else {
                        viewModelIsHideDividerIconViewVISIBLEViewGONE = View.VISIBLE;
                    }
                }
            }
            if (viewModel != null) {
                dividerComponentModel = viewModel.getDividerViewModel();
            }
            // Re-registering slot 0 moves the observer to the current divider model, or drops it
            // when that model is null.
            updateRegistration(0, dividerComponentModel);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setOnClickListener(viewModelItemViewOnClickWithViewModel);
            this.iconView.setOnClickListener(viewModelItemViewOnClickWithViewModel);
            this.iconView.setVisibility(viewModelIsHideDividerIconViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(titleView, viewModelItemTitle);
            this.titleView.setVisibility(viewModelItemTitleVisibility);
            TextViewBindingAdapter.setText(subtitleView, viewModelSubtitleText);
            this.subtitleView.setVisibility(viewModelItemSubtitleVisibility);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // Runs for any dirty bit, so the divider is refreshed both for its own model changes
            // and for a new view model.
            BindingAdaptersComponents.bindComponentViewModel(this.dividerView, dividerComponentModel);
        }
    }
}
