/*
 * Copies the sku, image resource id and option name of one WFVisualOptionSku into public fields,
 * once, at construction.
 */
package app.pdp.selection;

import com.eldaza.models.responses.WFVisualOptionSku;

import app.databinding26.model.BaseDataModel;

public class VisualOptionSkuModel extends BaseDataModel {
    /**
     * Holds the source's image_resource_id value.
     */
    public String ireId;
    public String optionName;
    public String sku;

    public VisualOptionSkuModel(WFVisualOptionSku visualOptionSku) {
        this.sku = visualOptionSku.sku;
        this.ireId = visualOptionSku.image_resource_id;
        this.optionName = visualOptionSku.option_name;
    }
}
