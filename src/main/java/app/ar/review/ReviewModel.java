/*
 * Pairs a bitmap with the string form of its image type.
 */
package app.ar.review;

import android.graphics.Bitmap;

public class ReviewModel {
    public Bitmap bitmap;
    public String imageType;

    public enum ImageType {
        PICTURE("picture"),
        UNKNOWN("unknown");
        
        public String type;

        ImageType(String type) {
            this.type = type;
        }
    }

    public ReviewModel(Bitmap bitmap, ImageType imageType) {
        this.bitmap = bitmap;
        // Only the string ("picture" or "unknown") is kept, not the enum; a null imageType throws
        // NullPointerException here.
        this.imageType = imageType.type;
    }
}
