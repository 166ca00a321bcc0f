/*
 * Holds int constants: list_num is read from R.array, and the other three are fixed literals.
 */
package app.base;

public abstract class ArrayIds {
  public static final int list_num = com.solrivan.student.R.array.list_num;

  public static final int firstArrayId = 2130903067;

  public static final int secondArrayId = 2130903071;

  public static final int thirdArrayId = 2130903096;
}
