/*
 * Declares a no-argument get method that returns an object.
 */
package app.supplier;

public interface Supplier2 {
    Object get();
}
