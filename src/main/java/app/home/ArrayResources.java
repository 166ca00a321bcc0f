package app.home;

import com.solrivan.student.R;

/** String arrays by the names the home screens use. */
public final class ArrayResources {
  public static final int excellent_tab = R.array.excellent_tab;
  public static final int studentTabs = R.array.excellent_detail_tabs;
  public static final int teacherTabs = R.array.excellent_detail_tabs;
}
