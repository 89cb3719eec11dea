package ch.dordario.apgconnect.networking;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import ch.dordario.apgconnect.APGSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A job that runs before the SDK has its API token is skipped, not crashed.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkServiceTest {

    @Test
    public void jobWithoutApiTokenIsSkipped() {
        String token = APGSDKManager.apiToken;
        APGSDKManager.apiToken = null;
        try {
            NetworkService service = Robolectric.setupService(NetworkService.class);
            service.onHandleWork(new Intent().putExtra(NetworkService.NETWORK_CALL_TYPE, NetworkService.KEYWORDS));
            assertNull(service.apiService);
        } finally {
            APGSDKManager.apiToken = token;
        }
    }
}
