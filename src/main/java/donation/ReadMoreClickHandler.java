package donation;

import model.Describable;

import references.PropertyReference1;

public final class ReadMoreClickHandler {
    public static final int $stable = 0;
    public Object first;
    public Object second;

    /**
     * Reads bindDescription from the given object through a property reference and returns it as a
     * String.
     */
    public String describe(Describable describable) {
        PropertyReference1 propertyReference1 = new PropertyReference1(0, 3, Describable.class, describable, "bindDescription", "getBindDescription()Ljava/lang/String;");
        return (String) propertyReference1.get();
    }
}
