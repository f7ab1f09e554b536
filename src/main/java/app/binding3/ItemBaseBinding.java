/*
 * Abstract data-binding base that holds a FaqItemModel view model and no view references;
 * QuestionAnswerBinding keeps its own views.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.giftcard.faq.item.FaqItemModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public FaqItemModel mViewModel;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
