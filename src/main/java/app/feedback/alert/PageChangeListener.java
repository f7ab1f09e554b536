/*
 * Callback contract that receives the index of a newly selected page.
 */
package app.feedback.alert;

public interface PageChangeListener {
    void onPageSelected(int i);
}
