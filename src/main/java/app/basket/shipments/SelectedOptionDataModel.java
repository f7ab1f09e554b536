/*
 * Holds the id, name and custom-part image URL of one chosen product option. toProductOption
 * builds a new response option holding the same three values, so the model converts back and forth
 * with the response option and loses nothing. SelectedOptionCategoryDataModel builds and converts
 * one of these for each option category.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFProductOption;

import app.databinding26.model.BaseDataModel;

public class SelectedOptionDataModel extends BaseDataModel {
    private long optionId;
    private String name;
    private String customPartImageUrl;

    public SelectedOptionDataModel(WFProductOption productOption) {
        this.optionId = productOption.getOptionId();
        this.name = productOption.getName();
        this.customPartImageUrl = productOption.getCustomPartImageUrl();
    }

    public String getCustomPartImageUrl() {
        return customPartImageUrl;
    }

    public long getOptionId() {
        return optionId;
    }

    public WFProductOption toProductOption() {
        WFProductOption productOption = new WFProductOption();
        productOption.setOptionId(optionId);
        productOption.setName(name);
        productOption.setCustomPartImageUrl(customPartImageUrl);
        return productOption;
    }

    public String getName() {
        return name;
    }
}
