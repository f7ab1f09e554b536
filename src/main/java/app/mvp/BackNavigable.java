/*
 * Lets a screen consume back presses and report navigating back.
 */
package app.mvp;

public interface BackNavigable {
    boolean handleBackPress();

    boolean isNavigatingBack();
}
