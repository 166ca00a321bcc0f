package home;

import com.solrivan.student.R;

/** Strings by the names the news screen uses. */
public final class StringIds {
  public static final int informationTitle = R.string.home_news;
}
