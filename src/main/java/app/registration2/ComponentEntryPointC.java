/*
 * Empty marker interface; InjectedFragmentD casts its fragment component to this type before its
 * one-time injection step.
 */
package app.registration2;

public interface ComponentEntryPointC {
}
