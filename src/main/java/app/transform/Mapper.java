package app.transform;

/**
 * Maps one value to another; the id may be any object.
 */
public interface Mapper<I, O> {
    O map(I id);
}
