/*
 * Holds two named int constants given as fixed literals.
 */
package app.base;

public abstract class DimenIds {
  public static final int firstId = 2131427337;

  public static final int secondId = 2131427338;
}
