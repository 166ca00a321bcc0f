/*
 * Holds four named int constants as fixed literals; the last three are consecutive.
 */
package app.resources.ids;

public abstract class WidgetIds {
  public static final int firstId = 2131363118;

  public static final int secondId = 2131363120;

  public static final int thirdId = 2131363121;

  public static final int fourthId = 2131363122;
}
