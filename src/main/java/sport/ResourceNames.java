package sport;

import android.content.Context;
import android.content.res.Resources;

import java.util.LinkedHashMap;

public final class ResourceNames {
    public static final ResourceNames instance = new ResourceNames();
    /** The name that the Java callers of the Kotlin object use (OddsTypeAdapter). */
    public static final ResourceNames INSTANCE = instance;
    /**
     * This is a mutable static map shared by all callers, and it is not synchronized. Keys are
     * resolved resource names or raw ids.
     */
    public static LinkedHashMap<String, String> overrides = new LinkedHashMap<>();

    /**
     * The resource entry name is preferred, and the resource's string value is used only when the
     * entry name is null. The result is then looked up in overrides, and a null name with no
     * override becomes "".
     */
    public static String resolveResourceName(int resId, Context context) {
        String name = null;
        Resources resources;
        String entryName;
        if (context != null && (resources = context.getResources()) != null) {
            entryName = resources.getResourceEntryName(resId);
        } else {
            entryName = null;
        }
        if (entryName == null) {
            // Fall back to the string value of the resource
            if (context != null) {
                Resources fallbackResources = context.getResources();
                if (fallbackResources != null) {
                    name = fallbackResources.getString(resId);
                }
            }
        } else {
            name = entryName;
        }
        // A null name is also looked up, because LinkedHashMap allows a null key.
        String override = overrides.get(name);
        if (override == null) {
            return (name != null) ? name : "";
        }
        return override;
    }

    /**
     * Returns id unchanged when it has no override, so a null id with no override yields null.
     */
    public static String applyOverride(String id) {
        String name = overrides.get(id);
        return (name != null) ? name : id;
    }

    /** The text of a translation key (applyOverride), as the live filter sheet's rows (ObreVoAdapter) call it. */
    public static String resolveResourceName(String key) {
        return applyOverride(key);
    }

    /** A text by its translation key, as the tournaments page calls it (= applyOverride). */
    public static String translate(String key) {
        return applyOverride(key);
    }

    /** resolveResourceName as the casino lobby calls it. */
    public static String getString(int resId, Context context) {
        return resolveResourceName(resId, context);
    }

    /** A footer text with its HTML markup (links, bold) as styled text (FooterViewHolder's built-in footer); null gives an empty text. */
    public static CharSequence formatText(String text) {
        return androidx.core.text.HtmlCompat.fromHtml(text == null ? "" : text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The translation of a text key (applyOverride) under the name the availability periods list calls it by. */
    public static String getString(String key) {
        return applyOverride(key);
    }

    /** The translation of a text key (applyOverride) under the name the time picker (ChooseTimeWidget) calls it by. */
    public static String getResource(String key) {
        return applyOverride(key);
    }

    /** resolveResourceName under the name the expanded ticket (TicketExpandedView) calls it by. */
    public static String resName(int resId, Context context) {
        return resolveResourceName(resId, context);
    }

    /** A translate function bound to the context: resource id to its (overridden) name, as resolveResourceName gives it. */
    public static kotlin.jvm.functions.Function1<Integer, String> translator(Context context) {
        return resId -> resolveResourceName(resId, context);
    }

    /** The same translate function, as the registration's phone row (PhoneVerificationView) asks for it. */
    public static kotlin.jvm.functions.Function1<Integer, String> instance(Context context) {
        return translator(context);
    }
}
