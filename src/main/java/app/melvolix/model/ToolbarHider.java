/*
 * Wraps hiding the given view's toolbar in a Runnable, so it can be handed to any API that takes
 * one.
 */
package app.melvolix.model;

public final class ToolbarHider implements Runnable {
  public final XrView view;

  public ToolbarHider(XrView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.hideToolbar();
  }
}
