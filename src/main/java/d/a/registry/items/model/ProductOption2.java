/*
 * Holds one product option as Gson reads it from JSON: an id, a name and a category, each with a
 * getter and setter. Each field takes a snake_case key as its main name and also accepts a
 * camelCase alternate on input.
 */
package d.a.registry.items.model;

import com.google.gson.annotations.SerializedName;

public class ProductOption2 {

    /**
     * Gson writes option_id when serializing and reads either option_id or optionId; a missing id
     * leaves the default 0.
     */
    @SerializedName(alternate = "optionId", value = "option_id")
    private long optionId;

    @SerializedName(alternate = "optionName", value = "option_name")
    private String optionName;

    @SerializedName(alternate = "optionCategory", value = "option_category")
    private String optionCategory;

    public String getOptionCategory() {
        return optionCategory;
    }

    public long getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionCategory(String optionCategory) {
        this.optionCategory = optionCategory;
    }

    public void setOptionId(long optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
