package home;

import com.solrivan.student.R;

/** Colours by the names the news screen uses. */
public final class ColorIds {
  public static final int tabText = R.color.home_text;
}
