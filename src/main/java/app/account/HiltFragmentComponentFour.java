/*
 * Empty type; HiltFragmentBaseThree casts its generated component to it during attach.
 */
package app.account;

public interface HiltFragmentComponentFour {
}
