/*
 * Memberless marker that extends ActivityEntryPoint without adding any methods.
 */
package viewmodel;

public interface ActivityViewModelEntryPoint extends ActivityEntryPoint {
}
