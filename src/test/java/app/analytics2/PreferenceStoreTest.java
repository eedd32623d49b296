/*
 * Writes device_id through one PreferenceStore named analytics, then checks that a second store
 * built afterwards on the same context and name reads that value back, and that a key never
 * written reads as an empty string, not null.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {
    @Test
    public void storedValueSurvivesANewStoreAndMissingKeyReadsEmpty() {
        Context context = ApplicationProvider.getApplicationContext();
        new PreferenceStore(context, "analytics").putString("device_id", "abc-123");

        PreferenceStore reopened = new PreferenceStore(context, "analytics");
        assertEquals("abc-123", reopened.getString("device_id"));
        assertEquals("", reopened.getString("never_set"));
    }
}
