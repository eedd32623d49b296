/*
 * Memberless marker that MapViewModelFactory passes to EntryPoints.get for its per-call component.
 */
package viewmodel;

public interface ViewModelEntryPoint {
}
