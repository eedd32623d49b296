// Stand-in for the Oracle Responsys Mobile SDK (Push IO; not served by any registry): the SDK's
// key-value store, kept in the app's private SharedPreferences file "pushio_responsys".
package evdenor;

import android.content.Context;
import android.content.SharedPreferences;

public final class ResponsysStorage {
    public final SharedPreferences prefs;

    public ResponsysStorage(Context context) {
        prefs = context.getSharedPreferences("pushio_responsys", Context.MODE_PRIVATE);
    }
}
