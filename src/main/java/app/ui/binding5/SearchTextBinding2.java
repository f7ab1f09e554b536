/*
 * Binds a ProductSelectionModel to a row. The root layout gets a click listener that forwards to
 * the model, and the search text view shows the title from the model's data. Bit 1 of dirtyFlags
 * marks a view-model change and bit 2 a full rebind. Either bit rewrites both the listener and the
 * text.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.ProductSelectionModel;
import ui.attributes.AttributeIds;

public class SearchTextBinding2 extends SearchTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SearchTextBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private SearchTextBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // fieldCount 1 gives slot 0, which setVariable registers with the ProductSelectionModel.
        super(component, view, 1, (WFTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step, so a change during
            // the pass sets a bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductSelectionModel viewModel = this.mViewModel;
        View.OnClickListener viewModelOnClickRootLayoutKotlinJvmFunctionsFunction1 = null;
        String viewModelU1Title = null;
        // 0x3 covers bit 1 (view model) and bit 2 (invalidateAll). With the initial flags of 2,
        // the first pass always enters here.
        if ((dirtyFlags & 0x3l) != 0) {
            if (viewModel != null) {
                // The listener captures the model for this pass. A click on the root passes the
                // clicked view to the model's onClick.
                viewModelOnClickRootLayoutKotlinJvmFunctionsFunction1 = clicked -> viewModel.onClick(clicked);
            }
            if (viewModel != null) {
                viewModelU1Title = viewModel.getDataModel().getTitle();
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // With a null view model, both calls run with null. This removes the root's click
            // listener and sets the text to null.
            this.rootLayout.setOnClickListener(viewModelOnClickRootLayoutKotlinJvmFunctionsFunction1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelU1Title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, separate from bit 1, which is set by view-model changes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((ProductSelectionModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ProductSelectionModel viewModel, int fieldId) {
        // Only the catch-all field id marks bit 1. Named properties return false.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            // Registers the new model in slot 0 before storing it, so its catch-all changes reach
            // onChangeViewModel.
            updateRegistration(0, (ProductSelectionModel) variable);
            this.mViewModel = (ProductSelectionModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        } else {
            // Any other id returns false and leaves the model and the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }
}
