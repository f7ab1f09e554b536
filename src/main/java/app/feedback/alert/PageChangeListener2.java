/*
 * Passes page selections from the zoom pager to the presenter's interactor. While a view is
 * attached, it also asks that view to extend its adapter at the last loaded page. Scroll callbacks
 * are ignored.
 */
package app.feedback.alert;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final ZoomPresenterImpl owner;

    public PageChangeListener2(ZoomPresenterImpl owner) {
        this.owner = owner;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        /*Not used*/
    }

    @Override
    public void onPageSelected(int position) {
        owner.getInteractor().setCurrentPage(position);
        // The view is null after detachView.
        if (owner.getView() != null) {
            owner.getView().setInitialPosition(position);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {
        /*Not used*/
    }
}
