/*
 * Kotlin callback that sets a BrickBuilder's padding to the fragment's eight-dp padding, then
 * returns Unit because Function1 must return a value.
 */
package app.melvolix.review;

import com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment;

import app.databinding26.brick.Brick.BrickBuilder;
import app.melvolix.ArDimens;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ReviewPaddingAction implements Function1 {
    public final MelvoLixReviewFragment fragment;

    public ReviewPaddingAction(MelvoLixReviewFragment melvoLixReviewFragment) {
        this.fragment = melvoLixReviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The padding factory is read on each invoke, not at construction; an argument that is not
        // a BrickBuilder throws ClassCastException.
        MelvoLixReviewFragment fragment = this.fragment;
        ((BrickBuilder) obj).setPadding(fragment.brickPaddingFactory.create(ArDimens.eight_dp));
        return Unit.INSTANCE;
    }
}
