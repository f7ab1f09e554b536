/*
 * Wraps each WFVisualOptionSku of the given list in a VisualOptionSkuModel, keeping the input
 * order.
 */
package app.pdp.selection;

import com.eldaza.models.responses.WFVisualOptionSku;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class VisualOptionSkuListModel extends BaseDataModel {
    public List<VisualOptionSkuModel> visualOptionSkuDataModelList = new ArrayList<>();

    /**
     * The list must be non-null; an empty list leaves the model list empty.
     */
    public VisualOptionSkuListModel(List<WFVisualOptionSku> list) {
        for (WFVisualOptionSku visualOptionSku : list) {
            this.visualOptionSkuDataModelList.add(new VisualOptionSkuModel(visualOptionSku));
        }
    }
}
