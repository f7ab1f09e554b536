/*
 * Converts one HolidayBanner into a TabbedSelreVikDataModel, as an RxJava Function: title becomes
 * the name, themeId the id and trackingKey the third argument.
 */
package holiday.mapping;

import selrevik.model.TabbedSelreVikDataModel;
import app.selrevik.model.HomepageImageData;
import app.customer.model.HolidayBanner;
import app.customer.model.HomepageImageContainer;
import app.customer.model.ImageSize;
import app.customer.model.MobileImageWrapper;

public final class HolidayMapper implements io.reactivex.functions.Function {
    public static final HolidayMapper INSTANCE = new HolidayMapper();

    @Override
    public final Object apply(Object obj) {
        HolidayBanner holidayBanner = (HolidayBanner) obj;
        String name = holidayBanner.getTitle();
        int id = holidayBanner.getThemeId();
        String url = holidayBanner.getTrackingKey();
        HomepageImageContainer imageContainer = holidayBanner.getBannerImage();
        MobileImageWrapper mobileImage = imageContainer == null ? null : imageContainer.getHomepageImage();
        ImageSize image;
        Number imageId;
        HomepageImageData imageData;
        // Walks banner image, homepage image, mobile baked-in size and its ireId, and any null
        // link leaves imageData null. Example: an ireId of 42L becomes "42", while 4.9 would
        // become "4" through intValue.
        if (mobileImage != null && (image = mobileImage.getMobileBakedIn()) != null && (imageId = image.getIreId()) != null) {
            imageData = new HomepageImageData(String.valueOf(imageId.intValue()));
        } else {
            imageData = null;
        }
        // falls back to the image data built from its default values
        return new TabbedSelreVikDataModel(name, id, url, imageData == null ? new HomepageImageData() : imageData);
    }
}
