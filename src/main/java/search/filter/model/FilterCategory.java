/*
 * Observable model of one refine attribute and its options. It wraps a WFRefineAttributes and keys
 * each FilterOption by its filter key. It also tracks the checked options added so far. addOptions
 * and addFilterOption fill the map and skip or replace options by key. updateFrom merges state
 * from a freshly built instance and then calls notifyChange. saveOriginalCategory and resetRange
 * snapshot or restore the attribute's identity, and getDisplayName adds a range summary to the
 * name.
 */
package search.filter.model;

import com.eldaza.models.responses.WFRefineAttributeOptions;
import com.eldaza.models.responses.WFRefineAttributes;
import com.eldaza.models.responses.graphql.ControlStyle;

import app.databinding26.model.BaseDataModel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class FilterCategory extends BaseDataModel {
    public static final String CATEGORY_FILTER_ID = "1";
    public static final String COLOR_FILTER_ID = "18";
    public static final String ROOM_FILTER_ID = "53";
    public static final String STYLE_FILTER_ID = "28";

    private WFRefineAttributes filterCategory;
    /**
     * LinkedHashMap keeps insertion order, so getFilterOptions returns options in the order they
     * were added.
     */
    private LinkedHashMap<String, FilterOption> filterOptions;
    /**
     * Only addFilterOption appends here, and updateFrom may replace the whole list. Later
     * setChecked calls on an option do not add or remove it.
     */
    private List<FilterOption> appliedFilterOptions;
    private String visualAidIreId;
    private String autoCompleteSearchUrl;
    private boolean hasMoreOptions;
    private String getMoreOptionsUrl;

    /**
     * Set only by saveOriginalCategory or copied in updateFrom. They stay null until one of those
     * runs.
     */
    private String originalCategoryID;
    private String originalCategoryName;

    public FilterCategory(WFRefineAttributes filterCategory) {
        this.filterCategory = filterCategory;
        filterOptions = new LinkedHashMap<>();
        appliedFilterOptions = new LinkedList<>();
        visualAidIreId = filterCategory.getVisualAidIreId();
        autoCompleteSearchUrl = filterCategory.getAutoCompleteSearchUrl();
        getMoreOptionsUrl = filterCategory.getGetMoreOptionsUrl();
        hasMoreOptions = filterCategory.getHasMoreOptions();
    }

    public String getVisualAidIreId() {
        return visualAidIreId;
    }

    public boolean hasAppliedFilterOptions() {
        return !appliedFilterOptions.isEmpty();
    }

    public boolean isRatingCategory() {
        // True for view style 4 or the Rating control style; either condition is enough.
        return filterCategory.getViewStyle() == 4 || filterCategory.getControlStyle() == ControlStyle.Rating;
    }

    /**
     * Adopts every scalar field from the other category but keeps this instance's own option map.
     * The other category's options only update the checked and clickable flags of existing options
     * with the same filter key, and options it has that this map lacks are ignored.
     */
    public void updateFrom(FilterCategory updatedFilterCategory) {
        filterCategory = updatedFilterCategory.filterCategory;
        // Plain field assignment, so both categories now share one applied-options list and
        // changes through either one are seen by both.
        appliedFilterOptions = updatedFilterCategory.appliedFilterOptions;
        visualAidIreId = updatedFilterCategory.visualAidIreId;
        autoCompleteSearchUrl = updatedFilterCategory.autoCompleteSearchUrl;
        getMoreOptionsUrl = updatedFilterCategory.getMoreOptionsUrl;
        originalCategoryID = updatedFilterCategory.originalCategoryID;
        originalCategoryName = updatedFilterCategory.originalCategoryName;
        hasMoreOptions = updatedFilterCategory.hasMoreOptions;

        for (FilterOption updatedFilterOption : updatedFilterCategory.filterOptions.values()) {
            FilterOption existingOption = filterOptions.get(updatedFilterOption.getFilterKey());
            if (existingOption != null) {
                existingOption.setChecked(updatedFilterOption.isChecked());
                existingOption.setClickable(updatedFilterOption.isClickable());
            }
        }

        // Fires once after all options are updated, so listeners see a consistent state.
        notifyChange();
    }

    /**
     * Sets every option's subheader to the raw category name, not getDisplayName, so range
     * summaries are not included.
     */
    public void updateOptionSubheaders() {
        for (FilterOption filterOption : filterOptions.values()) {
            filterOption.setSubheader(filterCategory.getName());
        }
    }

    /**
     * Clears the units name and restores the attribute's name and id from the original values
     * stored on the attribute itself.
     */
    public void resetRange() {
        filterCategory.setUnitsName("");
        filterCategory.setName(filterCategory.getOriginalName());
        filterCategory.setAttributeId(filterCategory.getOriginalAttributeId());
    }

    /**
     * The option's category name is fixed to the display name as it is now; a later summary change
     * does not update options already added.
     */
    public void addFilterOption(FilterOption filterOption) {
        String displayName = getDisplayName();
        filterOption.option.setCategoryName(displayName);

        // An option with the same key replaces the earlier entry and takes its place in iteration
        // order.
        filterOptions.put(filterOption.getFilterKey(), filterOption);

        // The contains check stops a checked option from being added to the applied list twice.
        if (filterOption.isChecked() && !appliedFilterOptions.contains(filterOption)) {
            appliedFilterOptions.add(filterOption);
        }
    }

    /**
     * Wraps only options whose key is not in the map yet, so re-adding a response keeps the state
     * of existing options. For example, attribute id "A", option name "Red" and filter string "x"
     * give the key "ARedx".
     */
    public void addOptions(WFRefineAttributes refineAttributes) {
        for (WFRefineAttributeOptions option : refineAttributes.getOptions())
        {
            String filterKey = refineAttributes.getAttributeId() + option.getName() + option.getFilterStringUnencoded();
            if (filterOptions.get(filterKey) == null) {
                addFilterOption(new FilterOption(option, this));
            }
        }
    }

    /**
     * Snapshots the current attribute id and name so the getters and updateFrom can keep them
     * after the attribute changes.
     */
    public void saveOriginalCategory() {
        originalCategoryID = filterCategory.getAttributeId();
        originalCategoryName = filterCategory.getName();
    }

    // Public Getters
    public List<FilterOption> getAppliedFilterOptions() {
        return appliedFilterOptions;
    }

    public String getCategoryId() {
        return filterCategory.getAttributeId();
    }

    public int getCategoryCount() {
        return filterCategory.getCount();
    }

    public String getCategoryType() { return filterCategory.getAttributeType(); }

    public String getAutoCompleteSearchUrl() {
        return autoCompleteSearchUrl;
    }

    /**
     * For range filters with a selection summary, the summary is appended to the name in parentheses.
     * @return The display name of this category
     */
    public String getDisplayName() {
        String categoryName = filterCategory.getName();

        // Only range categories, meaning view style 3 or the Range control style, get a summary.
        // For example, the name "Price" with summary "10 - 50" gives "Price (10 - 50)", while a
        // null or empty summary gives just "Price".
        boolean needsUpdating = filterCategory.getViewStyle() == 3 || filterCategory.getControlStyle() == ControlStyle.Range;
        return needsUpdating
                && getSelectionSummary() != null
                && !getSelectionSummary().isEmpty()
                ? String.format("%s (%s)", filterCategory.getName(), getSelectionSummary())
                : categoryName;
    }

    public WFRefineAttributes getFilterCategory() {
        return filterCategory;
    }

    /**
     * A live view of the map's values, in insertion order; it changes as options are added.
     */
    public Collection<FilterOption> getFilterOptions() {
        return filterOptions.values();
    }

    public boolean hasMoreOptions() {
        return hasMoreOptions;
    }

    public String getMoreOptionsUrl() {
        return getMoreOptionsUrl;
    }

    public String getOriginalCategoryID(){
        return originalCategoryID;
    }

    public String getOriginalCategoryName(){
        return originalCategoryName;
    }

    public final String getSelectionSummary() {
        return filterCategory.getSelectionSummary();
    }
}
