/*
 * Observable model of one refine option that belongs to a FilterCategory. The constructor copies
 * the response option's name, flags, filter string, counts and subheader into fields. getOptionId
 * and getOptionValue still read the wrapped option's value each time. getFilterKey combines the
 * parent category's attribute id with the option name and filter string; FilterCategory uses this
 * key for its map.
 */
package search.filter.model;

import android.content.res.Resources;

import com.eldaza.models.responses.WFRefineAttributeOptions;
import com.eldaza.models.responses.WFRefineAttributeOptionsSubheader;

import app.databinding26.model.BaseDataModel;

public class FilterOption extends BaseDataModel {
    private static final long serialVersionUID = 4022962214779873439L;

    public WFRefineAttributeOptions option;
    public String optionName;
    private boolean checked;
    private boolean hidden;
    private boolean clickable;
    private String subheader;
    private String filterStringUnencoded;
    private String ireId;
    private int count;
    private String description;
    private int starsCount;

    /**
     * Parent category, used for the category id and the filter key.
     */
    private final FilterCategory filterCategory;

    public FilterOption(WFRefineAttributeOptions option, FilterCategory filterCategory) {
        this.option = option;
        this.filterCategory = filterCategory;

        // Fields are copied once here, so later changes to the wrapped option do not affect them.
        optionName = option.getName();
        checked = option.getChecked();
        clickable = option.getClickable();
        hidden = option.getHidden();
        filterStringUnencoded = option.getFilterStringUnencoded();
        ireId = option.getAttributeOptionIreId();
        count = option.getCount();
        description = option.getDescription();
        starsCount = option.getStarsCount();
        WFRefineAttributeOptionsSubheader fao_subheader = this.option.getSubheader();
        // An empty string, not null, when the response gives no subheader.
        subheader = fao_subheader != null ? fao_subheader.getName() : "";
    }

    public void setSubheader(String subheader) {
        this.subheader = subheader;
    }

    public void setChecked(boolean b) {
        checked = b;
    }

    public String getCategoryId() {
        return filterCategory.getFilterCategory().getAttributeId();
    }

    /**
     * String.valueOf on the wrapped option's value, read each time it is called.
     */
    public String getOptionId() {
        return String.valueOf(option.getValue());
    }

    public String getOptionName2(Resources resources) {
        return option.getName();
    }

    public String getDescription() {
        return description;
    }

    public FilterCategory getFilterCategory() {
        return filterCategory;
    }

    public String getFilterString() {
        return filterStringUnencoded;
    }

    public String getIreId() {
        return ireId;
    }

    public String getOptionValue() {
        return String.valueOf(option.getValue());
    }

    /**
     * Prefers the original attribute id, so the key stays the same after the attribute id changes.
     * For example, an original id "A", name "Red" and filter string "x" give "ARedx".
     */
    public String getFilterKey() {
        return filterCategory.getFilterCategory().getOriginalAttributeId() != null ?
                filterCategory.getFilterCategory().getOriginalAttributeId() + optionName + filterStringUnencoded :
                getCategoryId() + optionName + filterStringUnencoded;
    }

    public int getStarsCount() {
        return starsCount;
    }

    public String getSubheader() {
        return subheader;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Unlike setChecked, this also notifies listeners whenever isRefreshable returns true, which
     * is always the case in this class.
     */
    public void setCheckedAndRefresh(boolean b) {
        checked = b;
        if (isRefreshable()) {
            notifyChange();
        }
    }

    public void setClickable(boolean b) {
        this.clickable = b;
    }

    /**
     * Public and not final, so a subclass can return false here to stop setCheckedAndRefresh from
     * notifying.
     */
    public boolean isRefreshable() {
        return true;
    }

    public boolean isSelectable() {
        return true;
    }
}
