package app.res;

import com.solrivan.student.R;

public final class ColorRes {
    public static final int link_text = R.color.link_text;
    public static final int link_color = R.color.link_text;
}
