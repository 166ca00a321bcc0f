/*
 * Java names for color resources. link_text and link_color give the same color, as do
 * titleBackground and title_background.
 */
package app.res;

import com.solrivan.student.R;

public final class ColorRes {
    public static final int link_text = R.color.link_text;
    public static final int link_color = R.color.link_text;
    public static final int titleBackground = R.color.title_background;
    public static final int creditAdd = R.color.credit_add;
    public static final int creditSubtract = R.color.credit_subtract;
    public static final int title_background = R.color.title_background;
}
