/*
 * LeftMenuAction case with no fields of its own, reached through INSTANCE.
 */
package app.ui3;

public final class EmptyOptionsObject extends LeftMenuAction {
    public static final EmptyOptionsObject INSTANCE = new EmptyOptionsObject();

}
