/*
 * Names the int constants 0 and 1 for other code to use.
 */
package app.base;

public abstract class FlagValues {
  public static final int zeroValue = 0;

  public static final int oneValue = 1;
}
