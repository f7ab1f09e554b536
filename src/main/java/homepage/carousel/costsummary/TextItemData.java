/*
 * One cost line: a title, a value of any type, and a click listener that starts as null.
 */
package homepage.carousel.costsummary;

import android.view.View;

public class TextItemData {

    public String title;
    public Object value;

    public View.OnClickListener listener;

    public TextItemData(String title, Object value) {
        this.title = title;
        this.value = value;
        listener = null;
    }

}
