/*
 * Binds a sender name entry field to a SkuNameEditorModel: the editor shows the sender name, a
 * title text shows the model's title, and an error line is hidden unless the model reports an
 * error. Setting the model, or a whole-object notification, sets bit 0x1, and invalidateAll sets
 * 0x2. Either bit makes executeBindings rewrite all five view properties from one read of the
 * model. Edits travel back through the nested watcher to the model's onTextChanged, and focus
 * changes go to a focus listener built anew on each pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;

import app.contactus.quickservice.ui.SkuNameFocusListener;
import ui.attributes.AttributeIds;

public class SenderNameFieldBinding extends AbstractTextFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is cached, so every pass rebinds one watcher instance to the current model rather than
     * allocating a new one.
     */
    private SenderNameTextWatcher mViewModelTextWatcher;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The value -1 marks everything pending until invalidateAll in the constructor sets the
     * full-rebind bit.
     */
    private long dirtyFlags = -1;
    public SenderNameFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SenderNameFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the editor, slot 3 the error line, slot 1 the title and slot 0 the
        // ConstraintLayout root; one observable slot is reserved.
        super(bindingComponent, root, 1, (com.eldaza.eldaza.common.views.textview.WFEditText) bindings[2], (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3], (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        this.textError.setTag(null);
        this.title.setTag(null);
        // The binding is stored on the root view, then invalidateAll queues the first full pass.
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
        java.lang.String viewModelText = null;
        app.contactus.quickservice.ui.SkuNameEditorModel viewModel = mViewModel;
        java.lang.String viewModelTextFieldTitle = null;
        // View.VISIBLE is 0, so without a model the error line is shown.
        int textErrorVisibility = 0;
        SenderNameTextWatcher viewModelTextWatcher = null;
        app.contactus.quickservice.ui.SkuNameFocusListener viewModelFocusListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelText = viewModel.getDataModel().getSenderName();
                    // the error text is hidden unless the field reports an error
                    if (!viewModel.getDataModel().isHasError()) {
                        textErrorVisibility = android.view.View.GONE;
                    }
                    viewModelTextFieldTitle = viewModel.getDataModel().getTitle();
                    // the watcher instance is reused and rebound to the current view model
                    viewModelTextWatcher = (mViewModelTextWatcher == null) ? (mViewModelTextWatcher = new SenderNameTextWatcher()) : mViewModelTextWatcher;
                    // bind returns the same watcher, so the local and the cached field refer to
                    // one object.
                    viewModelTextWatcher = viewModelTextWatcher.bind(viewModel);
                    viewModelFocusListener = new SkuNameFocusListener(viewModel);
                }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            this.text.setOnFocusChangeListener(viewModelFocusListener);
            // Only the on-change callback is supplied; the before and after callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, null, viewModelTextWatcher, null, null);
            this.textError.setVisibility(textErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTextFieldTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            if (AttributeIds.viewModel == variableId) {
                app.contactus.quickservice.ui.SkuNameEditorModel viewModel = (app.contactus.quickservice.ui.SkuNameEditorModel) variable;
                // Registering in slot 0 routes the model's notifications to onFieldChange with
                // localFieldId 0, and a replaced model is no longer observed.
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
                // This is an assignment, not an OR, so pending bits collapse into the full-rebind
                // bit, which executeBindings handles like a model change.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.contactus.quickservice.ui.SkuNameEditorModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.contactus.quickservice.ui.SkuNameEditorModel viewModel, int fieldId) {
        // A notification for a single property id is ignored and returns false.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public static class SenderNameTextWatcher implements TextViewBindingAdapter.OnTextChanged {

        private app.contactus.quickservice.ui.SkuNameEditorModel value;
        public SenderNameTextWatcher bind(app.contactus.quickservice.ui.SkuNameEditorModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Only the current text is passed to the model; the position and length arguments are
            // discarded.
            this.value.onTextChanged(s);
        }
    }
}
