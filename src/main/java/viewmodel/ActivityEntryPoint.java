/*
 * Memberless marker, passed as the entry-point type when ViewModelKey reads an activity's
 * component.
 */
package viewmodel;

public interface ActivityEntryPoint {
}
