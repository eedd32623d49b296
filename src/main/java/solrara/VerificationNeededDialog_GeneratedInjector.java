/*
 * Empty interface that BaseHiltFragmentG casts its generated component to.
 */
package solrara;

public interface VerificationNeededDialog_GeneratedInjector {
}
