/*
 * Declares the typed handle for the good-review card layout. It holds six final, non-null view
 * fields, each set once in the constructor, plus the GoodReviewBrick that a subclass binds into
 * those views. Callers read the fields directly instead of searching the view tree.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ugc.triedandtrue.GoodReviewBrick;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class GoodReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextComponent exampleText;

    @NonNull
    public final ImageComponent firstReviewImage;

    @NonNull
    public final TextComponent goodReviewExplanation;

    @NonNull
    public final ReviewStarsComponent rating;

    @NonNull
    public final TextComponent review;

    @NonNull
    public final ImageComponent secondReviewImage;

    /**
     * Holds the brick last passed to setVariable in the subclass. It is null until then, and while
     * it is null executeBindings binds null view models to every view.
     */
    public GoodReviewBrick mViewModel;

    public GoodReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent exampleText, ImageComponent firstReviewImage, TextComponent goodReviewExplanation, ReviewStarsComponent rating, TextComponent review, ImageComponent secondReviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exampleText = exampleText;
        this.firstReviewImage = firstReviewImage;
        this.goodReviewExplanation = goodReviewExplanation;
        this.rating = rating;
        this.review = review;
        this.secondReviewImage = secondReviewImage;
    }
}
