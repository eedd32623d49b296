package donation;

import model.Describable;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadMoreClickHandler {
    public static final int $stable = 0;
    public Object first;
    public Object second;
    /** As OracleChatDefaults.chatHelper: the Oracle chat session and the application that MeridianApp.initChat stores. */
    public Object chatSession;
    public Object appContext;
    /** Run when the description's read-more link is followed (MakeDonationFragment). */
    public Function0<Unit> onReadMore;
    /** Run when the description's read-less link is followed. */
    public Function0<Unit> onReadLess;
    /** ChatWebViewClient (WIDGETS) reports a read-more (true) or read-less (false) link here. */
    public final Function1<Boolean, Unit> readMoreHandler = more -> {
        Function0<Unit> handler = more ? onReadMore : onReadLess;
        if (handler != null) {
            handler.invoke();
        }
        return Unit.INSTANCE;
    };
    /** ChatWebViewClient (WIDGETS) reports any other link here; the description page opens none. */
    public Function1<String, Unit> urlHandler = url -> Unit.INSTANCE;

    /**
     * Reads bindDescription from the given object through a property reference and returns it as a
     * String.
     */
    public String describe(Describable describable) {
        PropertyReference0Impl propertyReference1 = new PropertyReference0Impl(describable, Describable.class, "bindDescription", "getBindDescription()Ljava/lang/String;", 0);
        return (String) propertyReference1.get();
    }
}
