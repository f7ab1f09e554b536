/*
 * Wraps one chosen product option category: its name plus a nested SelectedOptionDataModel for the
 * chosen option. toProductSelectedOptionCategory builds a new response object from these, so the
 * two can be converted back and forth. The nested model reads its option as soon as it is built,
 * so a null selectedOption throws NullPointerException in this constructor.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFProductSelectedOptionCategory;

import app.databinding26.model.BaseDataModel;

public class SelectedOptionCategoryDataModel extends BaseDataModel {
    private String categoryName;
    private SelectedOptionDataModel selectedOptionDataModel;

    public SelectedOptionCategoryDataModel(WFProductSelectedOptionCategory productSelectedOptionCategory) {
        this.categoryName = productSelectedOptionCategory.categoryName;
        this.selectedOptionDataModel = new SelectedOptionDataModel(productSelectedOptionCategory.selectedOption);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public SelectedOptionDataModel getSelectedOptionDataModel() {
        return selectedOptionDataModel;
    }

    public WFProductSelectedOptionCategory toProductSelectedOptionCategory() {
        WFProductSelectedOptionCategory productSelectedOptionCategory = new WFProductSelectedOptionCategory();
        productSelectedOptionCategory.categoryName = categoryName;
        productSelectedOptionCategory.selectedOption = selectedOptionDataModel.toProductOption();
        return productSelectedOptionCategory;
    }
}
