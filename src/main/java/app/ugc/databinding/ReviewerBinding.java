/*
 * Declares the typed handle for a layout with one reviewer text component, set once by the
 * constructor, plus a GoodReviewBrick field for the bound model.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ugc.triedandtrue.GoodReviewBrick;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ReviewerBinding extends ViewDataBinding {

    @NonNull
    public final TextComponent reviewer;

    public GoodReviewBrick mViewModel;

    public ReviewerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent reviewer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewer = reviewer;
    }
}
