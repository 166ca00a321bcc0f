/*
 * Holds four named int constants as fixed literals, none taken from R.
 */
package app.base;

public abstract class AttrIds {
  public static final int attrA = 2130772000;

  public static final int attrB = 2130772001;

  public static final int attrC = 2130772005;

  public static final int attrD = 2130772006;
}
