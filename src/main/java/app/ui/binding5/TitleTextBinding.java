/*
 * Binds an ActionButtonModel to a row. The root layout gets a click listener that forwards to the
 * model, and the title view shows the footer text from the model's data. Bit 1 of dirtyFlags marks
 * a view-model change and bit 2 a full rebind. Either bit rewrites both the listener and the text.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.ActionButtonModel;
import ui.attributes.AttributeIds;

public class TitleTextBinding extends TitledBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TitleTextBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private TitleTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // fieldCount 1 gives slot 0, which setVariable registers with the ActionButtonModel.
        super(component, view, 1, (WFTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionButtonModel viewModel = this.mViewModel;
        String viewModelU1ScreenTitle = null;
        View.OnClickListener viewModelOnClickRootLayoutKotlinJvmFunctionsFunction1 = null;
        // 0x3 is bit 1 (view model) plus bit 2 (full rebind). invalidateAll sets 2, so the first pass always
        // enters here.
        if ((dirtyFlags & 0x3l) != 0) {
            if (viewModel != null) {
                // The listener captures the model for this pass. A click on the root passes the
                // clicked view to the model's onClick.
                viewModelOnClickRootLayoutKotlinJvmFunctionsFunction1 = clicked -> viewModel.onClick(clicked);
            }
            if (viewModel != null) {
                // The text comes from getFooterText, and it is what the title view shows.
                viewModelU1ScreenTitle = viewModel.getDataModel().getFooterText();
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // With a null view model, both calls run with null. This removes the root's click
            // listener and sets the title text to null.
            this.rootLayout.setOnClickListener(viewModelOnClickRootLayoutKotlinJvmFunctionsFunction1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelU1ScreenTitle);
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
            // 2 is the full-rebind bit. Bit 1 is reserved for view-model changes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((ActionButtonModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ActionButtonModel viewModel, int fieldId) {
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
            // Registers the new model in slot 0 before storing it, so its catch-all changes mark
            // bit 1 through onChangeViewModel.
            updateRegistration(0, (ActionButtonModel) variable);
            this.mViewModel = (ActionButtonModel) variable;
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
