/*
 * Carries what an add-to-cart flow needs for one product as one immutable, serializable value: the
 * sku, optional display info, event and registry ids, UI flags and context taken from a browse or
 * search screen. Callers fill an AddToCartArgsBuilder, whose build() passes every field to the
 * constructor in a fixed order. The object then offers only getters. The display getters read
 * through the nested BasicProductInfo and return null or zero when no info was given, so callers
 * need no null check of their own.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductOption;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AddToCartArgs implements Serializable {
    /**
     * Returned by getSearchIndexFromBrowseLoading in place of a null index, so that getter never
     * returns null.
     */
    private static final Integer RETURN_ON_NULL = -1;
    private final String sku;
    private final BasicProductInfo info;
    private final long eventId;
    private final boolean addToCartNow;
    private final String transitionName;
    /**
     * Stored as the same reference the caller passed, with no copy, so later changes to that list
     * show through getSelectedOptions. It stays null when the builder never set it.
     */
    private final List<WFProductOption> selectedOptions;
    private final int registryId;
    private final boolean focusOnTiles;
    private final boolean fromRegistryChecklist;
    private final boolean isOpenBox;
    private final boolean isKit;
    private final boolean hasOptions;
    private final String transactionIdFromBrowseLoading;
    /**
     * Boxed so an unset index can be null; the getter turns that null into RETURN_ON_NULL.
     */
    private final Integer searchIndexFromBrowseLoading;
    private final boolean isEmptySearchStateFromBrowseLoading;
    private final String searchTextFromBrowseLoading;


    /**
     * Assigns each argument unchanged, with no null checks or validation. There are seven boolean
     * and four String parameters, so a call with arguments in the wrong order still compiles.
     */
    public AddToCartArgs(String sku, BasicProductInfo info, long eventId, boolean addToCartNow,
                          String transitionName, List<WFProductOption> selectedOptions, int registryId,
                          boolean focusOnTiles, boolean fromRegistryChecklist, boolean isOpenBox, boolean isKit,
                          boolean hasOptions,String transactionIdFromBrowseLoading,Integer searchIndexFromBrowseLoading,
                          boolean isEmptySearchStateFromBrowseLoading, String searchTextFromBrowseLoading) {
        this.sku = sku;
        this.info = info;
        this.eventId = eventId;
        this.addToCartNow = addToCartNow;
        this.transitionName = transitionName;
        this.selectedOptions = selectedOptions;
        this.registryId = registryId;
        this.focusOnTiles = focusOnTiles;
        this.fromRegistryChecklist = fromRegistryChecklist;
        this.isOpenBox = isOpenBox;
        this.isKit = isKit;
        this.hasOptions = hasOptions;
        this.transactionIdFromBrowseLoading = transactionIdFromBrowseLoading;
        this.searchIndexFromBrowseLoading = searchIndexFromBrowseLoading;
        this.isEmptySearchStateFromBrowseLoading = isEmptySearchStateFromBrowseLoading;
        this.searchTextFromBrowseLoading = searchTextFromBrowseLoading;
    }

    public BasicProductInfo getInfo() {
        return info;
    }

    public long getEventId() {
        return eventId;
    }

    /**
     * Backed by isEmptySearchStateFromBrowseLoading, which the builder fills through
     * setSearchEmptyStateFromBrowseLoading.
     */
    public boolean isSearchEmptyStateFromBrowseLoading(){return isEmptySearchStateFromBrowseLoading;}

    /**
     * Returns null instead of throwing when no BasicProductInfo was supplied; getProductName
     * follows the same rule.
     */
    public String getManufacturerName() {
        return info != null ? info.getManufacturerName() : null;
    }

    public String getProductName() {
        return info != null ? info.getProductName() : null;
    }

    /**
     * Without info this returns 0, and getAverageRatingValue returns 0.0f, so missing info reads
     * the same as a product with no ratings.
     */
    public int getRatingCount() {
        return info != null ? info.getRatingCount() : 0;
    }

    public float getAverageRatingValue() {
        return info != null ? info.getAverageRatingValue() : 0;
    }

    public int getRegistryId() {
        return registryId;
    }

    /**
     * Never returns null. A builder that never called setSearchIndexFromBrowseLoading yields -1
     * here, one that set 3 yields 3, and an explicit 0 stays 0.
     */
    public Integer getSearchIndexFromBrowseLoading() {
        return searchIndexFromBrowseLoading != null ? searchIndexFromBrowseLoading : RETURN_ON_NULL;
    }

    public String getSearchTextFromBrowseLoading() {
        return searchTextFromBrowseLoading;
    }

    public List<WFProductOption> getSelectedOptions() {
        return selectedOptions;
    }

    public String getSku() {
        return sku;
    }

    public String getTransactionIdFromBrowseLoading() {return transactionIdFromBrowseLoading;}

    public String getTransitionName() {
        return transitionName;
    }

    public boolean hasOptions() {
        return hasOptions;
    }

    public boolean isAddToCartNow() {
        return addToCartNow;
    }

    public boolean isFocusOnTiles() {
        return focusOnTiles;
    }

    public boolean isFromRegistryChecklist() {
        return fromRegistryChecklist;
    }

    public boolean isKit() {
        return isKit;
    }

    public boolean isOpenBox() {
        return isOpenBox;
    }

    /**
     * Chainable builder: each setter stores one value and returns the same builder. Fields that
     * are never set keep the defaults below. build() can be called again, and each call makes a
     * new AddToCartArgs from the current values.
     */
    public static class AddToCartArgsBuilder {

        private String sku;
        private BasicProductInfo info;
        private long eventId = 0;
        private boolean addToCartNow = false;
        private String transitionName;
        private List<WFProductOption> selectedOptions;
        private int registryId = 0;
        private boolean focusOnTiles = false;
        private boolean fromRegistryChecklist = false;
        private boolean isOpenBox = false;
        private boolean isKit = false;
        private boolean hasOptions = false;
        /**
         * Starts as an empty string, unlike the null defaults of sku and transitionName, so the
         * built value is non-null unless a caller sets null. searchTextFromBrowseLoading follows
         * the same rule.
         */
        private String transactionIdFromBrowseLoading = "";
        /**
         * Left null, so the getter reports RETURN_ON_NULL until an index is set.
         */
        private Integer searchIndexFromBrowseLoading = null;
        private boolean isSearchEmptyStateFromBrowseLoading = false;
        private String searchTextFromBrowseLoading = "";

        /**
         * Leaves sku null. The other constructor presets only sku, and the setters supply the
         * rest.
         */
        public AddToCartArgsBuilder() {
        }

        public AddToCartArgsBuilder(String sku) {
            this.sku = sku;
        }

        public AddToCartArgsBuilder setAddToCartNow(boolean addToCartNow) {
            this.addToCartNow = addToCartNow;
            return this;
        }

        public AddToCartArgsBuilder setInfo(BasicProductInfo info) {
            this.info = info;
            return this;
        }

        public AddToCartArgsBuilder setEventId(long eventId) {
            this.eventId = eventId;
            return this;
        }

        public AddToCartArgsBuilder setFocusOnTiles(boolean focusOnTiles) {
            this.focusOnTiles = focusOnTiles;
            return this;
        }

        public AddToCartArgsBuilder setFromRegistryChecklist(boolean fromRegistryChecklist) {
            this.fromRegistryChecklist = fromRegistryChecklist;
            return this;
        }

        public AddToCartArgsBuilder setHasOptions(boolean hasOptions) {
            this.hasOptions = hasOptions;
            return this;
        }

        public AddToCartArgsBuilder setSearchEmptyStateFromBrowseLoading(boolean searchEmptyStateFromBrowseLoading) {
            isSearchEmptyStateFromBrowseLoading = searchEmptyStateFromBrowseLoading;
            return this;
        }

        public AddToCartArgsBuilder setKit(boolean kit) {
            this.isKit = kit;
            return this;
        }

        public AddToCartArgsBuilder setOpenBox(boolean openBox) {
            this.isOpenBox = openBox;
            return this;
        }

        public AddToCartArgsBuilder setRegistryId(int registryId) {
            this.registryId = registryId;
            return this;
        }

        public AddToCartArgsBuilder setSearchIndexFromBrowseLoading(Integer searchIndexFromBrowseLoading) {
            this.searchIndexFromBrowseLoading = searchIndexFromBrowseLoading;
            return this;
        }

        public AddToCartArgsBuilder setSearchTextFromBrowseLoading(String searchTextFromBrowseLoading) {
            this.searchTextFromBrowseLoading = searchTextFromBrowseLoading;
            return this;
        }

        public AddToCartArgsBuilder setSelectedOptions(List<WFProductOption> selectedOptions) {
            this.selectedOptions = selectedOptions;
            return this;
        }

        public AddToCartArgsBuilder setTransactionIdFromBrowseLoading(String transactionIdFromBrowseLoading) {
            this.transactionIdFromBrowseLoading = transactionIdFromBrowseLoading;
            return this;
        }

        public AddToCartArgsBuilder setTransitionName(String transitionName) {
            this.transitionName = transitionName;
            return this;
        }

        public AddToCartArgs build() {
            // Arguments are passed by position, so this order must match the AddToCartArgs
            // constructor exactly. For example, isOpenBox, isKit and hasOptions are all booleans,
            // and swapping two of them would compile but mix up the flags.
            return new AddToCartArgs(sku, info, eventId, addToCartNow, transitionName, selectedOptions,
                    registryId, focusOnTiles, fromRegistryChecklist, isOpenBox, isKit, hasOptions,
                    transactionIdFromBrowseLoading, searchIndexFromBrowseLoading, isSearchEmptyStateFromBrowseLoading, searchTextFromBrowseLoading);
        }
    }

    /**
     * Display snapshot of a product: maker, name, rating average and rating count. It is
     * Serializable itself, so it is serialized along with the enclosing args. The no-arg
     * constructor leaves the names null and the numbers at zero.
     */
    public static class BasicProductInfo implements Serializable {

        private String manufacturerName;
        private String productName;
        private float averageRatingValue;
        private int ratingCount;

        public BasicProductInfo() {
        }

        public BasicProductInfo(String manufacturerName, String productName, float averageRatingValue, int ratingCount) {
            this.manufacturerName = manufacturerName;
            this.productName = productName;
            this.averageRatingValue = averageRatingValue;
            this.ratingCount = ratingCount;
        }

        public float getAverageRatingValue() {
            return averageRatingValue;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public String getProductName() {
            return productName;
        }

        public int getRatingCount() {
            return ratingCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // Requires the exact same runtime class, so a subclass instance never equals a plain
            // BasicProductInfo; null compares false.
            if (null == obj || BasicProductInfo.class != obj.getClass()) {
                return false;
            }

            BasicProductInfo that = (BasicProductInfo) obj;
            // Float.compare counts two NaN averages as equal and 0.0f and -0.0f as different,
            // which matches how Objects.hash hashes the boxed float. The names are compared
            // null-safely.
            return Float.compare(that.averageRatingValue, averageRatingValue) == 0
                    && ratingCount == that.ratingCount
                    && Objects.equals(manufacturerName, that.manufacturerName)
                    && Objects.equals(productName, that.productName);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals, so equal objects always give the same hash.
            return Objects.hash(manufacturerName, productName, averageRatingValue, ratingCount);
        }

        @Override
        public String toString() {
            // For ("Maker", "Lamp", 4.5f, 12) this gives BasicInfo{manufacturerName='Maker',
            // productName='Lamp', averageRatingValue=4.5, ratingCount=12}; a null name prints as
            // 'null'.
            return "BasicInfo{"
                    + "manufacturerName='" + manufacturerName + '\''
                    + ", productName='" + productName + '\''
                    + ", averageRatingValue=" + averageRatingValue
                    + ", ratingCount=" + ratingCount
                    + '}';
        }
    }
}
