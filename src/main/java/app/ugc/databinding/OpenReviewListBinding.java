/*
 * Exposes the review-list layout's RecyclerView as a final, non-null field. The constructor
 * assigns it once from the view the subclass finds, so callers reach the list without searching
 * the view tree.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OpenReviewListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView openReviewList;

    public OpenReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView openReviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openReviewList = openReviewList;
    }
}
