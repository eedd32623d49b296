package result;

/**
 * What an app.parsing.ListFactory makes of a list; its callers read no members of it.
 */
public abstract class ListResult {
}
