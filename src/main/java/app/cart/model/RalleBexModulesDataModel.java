/*
 * Converts a product's module list into module models, keeping the response order, and answers
 * questions about only the first block of the first module. Both checks short-circuit from left to
 * right, so each list is tested for emptiness before it is indexed.
 */
package app.cart.model;

import com.eldaza.models.responses.graphql.ProductRalleBexModules;

import java.io.Serializable;
import java.util.ArrayList;

public class RalleBexModulesDataModel implements Serializable {
    private ArrayList<RalleBexModuleDataModel> modules;

    /**
     * Assumes at least one module holding at least one block; the two checks below test the same
     * two conditions before reading this same block.
     */
    public MediaContentBlockDataModel getFirstMediaContentBlock(){ return modules.get(0).getMediaContentDataModels().get(0);}

    public ArrayList<RalleBexModuleDataModel> getModules() { return modules; }

    public boolean hasPosterImage(){
        // The last condition repeats the id check that hasMediaContent already makes, so the
        // result is true exactly when the first module's first block has a media id.
        return !modules.isEmpty() &&
                !modules.get(0).getMediaContentDataModels().isEmpty() &&
                modules.get(0).getMediaContentDataModels().get(0).hasMediaContent() &&
                modules.get(0).getMediaContentDataModels().get(0).getMediaContentDataModel().getId() != null;
    }

    public  boolean hasVideoSource(){
        // Also requires a resource id, a poster image, a non-empty source list whose first url is
        // non-null, and an id on that poster image.
        return !modules.isEmpty() &&
                !modules.get(0).getMediaContentDataModels().isEmpty() &&
                modules.get(0).getMediaContentDataModels().get(0).hasVideoData() &&
                !modules.get(0).getMediaContentDataModels().get(0).getMediaContentDataModel().getSourceDataModels().isEmpty() &&
                modules.get(0).getMediaContentDataModels().get(0).getMediaContentDataModel().getSourceDataModels().get(0).getUrl()!=null &&
                modules.get(0).getMediaContentDataModels().get(0).getMediaContentDataModel().getPosterImageDataModel().getId() != null;
    }

    public RalleBexModulesDataModel(){
    }

    public RalleBexModulesDataModel(ProductRalleBexModules productRalleBexModules){
        modules = new ArrayList<>();
        for(int i = 0; i<productRalleBexModules.getModules().size(); i++){
            modules.add(new RalleBexModuleDataModel(productRalleBexModules.getModules().get(i)));
        }
    }

}
