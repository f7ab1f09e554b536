package app.feedback.alert;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.cart.model.ProductImageCard;
import app.mvp.TransactionBackNavigable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementations must also handle SwipeDismissListener.DismissListener callbacks, besides the setup and paging
 * calls declared here.
 */
public interface ZoomScreenView extends TransactionBackNavigable, SwipeDismissListener.DismissListener {
    void hideControls();

    /**
     * The slide list and callback take the same types that ZoomPagerAdapter needs to build one
     * page per slide.
     */
    void setupViews(View.OnClickListener onClickListener, ViewPager.OnPageChangeListener pageListener, int i, List<ProductImageCard> sizeSlides, Function0<Unit> actionCallback);

    void setInitialPosition(int i);
}
