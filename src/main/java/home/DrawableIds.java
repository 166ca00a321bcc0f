package home;

import com.solrivan.student.R;

/** Drawables by the names the news screen uses. */
public final class DrawableIds {
  public static final int tabIndicator = R.drawable.home_indicator;
}
