/*
 * Static, mutable state shared process-wide: a list and a flag starting true.
 */
package app.session;

import java.util.ArrayList;
import java.util.List;

public abstract class SessionState {
	public static List entries = new ArrayList();
	public static boolean enabled = true;
}
