/*
 * Binds an email entry field: the editor shows the model's email address, a title shows its title,
 * and an error line is hidden unless the model reports an error. Setting the view model, or a
 * whole-object notification from it, sets bit 0x1, and invalidateAll sets 0x2. Either bit makes
 * executeBindings read the model once and push text, focus listener, text watcher, visibility and
 * title to the views. Typing flows back through the nested watcher into the model's onTextChanged.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;

import app.contactus.quickservice.ui.ProductNameFocusListener;
import ui.attributes.AttributeIds;

public class EmailFieldBinding extends TextFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is kept across passes, so the same watcher object is reused and only its target model
     * is replaced.
     */
    private EmailTextWatcher mViewModelTextWatcher;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * It starts at -1 so every bit is pending until the constructor's invalidateAll narrows it to
     * the full-rebind bit.
     */
    private long dirtyFlags = -1;
    public EmailFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four views of the layout into an array indexed the way the next
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmailFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the editor, slot 3 the error text, slot 1 the title and slot 0 the root; one
        // observable slot is reserved for the view model.
        super(bindingComponent, root, 1, (com.eldaza.eldaza.common.views.textview.WFEditText) bindings[2], (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3], (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        this.textError.setTag(null);
        this.title.setTag(null);
        // The binding is stored on the root view so it can be found from that view later, and
        // invalidateAll then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelText = null;
        app.contactus.quickservice.ui.ProductNameEditorModel viewModel = mViewModel;
        // 0 is View.VISIBLE, so the error line stays visible when no model is set.
        int textErrorVisibility = 0;
        java.lang.String viewModelTitle = null;
        EmailTextWatcher viewModelTextWatcher = null;
        app.contactus.quickservice.ui.ProductNameFocusListener viewModelFocusListener = null;

        // Either bit recomputes every value; with no model, all values stay null or visible and
        // are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelText = viewModel.getDataModel().getEmailAddress();
                    // the error text is hidden unless the field reports an error
                    if (!viewModel.getDataModel().isHasError()) {
                        textErrorVisibility = android.view.View.GONE;
                    }
                    viewModelTitle = viewModel.getDataModel().getTitle();
                    // the watcher instance is reused and rebound to the current view model
                    viewModelTextWatcher = (mViewModelTextWatcher == null) ? (mViewModelTextWatcher = new EmailTextWatcher()) : mViewModelTextWatcher;
                    viewModelTextWatcher = viewModelTextWatcher.bind(viewModel);
                    viewModelFocusListener = new ProductNameFocusListener(viewModel);
                }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            this.text.setOnFocusChangeListener(viewModelFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, null, viewModelTextWatcher, null, null);
            this.textError.setVisibility(textErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            if (AttributeIds.viewModel == variableId) {
                app.contactus.quickservice.ui.ProductNameEditorModel viewModel = (app.contactus.quickservice.ui.ProductNameEditorModel) variable;
                // Registering the model in observable slot 0 routes its notifications to
                // onFieldChange with localFieldId 0.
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
                // This assigns rather than ORs, so pending bits collapse into the full-rebind bit,
                // which executeBindings treats like a model change.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.contactus.quickservice.ui.ProductNameEditorModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.contactus.quickservice.ui.ProductNameEditorModel viewModel, int fieldId) {
        // Only whole-object notifications mark the binding dirty; a change to a single property id
        // returns false and triggers no rebind.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public static class EmailTextWatcher implements TextViewBindingAdapter.OnTextChanged {

        private app.contactus.quickservice.ui.ProductNameEditorModel value;
        public EmailTextWatcher bind(app.contactus.quickservice.ui.ProductNameEditorModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Only the new text is forwarded, and start, before and count are dropped;
            // executeBindings attaches the watcher only after bind has set value.
            this.value.onTextChanged(s);
        }
    }
}
