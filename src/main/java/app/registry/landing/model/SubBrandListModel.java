/*
 * Holds the sub-brand cards of the landing. Each card has a cover image, a logo image, a name, an
 * id and a tracking name. The list view model turns every entry into a clickable card view model,
 * and a click reports the id, name and tracking name.
 */
package app.registry.landing.model;

import app.databinding26.model.BaseDataModel;
import com.eldaza.jossandmain.R;

import java.util.List;

public class SubBrandListModel extends BaseDataModel {
    private List<SubBrandModel> subBrandDataModalList;

    public SubBrandListModel(List<SubBrandModel> subBrandDataModalList) {
        this.subBrandDataModalList = subBrandDataModalList;
    }

    /**
     * Returns the stored list itself, which the list view model loops over directly; a null list
     * makes that loop throw.
     */
    public List<SubBrandModel> getSubBrandDataModalList() {
        return subBrandDataModalList;
    }

    public static class SubBrandModel extends BaseDataModel {
        private int coverRes;
        private int logoRes;
        private String brandName;
        private final long brandId;
        private final String trackingName;

        public SubBrandModel(int coverRes, int logoRes, String brandName, long brandId, String trackingName) {
            this.coverRes = coverRes;
            this.logoRes = logoRes;
            this.brandName = brandName;
            this.brandId = brandId;
            this.trackingName = trackingName;
        }

        public long getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getImageResId() {
            return coverRes;
        }

        public int getTitleImageResId() {
            return logoRes;
        }

        /**
         * The cover's margin above it on the card, in pixels: none, as no brand of the landing sets one.
         */
        public float getTopMargin() {
            return 0f;
        }

        public float getOverlayPercent() {
            // Only the browse-all cover gets an overlay of 50; every other cover gets 0.
            return coverRes == R.drawable.registry_landing_category_browse_all ? 50 : 0;
        }

        public String getTrackingName() {
            return trackingName;
        }
    }
}
