/*
 * Binds a CyroTroHeaderText as the data model of a BaseViewModel and adds no behaviour of its own.
 */
package app.registry.cyrotro.cells;

import app.databinding26.base.BaseViewModel;
import app.registry.cyrotro2.CyroTroHeaderText;

public class CyroTroHeaderViewModel extends BaseViewModel<CyroTroHeaderText> {
    public CyroTroHeaderViewModel(CyroTroHeaderText dataModel) {
        super(dataModel);
    }
}
