/*
 * Java constants for three drawable ids, each named exactly as its resource.
 */
package app.res;

import com.solrivan.student.R;

public final class DrawableRes2 {
    public static final int ic_eye_close = R.drawable.ic_eye_close;
    public static final int ic_eye_open = R.drawable.ic_eye_open;
    public static final int image_placeholder = R.drawable.image_placeholder;
}
