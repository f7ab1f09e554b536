/*
 * Shows product images full-screen in a swipeable, zoomable dialog and passes user actions to a
 * presenter. onCreateDialog builds a plain title-less Dialog and looks up the done button, pager
 * and tooltip. The presenter later calls setupViews, which needs those views, to install the
 * adapter, the page listener and the done-button handler, and calls hideControls to stretch the
 * window over a transparent background. Swipe-to-dismiss goes through SwipeDismissListener, which
 * calls back into dismiss. On the first setup in the process a tooltip is shown and a timer is
 * started, and fadeOut exists only after onActivityCreated.
 */
package app.feedback.alert;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.eldaza.errors.wrapped.UnexpectedException;
import com.eldaza.eldaza.common.views.ImageSwipeViewPager;
import com.eldaza.zoomimage.ImageZoomView;

import app.cart.model.ProductImageCard;
import app.cyletra.employment.ViewModeUtils;
import app.mvp.BasePresenterScreen;
import app.mvp.ViperRouter;
import logging.frontend.LogFrameworkStarter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageZoomDialogFragment extends BasePresenterScreen<ZoomPresenter, ViperRouter, AlertScreen> implements ZoomScreenView, ImageZoomView.UserTouchListener {

    private static final String TAG = ImageZoomDialogFragment.class.getSimpleName();

    /**
     * Delay in milliseconds before the tooltip timer fires.
     */
    private static final long TOOLTIP_VISIBILITY_DURATION_MILLIS = 1500;
    /**
     * Length in milliseconds of the tooltip's alpha fade.
     */
    private static final long FADE_OUT_ANIMATION_DURATION_MILLIS = 250;
    /**
     * Static, so every instance in the process shares it: the tooltip appears only on the first
     * setupViews call, not once per dialog.
     */
    private static boolean firstLaunch = true;
    /**
     * Holds the tooltip timer subscription. It is disposed in onDetach, and after that RxJava
     * disposes anything added to it at once.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Scheduler that delivers the timer result. It must be assigned before the first setupViews
     * call, because observeOn rejects a null scheduler.
     */
    public io.reactivex.Scheduler observeOn;
    private PageChangeListener positionChangeListener;
    private List<ProductImageCard> productImages;
    private int startPosition;
    private ZoomPagerAdapter adapter;
    private Button doneButton;
    private ImageSwipeViewPager zoomPager;
    private AlphaAnimation fadeOut;
    private View tooltip;
    private kotlin.jvm.functions.Function0<kotlin.Unit> scaleStartedListener;

    public ImageZoomDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of the image zoom dialog fragment, saving relevant data.
     * @param productImages list of all the images
     * @param startPosition starting position of the carousel
     * @param listener a listener used to track page change events in the carousel
     * @return new instance of the ImageZoomDialogFragment
     */
    public static ImageZoomDialogFragment newInstance(List<ProductImageCard> productImages, int startPosition, PageChangeListener listener, String transactionId) {
        // The values are kept in plain fields and read back through the getters; for example,
        // ProductImagesProvider reads getProductImages.
        ImageZoomDialogFragment fragment = new ImageZoomDialogFragment();
        fragment.productImages = productImages;
        fragment.startPosition = startPosition;
        fragment.positionChangeListener = listener;
        fragment.transactionId = transactionId;
        return fragment;
    }

    @Override
    public void setupViews(View.OnClickListener onClickListener, ViewPager.OnPageChangeListener listener, int position, List<ProductImageCard> productImageCards, kotlin.jvm.functions.Function0<kotlin.Unit> scaleStartedListener) {
        this.scaleStartedListener = scaleStartedListener;
        // This list replaces the one from newInstance, and setInitialPosition later compares the
        // adapter's page count against it.
        this.productImages = productImageCards;
        doneButton.setOnClickListener(onClickListener);
        // getContext needs the fragment to be attached, and doneButton and zoomPager must already
        // have been found in onCreateDialog.
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        // The dismiss listener calls back into this fragment's dismiss. The orientation is read
        // once here, so it fixes the choice between spring and slide dismissal for this adapter.
        adapter = new ZoomPagerAdapter(inflater, productImageCards, new SwipeDismissListener(this, doneButton, windowManager, ViewModeUtils.isPortrait(getResources())), this, this.scaleStartedListener);
        zoomPager.setAdapter(adapter);
        zoomPager.addOnPageChangeListener(listener);
        zoomPager.setCurrentItem(position);
        if (firstLaunch) {
            firstLaunch = false;
            tooltip.setVisibility(View.VISIBLE);
            // After 1500 ms, a PageTimerConsumer built on this fragment receives the tick on
            // observeOn. Errors are wrapped and logged.
            compositeDisposable.add(io.reactivex.Observable.timer(TOOLTIP_VISIBILITY_DURATION_MILLIS, TimeUnit.MILLISECONDS)
                    .observeOn(observeOn)
                    .subscribe(new PageTimerConsumer(this), throwable -> {
                        UnexpectedException e = new UnexpectedException(TAG, "initialize failed", throwable);
                        LogFrameworkStarter.INSTANCE.logError(TAG, "initialize failed", e, null);
                    }));
        }
    }

    /**
     * Initialize dialog integration elements.
     *
     * @return returns the Dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from super is not used; a plain Dialog is built instead.
        super.onCreateDialog(savedInstanceState);

        Dialog dialog = new Dialog(getContext());

        View parentView = View.inflate(getContext(), ResourceIds.zoomimage_image_zoom_slider, null);

        doneButton = (Button) parentView.findViewById(ZoomImageResourceIds.done_button);
        zoomPager = (ImageSwipeViewPager) parentView.findViewById(ZoomImageResourceIds.zoom_pager);
        tooltip = parentView.findViewById(ZoomImageResourceIds.zoom_tooltip);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parentView);

        return dialog;
    }

    @Override
    public void setInitialPosition(int position) {
        // Grows the adapter only when the selected page is the last one it holds and the full list
        // has more. For example, with an adapter count of 3 and 10 images, position 2 refreshes
        // the adapter with all 10, while position 1 does nothing.
        if (position == adapter.getCount() - 1 && adapter.getCount() < productImages.size()) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
            adapter.refresh(inflater, productImages, new SwipeDismissListener(this, doneButton, windowManager, ViewModeUtils.isPortrait(getResources())), this, scaleStartedListener);
        }
    }

    @Override
    public void hideControls() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Gives a full-screen layout with a transparent window background. This is skipped
                // without error when the dialog or its window does not exist yet.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /** The dialog leaves back presses to the system, which dismisses it. */
    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void dismiss() {
        // Dismiss calls come from the ends of animations and springs, which can happen after the
        // fragment is removed. Dismissing only while added keeps those late calls from reaching
        // the fragment manager.
        if (isAdded()) {
            super.dismiss();
        }
    }

    /**
     * With no fragment view, all content comes from the Dialog built in onCreateDialog.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Overridden to do nothing
        return null;
    }

    public PageChangeListener getPositionChangeListener() {
        return positionChangeListener;
    }

    public List<ProductImageCard> getProductImages() {
        return productImages;
    }

    public int getStartPosition() {
        return startPosition;
    }

    /**
     * Only fade out tooltip if it is visible and the
     * animation has not already started
     */
    public final void fadeOutTooltip() {
        if (tooltip.getVisibility() == View.VISIBLE && fadeOut.hasStarted() == false) {
            tooltip.startAnimation(fadeOut);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fadeOut is created here, so fadeOutTooltip must not run before onActivityCreated.
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(FADE_OUT_ANIMATION_DURATION_MILLIS);
        fadeOut.setAnimationListener(new SwipeDismissListener.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation without fill-after snaps back to full alpha when it ends, so
                // the tooltip is set to GONE to keep it hidden.
                tooltip.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the list gone, ProductImagesProvider falls back to an empty list.
        productImages = null;
        adapter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels a pending tooltip timer so that it cannot fire after detach.
        compositeDisposable.dispose();
    }
}
