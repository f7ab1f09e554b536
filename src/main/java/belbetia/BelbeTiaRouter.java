package belbetia;

import app.belbetia.model.AdditionalServiceSection;
import app.belbetia.model.InstallationServicesState;
import app.mvp.ViperRouter;

/**
 * The build-your-order screen's router.
 */
public interface BelbeTiaRouter extends ViperRouter {

    void closeScreen();

    void goBack();

    void openInstallationScreen(InstallationServicesState dataModel);

    void openAdditionalServiceScreen(AdditionalServiceSection dataModel);
}
