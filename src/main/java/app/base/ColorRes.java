package app.base;

import com.solrivan.student.R;

public abstract class ColorRes {
  public static final int titleBarBackground = R.color.white;
}
