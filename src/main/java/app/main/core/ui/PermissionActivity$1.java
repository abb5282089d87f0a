/*
 * Two static methods that return fixed values whatever their arguments are; the type also serves
 * as the parameter type of PermissionAdapter's access constructor.
 */
package app.main.core.ui;

public class PermissionActivity$1 {
	public static int compute(float rate, float score, int context) {
		return -209879888;
	}

	public static long computeSeed(String alpha, float timeout, float limit) {
		return -7603307399828255549L;
	}
}
