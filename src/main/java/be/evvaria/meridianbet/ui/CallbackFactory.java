/*
 * Listens for the Marketing Cloud SDK becoming ready and hands the ready SDK instance to a static
 * HomeActivity geofence routine.
 */
package be.evvaria.meridianbet.ui;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

public final class CallbackFactory implements SFMCSdkReadyListener {
    @Override
    public final void ready(SFMCSdk sFMCSdk) {
        HomeActivity$enableSourceCloudGeofence$1.ready$lambda$2(sFMCSdk);
    }
}
