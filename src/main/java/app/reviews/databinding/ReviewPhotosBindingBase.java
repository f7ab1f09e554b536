/*
 * Abstract data binding for the review photos layout, exposing its page indicator, review card and
 * photo pager as final views plus one mutable ImageDetailPresenter variable. Subclasses pass the
 * views located in the inflated layout to the constructor.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.review.carousel.ImageDetailPresenter;
import com.eldaza.component.viewbase.pindicator.PageIndicator;
import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent;

public abstract class ReviewPhotosBindingBase extends ViewDataBinding {
    public final PageIndicator indicator;
    /**
     * Not final: subclasses assign it from setVariable after construction.
     */
    public ImageDetailPresenter mPresenter;
    public final ReviewCardComponent reviewCard;
    public final ViewPager reviewPhotos;

    public ReviewPhotosBindingBase(Object _bindingComponent, View _root, int _localFieldCount, PageIndicator indicator2, ReviewCardComponent reviewCard2, ViewPager reviewPhotos2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator2;
        this.reviewCard = reviewCard2;
        this.reviewPhotos = reviewPhotos2;
    }
}
