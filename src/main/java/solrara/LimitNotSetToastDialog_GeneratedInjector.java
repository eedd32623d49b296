/*
 * Empty interface that BaseHiltFragmentE casts its generated component to.
 */
package solrara;

public interface LimitNotSetToastDialog_GeneratedInjector {
}
