/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.matchdetails;

public abstract class BaseDetailsHolder {
}
