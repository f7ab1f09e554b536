package app.text;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;
import java.util.List;

public class HtmlTextFormatter implements Serializable {

    /**
     * Legacy mode separates block-level elements with two newlines.
     */
    public Spanned toSpanned(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Checks if a CharSequence is empty (""), null or whitespace only.
     *
     * @param cs the CharSequence to check, may be null
     *
     * @return {@code true} if the CharSequence is null, empty or whitespace
     *
     */
    public boolean isBlank(CharSequence cs) {
        // trim() removes only characters up to U+0020, so a string of non-breaking spaces counts
        // as not blank.
        return cs == null || cs.toString().trim().length() == 0;
    }

    /**
     * Returns null for a null or empty list. Items are inserted into HTML unescaped, so markup
     * inside an item is interpreted.
     */
    public CharSequence buildBulletList(List<String> textList) {
        String strList = "";
        if (textList != null) {
            for (String textItem : textList) {
                strList += " \u2022    " + textItem + " <br> ";
            }
        }
        if (strList.equals("")) {
            return null;
        } else {
            Spanned spanned = toSpanned(strList);
            if (spanned != null) {
                int end = spanned.length();
                int start = 0;

                // Seek from the end of the string to find the first character that
                // isn't whitespace
                while (--end >= 0 && Character.isWhitespace(spanned.charAt(end))) {
                    ;
                }

                // Since start is inclusive and end is exclusive, increment it after
                end++;

                // subSequence on a Spanned keeps the spans that fall inside the range.
                return spanned.subSequence(start, end);
            } else {
                return "";
            }
        }
    }
}
