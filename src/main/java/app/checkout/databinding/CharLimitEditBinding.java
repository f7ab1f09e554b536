/*
 * Keeps a message edit field and its character-limit label in step with a
 * PersonalMessageEditorViewModel. The view model is watched in observable slot 0, and each
 * property change sets its own bit in mDirtyFlags. requestRebind later runs executeBindings, which
 * takes and clears the bits and pushes only the affected values to the views. Every property mask
 * also contains 0x1 and 0x80, so a new view model or invalidateAll refreshes all six properties at
 * once.
 */
package app.checkout.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.EditTextBindings;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.personalmessage.PersonalMessageEditorViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CharLimitEditBinding extends GiftMessageBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots to views that have an id but no bound expression: header lands in slot 3 and
     * well_wishes in slot 4, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds2.header, 3);
        sViewsWithIds.put(ViewIds2.well_wishes, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // status bit flags
    private long mDirtyFlags = -1;

    public CharLimitEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a five-slot array: slot 0 is the root layout, slots 1 and 2 are the
        // edit field and the limit label, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CharLimitEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for one observable slot, because only the view model is observed.
        super(bindingComponent, root, 1
                , (WFTextView) bindings[2]
                , (WFTextView) bindings[3]
                , (WFEditText) bindings[1]
                , (WFTextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.charLimit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageEditText.setTag(null);
        // Stores this binding on the root so a binding lookup for that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit alone; since 0x80 is in
                // every mask of executeBindings, every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because listener callbacks write mDirtyFlags while executeBindings
        // reads and clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the viewModel id is handled; any other id returns false so the caller knows it
            // was not taken.
            if (ViewIds.viewModel == variableId) {
                PersonalMessageEditorViewModel viewModel = (PersonalMessageEditorViewModel) variable;
                // Moves observable slot 0 to the new model, which drops the listener on the old
                // one; null simply stops observing.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    // Bit 0x1 is in every property mask, so a new view model rereads all six
                    // properties.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(ViewIds.viewModel);
                requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PersonalMessageEditorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PersonalMessageEditorViewModel ViewModel, int fieldId) {
        // _all means the whole object changed, so bit 0x1 is set and every property is reread.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ViewIds.maxChars) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.messageContentText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ViewIds.editTextSelectionIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ViewIds.textChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ViewIds.charLimitText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == ViewIds.charLimitTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model pushes: 0 for the ints and null for the text
        // and the listener.
        int viewModelMaxChars = 0;
        int viewModelEditTextSelectionIndex = 0;
        android.text.TextWatcher viewModelTextChangedListener = null;
        android.text.TextWatcher viewModelTextChangedListenerAddTextWatcherComponentBindingAdaptersViewModelTextChangedListener = null;
        int viewModelCharLimitTextColor = 0;
        java.lang.String viewModelMessageContentText = null;
        android.text.SpannableString viewModelCharLimitText = null;
        PersonalMessageEditorViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a messageContentText change sets 0x4. Then 0x4 & 0x83 is 0, so maxChars
            // is not reread, while 0x4 & 0x85 is nonzero, so the text is.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maxChars
                        viewModelMaxChars = viewModel.getMaxChars();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editTextSelectionIndex
                        viewModelEditTextSelectionIndex = viewModel.getEditTextSelectionIndex();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageContentText
                        viewModelMessageContentText = viewModel.getMessageContentText();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charLimitTextColor
                        viewModelCharLimitTextColor = viewModel.getCharLimitTextColor();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charLimitText
                        viewModelCharLimitText = viewModel.getCharLimitText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textChangedListener
                        viewModelTextChangedListener = viewModel.getTextChangedListener();
                    }

                    // The listener is copied into a second local, and that local is what
                    // addTextWatcher receives.
                    viewModelTextChangedListenerAddTextWatcherComponentBindingAdaptersViewModelTextChangedListener = viewModelTextChangedListener;
            }
        }
        // Shows the limit label's text whenever the view model, the label text or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charLimit, viewModelCharLimitText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // resolve the color resource against the view's own context
            TextView charLimitView = this.charLimit;
            Context context = charLimitView.getContext();
            // A value of 0 is skipped, so a null view model, or a 0 from getCharLimitTextColor,
            // leaves the label's current color. Any other value is treated as a color resource and
            // resolved through ContextCompat.getColor.
            if (viewModelCharLimitTextColor != 0) {
                charLimitView.setTextColor(androidx.core.content.ContextCompat.getColor(context, viewModelCharLimitTextColor));
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Applies the view model's maxChars as the edit field's maximum length.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageEditText, viewModelMaxChars);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelMessageContentText);
        }
        // Runs after the text update, so when both change in one pass the selection is applied to
        // the new content.
        if ((dirtyFlags & 0x89L) != 0) {

            EditTextBindings.setSelectionClamped(this.messageEditText, viewModelEditTextSelectionIndex);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Hands the listener to addTextWatcher whenever bit 0x10, 0x1 or 0x80 is set.
            BindingAdaptersComponents.addTextWatcher(this.messageEditText, viewModelTextChangedListenerAddTextWatcherComponentBindingAdaptersViewModelTextChangedListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.maxChars
        flag 2 (0x4L): viewModel.messageContentText
        flag 3 (0x8L): viewModel.editTextSelectionIndex
        flag 4 (0x10L): viewModel.textChangedListener
        flag 5 (0x20L): viewModel.charLimitText
        flag 6 (0x40L): viewModel.charLimitTextColor
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
