/*
 * Binds a clickable row that shows a ReturnItemModel's text: the model's data text goes into the
 * text view, and clicks on the root layout are forwarded to the model's onClick. The model is
 * registered in observable slot 0. Setting it, or a whole-object notification, sets bit 0x1, while
 * invalidateAll sets 0x2, and either bit makes executeBindings rewrite both the listener and the
 * text.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import ui.attributes.AttributeIds;

public class SearchTextBinding3 extends AbstractSearchTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public SearchTextBinding3(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: slot 0 is the LinearLayout root and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so notifications that arrive during the
        // pass schedule another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        app.contactus.quickservice.ui.ReturnItemModel viewModel = mViewModel;
        java.lang.String viewModelTextFieldText = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelTextFieldText = viewModel.getDataModel().getText();
                    // The lambda captures the model read at the start of this pass, so a later
                    // setVariable takes effect only when the next rebind replaces the listener.
                    viewModelClickListener = (android.view.View view)->{ viewModel.onClick(view); };
                }


        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, the click listener and the text are both set to null, replacing the
            // previous handler.
            this.rootLayout.setOnClickListener(viewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelTextFieldText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            if (AttributeIds.viewModel == variableId) {
                app.contactus.quickservice.ui.ReturnItemModel viewModel = (app.contactus.quickservice.ui.ReturnItemModel) variable;
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(AttributeIds.viewModel);
                requestRebind();
                variableSet = true;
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
                // This replaces the pending bits with the full-rebind bit instead of adding to
                // them.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.contactus.quickservice.ui.ReturnItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.contactus.quickservice.ui.ReturnItemModel viewModel, int fieldId) {
        // Only whole-object notifications count; other property ids return false.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
