/*
 * Binds a search bar to a SearchItemModel. The SearchView gets the query text and listeners, the
 * container gets bottom padding and a background, and the cancel action gets visibility,
 * background and content. The model sits in observable slot 1 and the cancel button model it
 * creates sits in slot 0. Their notifications set separate dirty bits, and executeBindings
 * snapshots and clears the flags, derives values, then writes only the views whose mask matches.
 */
package app.ui.binding5;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

import app.myaccount.orderdetail.cells.SearchItemModelListener;
import app.myaccount.orderdetail.cells.SearchItemModelCallback;
import app.productcard.adapters.BindingAdaptersComponents;
import ui.attributes.AttributeIds;

public class SearchBarBinding extends AbstractSearchBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 cancel button, 0x2 view model, 0x4 padding, 0x8 background,
    // 0x10 cancel visibility, 0x20 full rebind
    private long dirtyFlags = -1;
    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: slot 0 is the container, slot 1 the SearchView and slot 2 the
        // cancel action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.SearchView) bindings[1]);
        this.cancel.setTag(null);
        this.searchView.setTag(null);
        this.searchbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        app.myaccount.orderdetail.cells.SearchItemModel viewModel = mViewModel;
        int backgroundColor;
        ActionTextComponent.ActionTextViewModel cancelButton;
        java.lang.String queryText;
        int cancelVisibility;
        SearchItemModelCallback submitListener;
        SearchItemModelListener changeListener;
        float padding;

        // 0x3f covers all six bits; if none is set, nothing is read and every local takes its
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x26 joins the padding, view model and full-rebind bits, so a padding
                // notification (0x4) rereads getEndMargin while a background notification (0x8)
                // does not.
                padding = (dirtyFlags & 0x26L) != 0 && viewModel != null ? viewModel.getEndMargin() : 0f;
                if ((dirtyFlags & 0x2aL) != 0 && viewModel != null) {
                    backgroundColor = viewModel.getWhiteColor();
                } else {
                    backgroundColor = 0;
                }
                if ((dirtyFlags & 0x32L) != 0 && viewModel != null) {
                    cancelVisibility = viewModel.getCancelVisibility();
                } else {
                    cancelVisibility = 0;
                }
                // The listeners and query are rebuilt only for a new model or a full rebind, not
                // for a single property change.
                if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                    submitListener = new SearchItemModelCallback(viewModel);
                    changeListener = new SearchItemModelListener(viewModel);
                    queryText = viewModel.getQueryText();
                } else {
                    submitListener = null;
                    changeListener = null;
                    queryText = null;
                }
                // 0x23 adds the cancel bit, so a notification from the cancel button model calls
                // createCancelButton again.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        cancelButton = viewModel.createCancelButton();
                    } else {
                        cancelButton = null;
                    }
                    // Registering slot 0 with the new button replaces the earlier registration, so
                    // only the current button's changes set bit 0x1; a null button leaves the slot
                    // empty.
                    updateRegistration(0, cancelButton);
                } else {
                    cancelButton = null;
                }
        } else {
            cancelButton = null;
            backgroundColor = 0;
            padding = 0f;
            submitListener = null;
            changeListener = null;
            queryText = null;
            cancelVisibility = 0;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.cancel.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Each view gets its own ColorDrawable, and colour 0 (fully transparent) is used when
            // there is no model.
            this.cancel.setBackground(new ColorDrawable(backgroundColor));
            this.searchView.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.cancel, cancelButton);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // padding is applied to the bottom edge only
            View searchView = this.searchView;
            // The cast truncates, so an end margin of 12.7f becomes 12 pixels of bottom padding;
            // the other sides keep their current padding.
            int paddingBottom = (int) padding;
            searchView.setPadding(searchView.getPaddingLeft(), searchView.getPaddingTop(), searchView.getPaddingRight(),
                    paddingBottom);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            SearchView searchbar = this.searchbar;
            // Passing false sets the text without submitting the query.
            searchbar.setQuery(queryText, false);
            // With no model both listeners are null, so the query listener is removed rather than
            // wrapped.
            if (submitListener == null && changeListener == null) {
                searchbar.setOnQueryTextListener(null);
            } else {
                androidx.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(searchbar, submitListener, changeListener);
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (AttributeIds.viewModel == variableId) {
                app.myaccount.orderdetail.cells.SearchItemModel viewModel = (app.myaccount.orderdetail.cells.SearchItemModel) variable;
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(AttributeIds.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This sets only the full-rebind bit, which every mask in executeBindings
                // includes.
                dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButton((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((app.myaccount.orderdetail.cells.SearchItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButton(ActionTextComponent.ActionTextViewModel actionButton, int fieldId) {
        // A whole-object change of the cancel button model sets bit 0x1, which recreates and
        // rebinds only the cancel action content.
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each model property id maps to its own bit; an unknown property id returns false and no
     * rebind happens.
     */
    private boolean onChangeViewModel(app.myaccount.orderdetail.cells.SearchItemModel viewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.padding) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.background) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.cancelVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
