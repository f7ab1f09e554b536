package app.ui.binding7;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.eldaza.component.foundational.textinput.ClickableEndDrawableEditText;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.drawable.JalvoRia;
import app.textinput.TextInputField;

/**
 * Keeps a text input field and its enclosing input layout in step with an observable view model,
 * in both directions. setViewModel registers for the model's property changes, and onFieldChange
 * maps each one to its own bit in mDirtyFlags, from 0x2 for the label up to 0x40000 for the
 * clear-text listener. executeBindings takes and clears the bits under the instance lock, fetches
 * only the properties whose masks they hit, then writes them to the views in a fixed order. Bit
 * 0x1 (new or wholly changed model) and bit 0x80000 (invalidateAll) join every mask, and an
 * inverse listener copies each edit of the field back into the model's text.
 */
public class TextInputBindingImpl extends TextInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout, used here only to clear its tag.
     */
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener textInputFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the field's text changes; with a null model the new text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            String viewModelText = TextViewBindingAdapter.getTextString(textInputField);
            // Is the 'viewModel' variable null?
            TextInputField viewModel = mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                // Set the value.
                viewModel.setText(viewModelText);
            }
        }
    };
    /**
     * Pending-work bits; -1 marks everything dirty, and invalidateAll in the constructor narrows
     * that to 0x80000, which every write still matches.
     */
    private long mDirtyFlags = -1L;

    public TextInputBindingImpl(DataBindingComponent component, View view) {
        // mapBindings with three slots yields the root layout at 0, the TextInputLayout at 1 and
        // the edit text at 2, which the private constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private TextInputBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observable local fields: only the view model.
        super(component, view, 1, (ClickableEndDrawableEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputField.setTag(null);
        this.textInputLayout.setTag(null);
        // Lets the binding be retrieved later from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together under the lock, so a property change flagged from another
        // thread during this pass is kept for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from one model; with a null model each value
        // keeps its default of 0, false or null, and that default is what gets written to the
        // view.
        TextInputField viewModel = this.mViewModel;
        int viewModelHintTranslationY;
        int viewModelCounterMaxLength;
        TextWatcher viewModelTextWatcher;
        View.OnFocusChangeListener viewModelFocusChangeListener;
        int viewModelGravity;
        int viewModelDrawableGravity;
        String viewModelReformattedText;
        int viewModelInputType;
        boolean viewModelErrorEnabled;
        int viewModelSelection;
        int viewModelMaxLines;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClearTextClickListener;
        String viewModelLabel;
        String viewModelText;
        int viewModelIconResource;
        int viewModelMaxLength;
        boolean viewModelCounterEnabled;
        int viewModelMinLines;
        int viewModelImeOption;
        TextView.OnEditorActionListener viewModelOnAction;
        String viewModelErrorMessage;
        boolean viewModelFocused;
        // 0xfffff spans bits 0x1 through 0x80000; when none is set no write below can fire, so the
        // else branch only gives every local a value.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // the hint is shifted by the offset the model provides
            viewModelHintTranslationY = (dirtyFlags & 0xa0001L) != 0L
                    ? ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getHintTranslationY() : null) : 0;
            // Masks pair the shared bits with one property bit, e.g. 0x80021 = 0x80000 | 0x20 |
            // 0x1 for the counter maximum; safeUnbox turns a null Integer, including the null from
            // a missing model, into 0.
            viewModelCounterMaxLength = (dirtyFlags & 0x80021L) != 0L
                    ? ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getCounterMaxLength() : null) : 0;
            // Text watcher, focus listener and both gravities have no property bit of their own,
            // so they are refetched only for a new or wholly changed model or after invalidateAll.
            if ((dirtyFlags & 0x80001L) != 0L && viewModel != null) {
                viewModelTextWatcher = viewModel.getTextWatcher();
                viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                viewModelGravity = viewModel.getGravityText();
                viewModelDrawableGravity = viewModel.getGravityDrawable();
            } else {
                viewModelGravity = 0;
                viewModelDrawableGravity = 0;
                viewModelTextWatcher = null;
                viewModelFocusChangeListener = null;
            }
            // reformattedText and text have separate bits (0x80 and 0x10000), so either can change
            // without the other.
            viewModelReformattedText = (dirtyFlags & 0x80081L) != 0L && viewModel != null ? viewModel.getReformattedText() : null;
            viewModelInputType = (dirtyFlags & 0x80801L) != 0L && viewModel != null ? viewModel.getInputType() : 0;
            // The errorEnabled bit 0x8 triggers this read, but the value comes from isErrorShown.
            viewModelErrorEnabled = (dirtyFlags & 0x80009L) != 0L && viewModel != null ? viewModel.isErrorShown() : false;
            viewModelSelection = (dirtyFlags & 0x88001L) != 0L && viewModel != null ? viewModel.getSelection() : 0;
            viewModelMaxLines = (dirtyFlags & 0x82001L) != 0L && viewModel != null ? viewModel.getMaxLines() : 0;
            viewModelClearTextClickListener = (dirtyFlags & 0xc0001L) != 0L && viewModel != null ? viewModel.getClearTextClickListener() : null;
            viewModelLabel = (dirtyFlags & 0x80003L) != 0L && viewModel != null ? viewModel.getLabel() : null;
            viewModelText = (dirtyFlags & 0x90001L) != 0L && viewModel != null ? viewModel.getText() : null;
            viewModelIconResource = (dirtyFlags & 0x80201L) != 0L
                    ? ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getIconResource() : null) : 0;
            viewModelMaxLength = (dirtyFlags & 0x81001L) != 0L && viewModel != null ? viewModel.getMaxLength() : 0;
            if ((dirtyFlags & 0x80011L) != 0L) {
                // A null Boolean, or a null model, counts as counter disabled.
                Boolean counterEnabled = viewModel != null ? viewModel.getCounterEnabled() : null;
                viewModelCounterEnabled = counterEnabled != null ? counterEnabled : false;
            } else {
                viewModelCounterEnabled = false;
            }
            viewModelMinLines = (dirtyFlags & 0x84001L) != 0L && viewModel != null ? viewModel.getMinLines() : 0;
            viewModelImeOption = (dirtyFlags & 0x80401L) != 0L && viewModel != null ? viewModel.getImeOption() : 0;
            viewModelOnAction = (dirtyFlags & 0x80041L) != 0L && viewModel != null ? viewModel.getOnAction() : null;
            viewModelErrorMessage = (dirtyFlags & 0x80005L) != 0L && viewModel != null ? viewModel.getErrorMessage() : null;
            viewModelFocused = (dirtyFlags & 0x80101L) != 0L && viewModel != null && viewModel.isFocused();
        } else {
            viewModelGravity = 0;
            viewModelDrawableGravity = 0;
            viewModelFocused = false;
            viewModelMaxLength = 0;
            viewModelMaxLines = 0;
            viewModelIconResource = 0;
            viewModelImeOption = 0;
            viewModelInputType = 0;
            viewModelMinLines = 0;
            viewModelSelection = 0;
            viewModelHintTranslationY = 0;
            viewModelErrorEnabled = false;
            viewModelCounterEnabled = false;
            viewModelCounterMaxLength = 0;
            viewModelTextWatcher = null;
            viewModelFocusChangeListener = null;
            viewModelReformattedText = null;
            viewModelOnAction = null;
            viewModelClearTextClickListener = null;
            viewModelText = null;
            viewModelLabel = null;
            viewModelErrorMessage = null;
        }
        // Writes run in a fixed order: the model's own listeners and text watcher are attached
        // before the text is set further down, so they see that setText in the same pass.
        if ((dirtyFlags & 0x80041L) != 0L) {
            BindingAdaptersComponents.setEditorActionListener(this.textInputField, viewModelOnAction);
        }
        if ((dirtyFlags & 0x80001L) != 0L) {
            BindingAdaptersComponents.setFocusChangeListener(this.textInputField, viewModelFocusChangeListener);
            BindingAdaptersComponents.addTextWatcher(this.textInputField, viewModelTextWatcher);
            this.textInputField.setGravity(viewModelGravity);
            // Boxed to Integer for setDrawableGravity.
            Integer drawableGravity = viewModelDrawableGravity;
            this.textInputField.setDrawableGravity(drawableGravity);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            // Reformatted text goes through setTextPreservingCursor, plain text through
            // TextViewBindingAdapter.setText later on; on a full pass both run, reformatted first.
            BindingAdaptersComponents.setTextPreservingCursor(this.textInputField, viewModelReformattedText);
        }
        if ((dirtyFlags & 0x80101L) != 0L) {
            // Only true requests focus; false leaves the current focus as it is.
            if (viewModelFocused) {
                this.textInputField.requestFocus();
            }
        }
        if ((dirtyFlags & 0x80201L) != 0L) {
            BindingAdaptersComponents.setEndDrawable(this.textInputField, viewModelIconResource);
        }
        if ((dirtyFlags & 0x80401L) != 0L && ViewDataBinding.SDK_INT >= 3) {
            this.textInputField.setImeOptions(viewModelImeOption);
        }
        if ((dirtyFlags & 0x80801L) != 0L && ViewDataBinding.SDK_INT >= 3) {
            this.textInputField.setInputType(viewModelInputType);
        }
        if ((dirtyFlags & 0x81001L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.textInputField, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x82001L) != 0L) {
            this.textInputField.setMaxLines(viewModelMaxLines);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            this.textInputField.setMinLines(viewModelMinLines);
        }
        if ((dirtyFlags & 0x88001L) != 0L) {
            // Runs before the text is set in this pass, so the index must fit the text already in
            // the field, since EditText.setSelection throws for an out-of-range position.
            this.textInputField.setSelection(viewModelSelection);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // field shows, so the model's text written back by the inverse listener does not
            // bounce into the view again.
            TextViewBindingAdapter.setText(this.textInputField, viewModelText);
        }
        if ((dirtyFlags & 0xa0001L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            // The hint offset is applied as the vertical translation of the whole edit text.
            this.textInputField.setTranslationY(viewModelHintTranslationY);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            // The clear-text handler is a Kotlin no-argument function, passed straight to the
            // field's own setter.
            this.textInputField.setClickListener(viewModelClearTextClickListener);
        }
        // Only the invalidateAll bit attaches the inverse listener, so it is installed on the
        // first pass and after each invalidateAll, not per model; on the first pass it comes after
        // the initial setText, so that write does not echo into the model.
        if ((dirtyFlags & 0x80000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.textInputField, null, null, null, textInputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x80003L) != 0L) {
            // The model's label becomes the layout's floating hint.
            this.textInputLayout.setHint(viewModelLabel);
        }
        if ((dirtyFlags & 0x80005L) != 0L) {
            // Error text and error visibility have separate bits, so each is pushed only when its
            // own property fires.
            this.textInputLayout.setError(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            this.textInputLayout.setErrorEnabled(viewModelErrorEnabled);
        }
        if ((dirtyFlags & 0x80011L) != 0L) {
            this.textInputLayout.setCounterEnabled(viewModelCounterEnabled);
        }
        if ((dirtyFlags & 0x80021L) != 0L) {
            this.textInputLayout.setCounterMaxLength(viewModelCounterMaxLength);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x80000 from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, the bit in every mask; assigning instead of OR-ing loses nothing
            // because it already triggers every write.
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered by setViewModel, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        // Each known property ID sets exactly one bit and returns true, which makes the binding
        // schedule a rebind; _all sets 0x1 and so refreshes everything, while an unknown ID
        // returns false and changes nothing.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == JalvoRia.label) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == JalvoRia.errorMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == JalvoRia.errorEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == JalvoRia.counterEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == JalvoRia.counterMaxLength) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == JalvoRia.onAction) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == JalvoRia.reformattedText) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == JalvoRia.focused) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == JalvoRia.iconResource) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == JalvoRia.imeOption) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == JalvoRia.inputType) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == JalvoRia.maxLength) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == JalvoRia.maxLines) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == JalvoRia.minLines) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == JalvoRia.selection) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == JalvoRia.text) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == JalvoRia.hintTranslationY) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == JalvoRia.clearTextClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic setter for the layout's single variable; any other ID returns false.
        if (JalvoRia.viewModel == variableId) {
            setViewModel((TextInputComponent.TextInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TextInputComponent.TextInputViewModel viewModel) {
        // Moves observation to the new model so its property changes reach onFieldChange as local
        // field 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every mask except the invalidate-only one, so all model-driven properties
            // are refetched and rewritten while the inverse listener stays attached as it was.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // pass.
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }
}
