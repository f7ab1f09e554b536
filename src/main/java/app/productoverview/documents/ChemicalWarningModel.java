/*
 * Wraps one ChemicalWarning as a BaseDataModel so a presenter can add it to the page. The
 * constructor accepts it without a null check.
 */
package app.productoverview.documents;

import app.databinding26.model.BaseDataModel;
import com.eldaza.models.responses.ChemicalWarning;

public class ChemicalWarningModel extends BaseDataModel {

    private final ChemicalWarning chemicalWarning;

    public ChemicalWarningModel(ChemicalWarning chemicalWarning) {
        this.chemicalWarning = chemicalWarning;
    }

    public ChemicalWarning getChemicalWarning() {
        return chemicalWarning;
    }
}
