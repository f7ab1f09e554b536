package app.pdp.carousel;

import android.view.View;

import com.eldaza.models.responses.WFProductOption;

import app.databinding26.base.BaseViewModel;
import app.pdp.selection.OptionCombinationModel;

import java.util.List;

public class OptionsViewModel extends BaseViewModel<OptionCombinationModel> {

  private final OptionsInteractions interactions;

  public OptionsViewModel(OptionCombinationModel dataModel, OptionsInteractions interactions) {
    super(dataModel);
    this.interactions = interactions;
  }

  public void onOptionsClicked(View view) {
    // The SKU and option list are read from the model at click time, not at construction.
    interactions.onOptionsSelected(getDataModel().getSku(), getDataModel().getOptionList());
  }

  public interface OptionsInteractions {

    void onOptionsSelected(String sku, List<WFProductOption> optionList);
  }
}
