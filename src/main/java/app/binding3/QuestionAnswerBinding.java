/*
 * Binds a FaqItemModel to a LinearLayout with a question text and an answer text. executeBindings
 * reads the item's data model as a GiftCardFaqDataModel, shows the question as plain text and
 * parses the answer from HTML into a Spanned. Dirty bit 1 comes from setVariable or an _all
 * callback and bit 2 from invalidateAll; either one triggers the full pass.
 */
package app.binding3;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import app.binding2.JalvoRia;
import d.a.giftcard.faq.item.FaqItemModel;
import giftcard.checkout.model.GiftCardFaqDataModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class QuestionAnswerBinding extends ItemBaseBinding {

    private final WFTextView answerText;
    private final WFTextView questionText;
    private final LinearLayout root;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        mDirtyFlags = -1L;
        // The views are mapped after super(), in three slots: 0 root, 1 question, 2 answer.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        root = (LinearLayout)bindings[0];
        root.setTag(null);
        questionText = (WFTextView)bindings[1];
        questionText.setTag(null);
        answerText = (WFTextView)bindings[2];
        answerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String question;
        Spanned answer;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        question = null;
        // The item is read through the BaseViewModel type, so getDataModel must be cast; a data
        // model of another type throws ClassCastException.
        BaseViewModel faqItem = mViewModel;
        dirtyFlags &= 3L;
        if (dirtyFlags != 0L && faqItem != null) {
            question = ((GiftCardFaqDataModel) faqItem.getDataModel()).getQuestion();
            // This overload of Html.fromHtml, which takes a mode flag, needs API level 24 or
            // later.
            answer = Html.fromHtml(((GiftCardFaqDataModel) faqItem.getDataModel()).getAnswer(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            // With no item the answer is null, matching the null question, so both texts are
            // cleared.
            answer = null;
        }

        if (dirtyFlags != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(questionText, question);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(answerText, answer);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts as dirty and turns false only when no bit is pending, which gives the same result
        // as the comparison in the other bindings.
        boolean isDirty = true;
        synchronized (this) {
            if(mDirtyFlags == 0L){
                isDirty = false;
            }
        }
        return isDirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed field is not the expected view model type
        FaqItemModel faqItem = (FaqItemModel)object;
        boolean changed = false;
        // A change to a single property id returns false and leaves the texts as they are.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != JalvoRia.viewModel) {
            return false;
        }
        FaqItemModel faqItem = (FaqItemModel)variable;
        // Registers the item as local field 0, which matches the one field given to super and the
        // check in onFieldChange.
        updateRegistration(0, faqItem);
        mViewModel = faqItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

}
