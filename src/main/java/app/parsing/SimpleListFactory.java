/*
 * Abstract ListFactory subtype that adds no members, so subclasses must still implement convert.
 */
package app.parsing;

public abstract class SimpleListFactory extends ListFactory {
}
