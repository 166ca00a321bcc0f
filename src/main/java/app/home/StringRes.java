package app.home;

import com.solrivan.student.R;

/** String ids by the names the home view models use. */
public final class StringRes {
  public static final int keyword_error = R.string.keyword_error;
}
