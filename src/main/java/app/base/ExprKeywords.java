/*
 * Holds public, non-final string constants, including the keywords "exp" and "sub".
 */
package app.base;

/**
 * <p>
 * <code>ExprKeywords</code> holds string constants.
 */

public class ExprKeywords {
	public static String EMPTY_1 = "";
	public static String EMPTY_2 = "";
	public static String EMPTY_3 = "";
	public static String EMPTY_4 = "";
	public static String EMPTY_5 = "";
	public static String EXP = "exp";
	public static String SUB = "sub";

	public ExprKeywords() {}
}
