/*
 * Ignores the emitted result and calls goToMainScreen on the held router; if that router is null,
 * each call does nothing.
 */
package app.citi.landing;

public final class CitiLandingResultConsumer implements io.reactivex.functions.Consumer {
  public final CitiLandingRouter tracker;

  public CitiLandingResultConsumer(CitiLandingRouter citiLandingRouter) {
    this.tracker = citiLandingRouter;
  }

  @Override
  public final void accept(Object obj) {
    CitiLandingRouter citiLandingRouter = this.tracker;
    if (citiLandingRouter != null) {
      citiLandingRouter.goToMainScreen();
    }
  }
}
