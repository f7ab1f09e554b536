/*
 * Analytics calls made by the review presenter and interactor: taps on share, SMS, email and save
 * carry the image type, and add-to-cart events carry the step name.
 */
package app.melvolix.review;

import app.mvp.BackNavTrackable;

/**
 * MelvoLixTracker logs eventOrSku under "sku" and marketingCategoryId under "mkcid" as a decimal
 * string.
 */
public interface ReviewTracker extends BackNavTrackable {
    void trackAddToCartFailure(String step, String eventOrSku, int marketingCategoryId);

    void trackAddToCartSuccess(String step, String eventOrSku, int marketingCategoryId);

    /**
     * MelvoLixTracker logs tap, success and failure under one "VIR_ATC" event, distinguished by
     * action, and adds imagetype "picture" for step "review".
     */
    void trackAddToCartTap(String step, String eventOrSku, int marketingCategoryId);

    void trackEmail(String imageType, String eventOrSku, int marketingCategoryId);

    void trackLoginBeforeAddToCart(String eventOrSku, int marketingCategoryId);

    void trackSave(String imageType, String eventOrSku, int marketingCategoryId);

    void trackShare(String imageType, String eventOrSku, int marketingCategoryId);

    void trackSms(String imageType, String eventOrSku, int marketingCategoryId);
}
