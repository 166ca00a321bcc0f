package app.ids;

/**
 * Binding variable ids, numbered as the mappers' BR tables: 0 is _all (all), 1 barHeight, then the
 * other variable names in alphabetical order.
 */
public final class VariableIds {
  public static final int _all = 0;
  public static final int a = 2;
  public static final int all = 0;
}
