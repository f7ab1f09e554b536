/*
 * Binds a text input form field to its input config view model in both directions. Setting the
 * view model registers it in observed slot 0 and sets flag 0. Property notices from the model set
 * one bit each in onFieldChange. executeBindings first reads every model value whose mask matches
 * the pending bits, then applies those values to the edit text and its surrounding text input
 * layout. In the other direction, a text watcher pushes each edit in the field back into the
 * model's text. That watcher is attached only on a full rebind.
 */
package app.ui.binding7;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.eldaza.component.foundational.textinput.ClickableEndDrawableEditText;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.textinput.BaseInputConfig;
import app.textinput.TextInputField;
import app.core.main.BR;

public class TextInputBindingImpl2 extends TextInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout containerLayout;
    /**
     * Runs whenever the edit text's text changes. It reads the field's current string and hands it
     * to the view model. With no view model set, the edit is not stored anywhere. If the model
     * then reports BR.text, flag 0x4000 sends the value back into the field through setText.
     */
    private InverseBindingListener textInputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            String textInputFieldtext = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputField);
            // viewModel != null
            TextInputField viewModel = mViewModel;
            // viewModel.setText(textInputFieldtext)
            if ((viewModel) != (null)) {
                viewModel.setText(textInputFieldtext);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with only the rebind-all
     * bit.
     */
    private long mDirtyFlags = -1L;
    public TextInputBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Maps the three tagged views once: index 0 is the container, 1 is the text input layout
        // and 2 is the edit text. The array is passed to the private constructor so the base
        // constructor can take its views from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor
    private TextInputBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots. It matches the single slot 0 used by setViewModel
        // and onFieldChange.
        super(bindingComponent, root, 1
                , (ClickableEndDrawableEditText) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // textInputField and textInputLayout were set by the base constructor from indices 2 and
        // 1, so they can already be used here.
        this.textInputField.setTag(null);
        this.textInputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll comes last so every view field is assigned before anything is marked dirty.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notice that arrives during the apply phase
        // leaves its bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: zero for ints,
        // false for booleans and null for objects.
        int androidGravityViewModelHintLabelSpacing = 0;
        java.lang.String viewModelReformattedText = null;
        android.view.View.OnFocusChangeListener viewModelFocusChangeListener = null;
        TextInputField viewModel = mViewModel;
        int viewModelImeOption = 0;
        boolean viewModelErrorShown = false;
        java.lang.String viewModelLabel = null;
        int viewModelInputType = 0;
        boolean viewModelIsFocused = false;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        java.lang.String viewModelErrorMessage = null;
        int viewModelMinLines = 0;
        int viewModelSelectionIndex = 0;
        java.lang.Integer viewModelIconResource = null;
        int androidWidgetCompoundDrawableViewModelIconResource = 0;
        java.lang.String viewModelText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClearTextClickListener = null;
        int viewModelMaxLines = 0;
        int viewModelMaxLength = 0;


        // 0x1ffff covers all 17 flags, so the read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Every mask is 0x10000 (rebind all) plus 0x1 (view model) plus one property bit. For
            // example, a label notice sets 0x2. 0x2 & 0x10003 is nonzero, but 0x2 & 0x10021 is
            // zero, so of all these reads only the label is re-read.
            if (((dirtyFlags & 0x10021L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.reformattedText
                        viewModelReformattedText = viewModel.getReformattedText();
                    }
            }
            if (((dirtyFlags & 0x10001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.focusChangeListener
                        viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                        // read viewModel.gravityText
                        androidGravityViewModelHintLabelSpacing = viewModel.getGravityText();
                    }
            }
            if (((dirtyFlags & 0x10201L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.getInputType();
                    }
            }
            if (((dirtyFlags & 0x10009L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.errorShown
                        viewModelErrorShown = viewModel.isErrorShown();
                    }
            }
            if (((dirtyFlags & 0x12001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.selectionIndex
                        viewModelSelectionIndex = viewModel.getSelection();
                    }
            }
            if (((dirtyFlags & 0x10801L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.maxLines
                        viewModelMaxLines = viewModel.getMaxLines();
                    }
            }
            if (((dirtyFlags & 0x18001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.clearTextClickListener
                        viewModelClearTextClickListener = viewModel.getClearTextClickListener();
                    }
            }
            if (((dirtyFlags & 0x10003L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
            }
            if (((dirtyFlags & 0x14001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if (((dirtyFlags & 0x10081L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.iconResource
                        viewModelIconResource = viewModel.getIconResource();
                    }

                    // safeUnbox turns a null icon resource into 0. This happens both when the
                    // model returns null and when there is no view model, so setEndDrawable
                    // receives 0 in those cases.
                    androidWidgetCompoundDrawableViewModelIconResource = ViewDataBinding.safeUnbox(viewModelIconResource);
            }
            if (((dirtyFlags & 0x10401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                    }
            }
            if (((dirtyFlags & 0x11001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.minLines
                        viewModelMinLines = viewModel.getMinLines();
                    }
            }
            if (((dirtyFlags & 0x10101L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.imeOption
                        viewModelImeOption = viewModel.getImeOption();
                    }
            }
            if (((dirtyFlags & 0x10011L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getOnAction();
                    }
            }
            if (((dirtyFlags & 0x10005L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
            if (((dirtyFlags & 0x10041L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isFocused
                        viewModelIsFocused = viewModel.isFocused();
                    }
            }
        }

        // The apply phase uses the same masks as the read phase, so every view setter here sees a
        // value read in this pass or the default above.
        if ((dirtyFlags & 0x10011L) != 0) {
            BindingAdaptersComponents.setEditorActionListener(this.textInputField, viewModelEditorActionListener);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            BindingAdaptersComponents.setFocusChangeListener(this.textInputField, viewModelFocusChangeListener);
            // The gravity shares mask 0x10001 with the focus listener. It is reapplied only on a
            // view-model change or a full rebind, since no property notice sets its own bit.
            this.textInputField.setGravity(androidGravityViewModelHintLabelSpacing);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            BindingAdaptersComponents.setTextPreservingCursor(this.textInputField, viewModelReformattedText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // Focus is requested only when the model says the field is focused. A false value does
            // not clear focus that the field already has.
            if (viewModelIsFocused) {
                this.textInputField.requestFocus();
            }
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            BindingAdaptersComponents.setEndDrawable(this.textInputField, androidWidgetCompoundDrawableViewModelIconResource);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // The ime options and input type are applied only when the SDK level is at least 3.
            if (ViewDataBinding.SDK_INT >= 3) {
                this.textInputField.setImeOptions(viewModelImeOption);
            }
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            if (ViewDataBinding.SDK_INT >= 3) {
                this.textInputField.setInputType(viewModelInputType);
            }
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textInputField, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.textInputField.setMaxLines(viewModelMaxLines);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.textInputField.setMinLines(viewModelMinLines);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.textInputField.setSelection(viewModelSelectionIndex);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputField, viewModelText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.textInputField.setClickListener(viewModelClearTextClickListener);
        }
        // The watcher mask is the rebind-all bit alone. Setting a new view model sets only flag 0,
        // so it does not attach the watcher again. The listener reads mViewModel at the time of
        // each edit, so it always writes to the current model.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputField, null, null, null, textInputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            this.textInputLayout.setHint(viewModelLabel);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // The error text and whether the error area is enabled have separate bits. A model can
            // change the message without toggling the error state, and the reverse.
            this.textInputLayout.setError(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            this.textInputLayout.setErrorEnabled(viewModelErrorShown);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.errorEnabled
        flag 4 (0x10L): viewModel.onAction
        flag 5 (0x20L): viewModel.reformattedText
        flag 6 (0x40L): viewModel.focused
        flag 7 (0x80L): viewModel.iconResource
        flag 8 (0x100L): viewModel.imeOption
        flag 9 (0x200L): viewModel.inputType
        flag 10 (0x400L): viewModel.maxLength
        flag 11 (0x800L): viewModel.maxLines
        flag 12 (0x1000L): viewModel.minLines
        flag 13 (0x2000L): viewModel.selection
        flag 14 (0x4000L): viewModel.text
        flag 15 (0x8000L): viewModel.clearTextClickListener
        flag 16 (0x10000L): rebind all
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Any pending property bits are dropped because the
            // rebind-all bit already covers every mask in executeBindings.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Every other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BaseInputConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseInputConfig ViewModel) {
        // Slot 0 here is the same index onFieldChange dispatches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 alone is enough, since every property mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal = false;
        // Slot 0 is the only observed slot. Notices from any other slot return false.
        switch (localFieldId) {
            case 0 :
                returnVal = onFieldChangeViewModel((BaseInputConfig) object, fieldId);
                return returnVal;
        }
        return false;
    }
    private boolean onFieldChangeViewModel(BaseInputConfig ViewModel, int fieldId) {
        // A whole-object notice sets only flag 0. Because every mask includes flag 0, this
        // re-reads and reapplies every property except the text watcher.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.onAction) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reformattedText) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.focused) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.iconResource) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.imeOption) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.maxLines) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.minLines) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.selection) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.clearTextClickListener) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An unknown property id returns false, so no bit is set and no rebind is asked for.
        return false;
    }
}
