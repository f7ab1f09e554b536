package com.eldaza.cart.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.common.ui.domain.resources.ColorIds2;
import app.common.ui.domain.resources.DimenIds2;
import app.resources.ids2.DomainStringIds;
import app.common.ui.domain.resources.DrawableIds2;
import app.resources.ids2.FontIds;
import app.common.ui.domain.resources.StyleableIds2;
import app.cart.basket.BasketProvider;
import app.cart.basket.BasketRepository;
import app.injection.views.ViewInjectors;
import app.ui.components.extensions.ColorExtensionsKt;
import app.design.token.TextColor.FontColor.WhiteLabelFontColor;
import logging.frontend.LogFrameworkStarter;

import androidx.core.content.res.ResourcesCompat;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Cart icon with an item-count bubble drawn over it. The count arrives from the basket while the
 * view is attached.
 */
public class CartButton extends View {

    /** Item count number starts to display double digits (# of items) */
    private static final int DOUBLE_DIGITS_START = 10;

    private static final String TAG = CartButton.class.getSimpleName();

    /**
     * This is a color resource id, not a color int. loadTintedIcon resolves it each time the icon
     * is replaced.
     */
    private final int cartButtonColor;
    private final int cartButtonIcon;
    private final Paint innerCirclePaint;
    private final Paint outerCirclePaint;
    private final Paint numberPaint; // Contains the color, size,
    // and typeface for the drawing the number

    private final int itemCountCircleMiddleXLocation; // Where along the X axis the circle sits
    private final int itemCountCircleMiddleYLocation; // Where along the Y axis the circle sits
    private final int itemCountCircleTopLocation; // Y location for the top of the circle
    private final int itemCountCircleBottomLocation; // Y location for the bottom of the circle
    private final int itemCountCircleRadius; // Radius of the circle to draw
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    // current cart icon drawn in the view
    private Drawable cartIcon;

    /** BasketProvider provides access to the basket item count */
    public BasketProvider basketProvider;

    /** Number of items in the cart */
    private int itemCount;
    /** Number of items in the cart, as displayed to the user. */
    private String displayedItemCount;

    public CartButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Grab the colors and icon we should use to draw
        final TypedArray a =
                context.obtainStyledAttributes(attrs, StyleableIds2.CartButton);
        cartButtonColor =
                a.getResourceId(
                        StyleableIds2.CartButton_cartButtonColor, ColorIds2.legacy_color_black);
        final int cartBubbleColor =
                a.getResourceId(
                        StyleableIds2.CartButton_cartBubbleColor, ColorIds2.legacy_color_primary);
        cartButtonIcon =
                a.getResourceId(
                        StyleableIds2.CartButton_cartButtonIcon,
                        DrawableIds2.cart_domain_ic_cart_icon);

        // Initialize our Paints
        innerCirclePaint = new Paint();
        outerCirclePaint = new Paint();

        numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Initialize the locations of all our moving parts
        itemCountCircleMiddleXLocation =
                getResources().getDimensionPixelSize(DimenIds2.homebase_spacing_4000);
        itemCountCircleMiddleYLocation =
                getResources().getDimensionPixelSize(DimenIds2.homebase_spacing_2000);
        itemCountCircleTopLocation =
                getResources().getDimensionPixelSize(DimenIds2.homebase_spacing_1000);
        itemCountCircleBottomLocation =
                getResources().getDimensionPixelSize(DimenIds2.homebase_spacing_3000);
        itemCountCircleRadius =
                getResources()
                        .getDimensionPixelSize(DimenIds2.cart_domain_count_number_circle_radius);

        // White label font color, used for the count and the border of its bubble
        final int white =
                ColorExtensionsKt.resolveColor(
                        WhiteLabelFontColor.INSTANCE, getContext()).getColorInt();
        outerCirclePaint.setStyle(Paint.Style.STROKE);
        outerCirclePaint.setColor(white);
        outerCirclePaint.setStrokeWidth(getResources().getDimensionPixelSize(DimenIds2.margin_1));

        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), cartBubbleColor));

        // set up cart icon
        cartIcon = loadTintedIcon(cartButtonIcon, cartButtonColor, getContext());

        // set up cart icon item count
        numberPaint.setColor(white);
        numberPaint.setTextSize(
                getResources().getDimensionPixelSize(DimenIds2.cart_domain_count_number_font_size));
        numberPaint.setTypeface(ResourcesCompat.getFont(getContext(), FontIds.montserrat_bold));

        // Recycled only after the last attribute read; a must not be used past this point.
        a.recycle();

        // Injection is skipped in layout previews, where the view only needs to draw.
        if (!isInEditMode()) {
            ViewInjectors.injectView(this);
        }
    }

    /**
     * Loads a tinted icon drawable
     *
     * @param iconRes resource id of the icon
     * @param iconTint tint color id
     * @return the tinted icon
     */
    public static Drawable loadTintedIcon(int iconRes, int iconTint, Context context) {
        Drawable icon = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), iconRes, null);
        int color = androidx.core.content.ContextCompat.getColor(context, iconTint);
        // mutate() comes first so the tint stays on this drawable instead of reaching other
        // drawables loaded from the same resource, which share constant state.
        icon.mutate();
        icon.setTint(color);
        return icon;
    }

    /**
     * Update the displayed item count
     *
     * @param cartButton The cart button to update
     * @param itemCount The number of items the viewer's cart
     */
    public static void updateItemCount(CartButton cartButton, int itemCount) {
        // Nothing happens when the count is unchanged. Because itemCount starts at 0, a first
        // value of 0 also leaves displayedItemCount null and the content description unset.
        if (cartButton.itemCount != itemCount) {
            cartButton.itemCount = itemCount;

            String displayedItemCountString = cartButton.getDisplayedItemCount();
            cartButton.displayedItemCount = displayedItemCountString;

            // Invalidate the area of the count text
            final int itemCountNumberWidth =
                    Math.round(
                            cartButton.numberPaint.measureText(cartButton.displayedItemCount));
            // Left edge of the text as onDraw places it, centred on the same X. With a center of
            // 40px and text 14px wide, x = 40 - 7 = 33.
            int x =
                    Math.round(
                            cartButton.getResources()
                                            .getDimensionPixelSize(
                                                    DimenIds2.homebase_spacing_4000)
                                    - (itemCountNumberWidth / 2.f));
            final int y =
                    cartButton.getResources()
                            .getDimensionPixelSize(DimenIds2.homebase_spacing_1500);
            final Paint.FontMetrics fontMetrics = cartButton.numberPaint.getFontMetrics();

            // top is negative because it lies above the baseline, so negating it and adding bottom
            // gives the full line height.
            final int height = Math.round(-fontMetrics.top + fontMetrics.bottom);

            final Rect itemCountNumberBounds =
                    new Rect(x, y, x + itemCountNumberWidth, y + height);
            cartButton.invalidate(
                    itemCountNumberBounds.left,
                    itemCountNumberBounds.top,
                    itemCountNumberBounds.right,
                    itemCountNumberBounds.bottom);

            // The plural-aware description uses the real count, not the capped "99+" label.
            final String contentDescription =
                    cartButton
                            .getResources()
                            .getQuantityString(
                                    DomainStringIds.cart_domain_items_in_cart,
                                    itemCount,
                                    itemCount);
            cartButton.setContentDescription(contentDescription);
        }
    }

    /** Returns the item count as it is displayed, capped at "99+". */
    private String getDisplayedItemCount() {
        // Caps the label at three characters: 99 shows "99", while 100 and above show "99+".
        if (itemCount > 99) {
            return "99+";
        }
        return String.valueOf(itemCount);
    }

    /**
     * Update cart icon and color
     *
     * @param icon the resource id of the icon
     * @param tint the color of the tint
     */
    public void setCartIconAndColor(int icon, int tint) {
        cartIcon = loadTintedIcon(icon, tint, getContext());
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout previews skip injection, so there is no basket to observe.
        if (isInEditMode()) {
            return;
        }
        // Outside layout previews, basketProvider must be non-null and a BasketRepository by
        // attach time, or this cast or call throws. Errors from the stream are logged, not rethrown.
        compositeDisposable.add(((BasketRepository) basketProvider)
                .observeBasketItemCount()
                .subscribe(
                        (basketItemCount) -> updateItemCount(this, basketItemCount),
                        (error) ->
                                LogFrameworkStarter.INSTANCE.logError(
                                        TAG, "Error observing basket", error, null)));
    }

    @Override
    public void onDetachedFromWindow() {
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Center the icon in the view
        final int btnWidth = getWidth();
        final int btnHeight = getHeight();

        // Centering uses integer math: a 48px icon in a 64px view gives left = 8 and right = 56.
        // In a view smaller than the icon, left goes negative and the icon is clipped on both
        // sides.
        final int left = (btnWidth - cartIcon.getIntrinsicWidth()) / 2;
        final int top = (btnHeight - cartIcon.getIntrinsicHeight()) / 2;
        final int right = left + cartIcon.getIntrinsicWidth();
        final int bottom = top + cartIcon.getIntrinsicHeight();

        cartIcon.setBounds(left, top, right, bottom);

        cartIcon.draw(canvas);

        // Zero or negative counts show only the icon, with no bubble.
        if (itemCount > 0) {
            float itemCountNumberWidth;

            if (displayedItemCount == null) {
                itemCountNumberWidth = numberPaint.measureText("");
            } else {
                itemCountNumberWidth = numberPaint.measureText(displayedItemCount);
            }
            // From 10 items on, the bubble widens into a pill: two circles joined by a rectangle.
            // With center X 40, text width 14 and radius 8, the circle centers sit at 40 - 7 + 4 =
            // 37 and 40 + 7 - 4 = 43, so the pill spans 29 to 51.
            if (itemCount >= DOUBLE_DIGITS_START) {
                // for double digit item count, draw an oval
                final int centerLeft =
                        itemCountCircleMiddleXLocation
                                - (int) (itemCountNumberWidth / 2)
                                + (itemCountCircleRadius / 2);
                final int centerRight =
                        itemCountCircleMiddleXLocation
                                + (int) (itemCountNumberWidth / 2)
                                - (itemCountCircleRadius / 2);

                // Draw a circle at the center of the left semicircle
                canvas.drawCircle(
                        centerLeft,
                        itemCountCircleMiddleYLocation,
                        itemCountCircleRadius,
                        innerCirclePaint);

                // Draw a circle at the center of the right semicircle
                canvas.drawCircle(
                        centerRight,
                        itemCountCircleMiddleYLocation,
                        itemCountCircleRadius,
                        innerCirclePaint);

                // Draw a rectangle to connect the left and right circles
                canvas.drawRect(
                        centerLeft,
                        itemCountCircleTopLocation,
                        centerRight,
                        itemCountCircleBottomLocation,
                        innerCirclePaint);

                // Draw the outer borders
                canvas.drawRect(
                        centerLeft,
                        itemCountCircleBottomLocation,
                        centerRight,
                        itemCountCircleBottomLocation,
                        outerCirclePaint);
                // Each border is a zero-height rectangle, so the stroke paint draws it as a single
                // horizontal line.
                canvas.drawRect(
                        centerLeft,
                        itemCountCircleTopLocation,
                        centerRight,
                        itemCountCircleTopLocation,
                        outerCirclePaint);
            } else {
                // for single digit item count, draw a circle
                canvas.drawCircle(
                        itemCountCircleMiddleXLocation,
                        itemCountCircleMiddleYLocation,
                        itemCountCircleRadius,
                        innerCirclePaint);
                // The same circle is drawn again with the stroke paint, giving the filled bubble a
                // border in the white-label font color.
                canvas.drawCircle(
                        itemCountCircleMiddleXLocation,
                        itemCountCircleMiddleYLocation,
                        itemCountCircleRadius,
                        outerCirclePaint);
            }
            // x is the center minus half the measured width, so the text is centered on the
            // bubble. y is the text baseline.
            canvas.drawText(
                    displayedItemCount,
                    getResources().getDimensionPixelSize(DimenIds2.homebase_spacing_4000)
                            - itemCountNumberWidth / 2.f,
                    getResources()
                            .getDimensionPixelSize(DimenIds2.cart_domain_count_number_y_location),
                    numberPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Explicitly measure this View.
        final float thirtyTwoDp =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // 32dp in both directions, truncated to whole pixels: at density 2.0 that is 64px.
        final int width = (int) thirtyTwoDp;
        final int height = (int) thirtyTwoDp;
        // resolveSize keeps an EXACTLY size and caps the preferred size at an AT_MOST limit, so
        // 64px becomes 48px when the parent allows only 48.
        final int finalWidth = resolveSize(width, widthMeasureSpec);
        final int finalHeight = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * Update cart button icon, tinted with the button color
     *
     * @param icon the resource id of the icon
     */
    public void setCartButtonIcon(int icon) {
        cartIcon = loadTintedIcon(icon, cartButtonColor, getContext());
        invalidate();
    }
}
