/*
 * Declares the binding type for a layout with two text views, action and message, plus a bindable
 * ReviewMessageViewModel. The concrete subclass supplies setViewModel, which stores the model in
 * mViewModel and refreshes both texts from it.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.reviews.ui2.ReviewMessageViewModel;

public abstract class ReviewActionMessageBinding extends ViewDataBinding {
    @NonNull
    public final WFTextView action;

    @NonNull
    public final WFTextView message;

    @Bindable
    public ReviewMessageViewModel mViewModel;

    public ReviewActionMessageBinding(Object object, View _root, int _localFieldCount,WFTextView wFTextView, WFTextView wFTextView2) {
        super(object, _root, _localFieldCount);
        this.action = wFTextView;
        this.message = wFTextView2;
    }

    public abstract void setViewModel(@Nullable ReviewMessageViewModel reviewMessageViewModel);
}
