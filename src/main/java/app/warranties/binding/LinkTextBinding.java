/*
 * Binds a FAQ entry shown as a LinearLayout with two TextComponents. The first shows the question;
 * the second shows the answer and carries the click listener. A new view model or its whole-object
 * change sets bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2. executeBindings refreshes all
 * three values together whenever either bit is set, reading them from getQuestionText,
 * getAnswerText and getOnClick.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding4.DataJalvoRia;
import d.a.b6.warranty.faq.WarrantyFaqBrick;

import com.eldaza.jossandmain.R;

public class LinkTextBinding extends LinkTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final com.eldaza.component.foundational.text.TextComponent mboundView1;
    private final com.eldaza.component.foundational.text.TextComponent mboundView2;
    private long mDirtyFlags = -1L;

    public LinkTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(
            bindingComponent,
            root,
            1
        );
        // Three bound views: the root layout at index 0, the question text at 1 and the answer
        // text at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes,
            sViewsWithIds
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldaza.component.foundational.text.TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldaza.component.foundational.text.TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2 and requests a pass, so the views are written once before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Only slot 0 is observed; the question, answer and listener are read fresh on each
            // pass rather than watched.
            updateRegistration(0, (WarrantyFaqBrick) variable);
            this.mViewModel = (WarrantyFaqBrick) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WarrantyFaqBrick) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyFaqBrick flag, int fieldId) {
        // A change reported under any field id other than DataJalvoRia._all returns false here.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under one lock keeps a concurrent setVariable from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelAnswerText = null;
        CharSequence viewModelQuestionText = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        WarrantyFaqBrick viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {
                // When the view model is null all three values stay null, so both texts get null
                // and the answer view gets a null listener.
                if (viewModel != null) {
                    // read viewModel.answerText
                    viewModelAnswerText = viewModel.getAnswerText();
                    // read viewModel.questionText
                    viewModelQuestionText = viewModel.getQuestionText();
                    // read viewModel.onClick
                    viewModelOnClickListener = viewModel.getOnClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionText);
            // The listener sits on the answer view, so tapping the answer, not the question, fires
            // the brick's onClick.
            this.mboundView2.setOnClickListener(viewModelOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAnswerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
