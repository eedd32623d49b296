package transport;

import java.util.ArrayList;
import java.util.List;

/** A list of callbacks with the lock its holders take (app.casino4.ActionTask kind 1 removes one by its index). */
public final class GroupHeaderCallbacks {
    public final Object lock = new Object();
    public final List<Object> items = new ArrayList<>();
}
