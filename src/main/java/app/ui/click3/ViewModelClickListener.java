/*
 * Handles a view click by reading the view model from the stored holder at click time and, when
 * that model is not null, calling its onGuidelinesClicked method.
 */
package app.ui.click3;

import d.a.v5.databinding.CommunityGuidelinesTextBinding;
import app.ugc.reviews.CommunityGuidelineItem;

/**
 * Forwards view clicks to the bound view model, if one is set.
 */
public final class ViewModelClickListener implements android.view.View.OnClickListener {
    public final ViewModelClickListener.ViewModelHolder mListener;
    public final int mSourceId;
    public ViewModelClickListener(ViewModelClickListener.ViewModelHolder listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The holder is cast to CommunityGuidelinesTextBinding, so any other ViewModelHolder
        // implementation throws ClassCastException here. Because the model is read at click time,
        // a model set after this listener is built is still used.
        CommunityGuidelineItem viewModel = ((CommunityGuidelinesTextBinding) ViewModelClickListener.this.mListener).mViewModel;
        // is viewModel not null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onGuidelinesClicked();
        }
    }
    public interface ViewModelHolder {
    }
}
