/*
 * Keeps a character-limited text input layout in step with a CharLimitViewModel: a container, an
 * input field and a "chars left" label. Property-change notifications from the view model set bits
 * in mDirtyFlags through onFieldChange and onChangeViewModel. executeBindings then takes a
 * snapshot of those bits, reads from the view model only the properties whose masks match, and
 * pushes them into the views. setVariable installs a new view model and marks everything stale.
 * invalidateAll, which the constructor calls, forces one complete first pass.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.charlimit.CharLimitComponent;
import com.eldaza.component.common.charlimit.TextInputSpannable;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.EdgePadding;
import app.core.main.BR;
import app.component.foundational.text.TextViewBindingAdapters;
import app.charlimit.CharLimitCallback;
import app.design.token.TextColor.FontColor;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CharLimitBinding2 extends CharLimitBinding {

    /**
     * Both are null because there are no included layouts and no views looked up by id, so
     * mapBindings finds the three views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per entry in the flag mapping at the bottom. Every read and write happens under
     * synchronized(this), so setting bits and the snapshot-and-clear in executeBindings cannot
     * interleave. The starting value of -1 is replaced by 0x8000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CharLimitBinding2(DataBindingComponent bindingComponent, View root) {
        // The 3 is the length of the bindings array, and indices 0 to 2 match the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CharLimitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which setVariable registers the
        // view model in. Index 0 is the container, 1 is the input field and 2 is the chars-left
        // label.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (TextInputSpannable) bindings[1]);
        // Clearing the tags removes the binding markers that mapBindings used, leaving the views'
        // tags free for other use.
        this.charsLeftTextview.setTag(null);

        this.inputTextContainer.setTag(null);

        this.textInputField.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets only the invalidate-all bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override

    public void executeBindings() {
        // The bits are copied and reset under the lock. A notification that arrives during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // These defaults stay in place when viewModel is null, so a missing view model clears the
        // views to 0 or null values.
        int iconResourceViewModel0 = 0;
        String charsLeftTextViewModelsetCharsLeftText1 = null;
        CharLimitCallback textChangeCallBackViewModel2 = null;
        EdgePadding inputTextMarginViewModel3 = null;
        TextView.OnEditorActionListener onActionViewModel4 = null;
        String reformattedTextViewModel5 = null;
        String hintMessageViewModel6 = null;
        int variationValueViewModel8 = 0;
        int imeOptionViewModel9 = 0;
        int inputTypeViewModel10 = 0;
        int maxLengthViewModel11 = 0;
        int maxLinesViewModel12 = 0;
        int minLinesViewModel13 = 0;
        int selectionViewModel14 = 0;
        FontColor charsLeftTextColorViewModel15 = null;
        CharLimitComponent.CharLimitViewModel viewModel = mViewModel;

        // 0xFFFF covers bits 0 to 15, the full flag mapping. When the snapshot is zero, no getter
        // is called.
        if ((mDirtyFlags & 0xFFFFL) != 0) {

            // Each mask combines the property's own bit, bit 0 for a replaced view model or a
            // BR._all notification, and bit 15 for invalidateAll. For example, 0x8009 is 0x8000 |
            // 0x8 | 0x1.
            if ((mDirtyFlags & 0x8009L) != 0) {
                // From View Model: iconResource
                iconResourceViewModel0 = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getIconResource() : null);
            }
            if ((mDirtyFlags & 0xC001L) != 0) {
                // From View Model: charsLeftText
                charsLeftTextViewModelsetCharsLeftText1 = viewModel != null ? viewModel.getCharsLeftText() : null;
            }
            if ((mDirtyFlags & 0x8201L) != 0) {
                // From View Model: maxLength
                maxLengthViewModel11 = viewModel != null ? viewModel.getMaxLength() : 0;
            }
            if ((mDirtyFlags & 0x8801L) != 0) {
                // From View Model: minLines
                minLinesViewModel13 = viewModel != null ? viewModel.getMinLines() : 0;
            }
            if ((mDirtyFlags & 0x8005L) != 0) {
                // From View Model: reformattedText
                reformattedTextViewModel5 = viewModel != null ? viewModel.getReformattedText() : null;
            }
            if ((mDirtyFlags & 0x8081L) != 0) {
                // From View Model: imeOption
                imeOptionViewModel9 = viewModel != null ? viewModel.getImeOption() : 0;
            }
            if ((mDirtyFlags & 0x8003L) != 0) {
                // From View Model: onAction
                onActionViewModel4 = viewModel != null ? viewModel.getOnAction() : null;
            }
            if ((mDirtyFlags & 0x8041L) != 0) {
                // From View Model: hintMessage
                hintMessageViewModel6 = viewModel != null ? viewModel.getHintMessage() : null;
            }
            if ((mDirtyFlags & 0x8101L) != 0) {
                // From View Model: inputType
                inputTypeViewModel10 = viewModel != null ? viewModel.getInputType() : 0;
            }
            if ((mDirtyFlags & 0x8011L) != 0) {
                // From View Model: textChangeCallBack
                textChangeCallBackViewModel2 = viewModel != null ? viewModel.getTextChangeCallBack() : null;
            }
            // variationValue has no bit of its own and onChangeViewModel has no branch for it. It
            // is re-read only on a new view model, a BR._all change or invalidateAll.
            if ((mDirtyFlags & 0x8001L) != 0) {
                // From View Model: variationValue
                variationValueViewModel8 = viewModel != null ? viewModel.getVariationValue() : 0;
            }
            if ((mDirtyFlags & 0x9001L) != 0) {
                // From View Model: selection
                selectionViewModel14 = viewModel != null ? viewModel.getSelection() : 0;
            }
            if ((mDirtyFlags & 0x8401L) != 0) {
                // From View Model: maxLines
                maxLinesViewModel12 = viewModel != null ? viewModel.getMaxLines() : 0;
            }
            if ((mDirtyFlags & 0xA001L) != 0) {
                // From View Model: charsLeftTextColor
                charsLeftTextColorViewModel15 = viewModel != null ? viewModel.getCharsLeftTextColor() : null;
            }
            if ((mDirtyFlags & 0x8021L) != 0) {
                // From View Model: inputTextMargin
                inputTextMarginViewModel3 = viewModel != null ? viewModel.getInputTextMargin() : null;
            }
        }

        // The masks here match the ones above, so each setter runs exactly when its value was just
        // read. For example, a BR.hintMessage change sets 0x40, and 0x40 & 0x8041 is non-zero, so
        // setHint runs, while 0x40 & 0xC001 is zero, so the label text is not touched.
        if ((mDirtyFlags & 0xA001L) != 0) {
            TextViewBindingAdapters.setTextColor(this.charsLeftTextview, charsLeftTextColorViewModel15);
        }
        if ((mDirtyFlags & 0xC001L) != 0) {
            TextViewBindingAdapter.setText(this.charsLeftTextview, charsLeftTextViewModelsetCharsLeftText1);
        }
        if ((mDirtyFlags & 0x8003L) != 0) {
            BindingAdaptersComponents.setEditorActionListener(this.textInputField, onActionViewModel4);
        }
        if ((mDirtyFlags & 0x8005L) != 0) {
            BindingAdaptersComponents.setTextPreservingCursor(this.textInputField, reformattedTextViewModel5);
        }
        if ((mDirtyFlags & 0x8009L) != 0) {
            BindingAdaptersComponents.setEndDrawable(this.textInputField, iconResourceViewModel0);
        }
        if ((mDirtyFlags & 0x8011L) != 0) {
            this.textInputField.setTextChangeCallBack(textChangeCallBackViewModel2);
        }
        if ((mDirtyFlags & 0x8021L) != 0) {
            BindingAdaptersComponents.setMargins2(this.textInputField, inputTextMarginViewModel3);
        }
        if ((mDirtyFlags & 0x8001L) != 0) {
            // The variation value is applied to the input field as its gravity.
            this.textInputField.setGravity(variationValueViewModel8);
        }
        if ((mDirtyFlags & 0x8041L) != 0) {
            this.textInputField.setHint(hintMessageViewModel6);
        }
        if ((mDirtyFlags & 0x8081L) != 0) {
            if (ViewDataBinding.SDK_INT >= 3) {
                this.textInputField.setImeOptions(imeOptionViewModel9);
            }
        }
        if ((mDirtyFlags & 0x8101L) != 0) {
            if (ViewDataBinding.SDK_INT >= 3) {
                this.textInputField.setInputType(inputTypeViewModel10);
            }
        }
        if ((mDirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.textInputField, maxLengthViewModel11);
        }
        if ((mDirtyFlags & 0x8401L) != 0) {
            this.textInputField.setMaxLines(maxLinesViewModel12);
        }
        if ((mDirtyFlags & 0x8801L) != 0) {
            this.textInputField.setMinLines(minLinesViewModel13);
        }
        if ((mDirtyFlags & 0x9001L) != 0) {
            // Selection is applied last, after the text set at setTextPreservingCursor, so in a
            // full pass the index refers to the text set in the same pass.
            this.textInputField.setSelection(selectionViewModel14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true whenever any bit is still pending. This binding holds no child bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed in, because bit 15 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CharLimitComponent.CharLimitViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CharLimitComponent.CharLimitViewModel viewModel, int fieldId) {
        // Each recognised property sets its own bit and returns true, which tells ViewDataBinding
        // to schedule a rebind. Property ids without a branch return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.onAction) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reformattedText) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconResource) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textChangeCallBack) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.inputTextMargin) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hintMessage) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.imeOption) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.maxLines) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.minLines) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.selection) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.charsLeftTextColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.charsLeftText) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            CharLimitComponent.CharLimitViewModel viewModel = (CharLimitComponent.CharLimitViewModel) variable;
            // Moves the change listener in slot 0 from the previous view model to this one.
            // Passing null removes it.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                            // Bit 0 is part of every mask in executeBindings, so a new view model
                            // refreshes every view.
                            mDirtyFlags |= 0x1L;

            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onAction
        flag 2 (0x4L): viewModel.reformattedText
        flag 3 (0x8L): viewModel.iconResource
        flag 4 (0x10L): viewModel.textChangeCallBack
        flag 5 (0x20L): viewModel.inputTextMargin
        flag 6 (0x40L): viewModel.hintMessage
        flag 7 (0x80L): viewModel.imeOption
        flag 8 (0x100L): viewModel.inputType
        flag 9 (0x200L): viewModel.maxLength
        flag 10 (0x400L): viewModel.maxLines
        flag 11 (0x800L): viewModel.minLines
        flag 12 (0x1000L): viewModel.selection
        flag 13 (0x2000L): viewModel.charsLeftTextColor
        flag 14 (0x4000L): viewModel.charsLeftText
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
