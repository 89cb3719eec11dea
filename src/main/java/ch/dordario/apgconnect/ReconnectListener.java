package ch.dordario.apgconnect;

import lifecycle.SdkComponent;

/**
 * After a permission change, connects every active session component again so it picks up what
 * it may now use.
 */
public final class ReconnectListener implements APGSDKManager.ComponentAction {
    @Override
    public void apply(SdkComponent component) {
        if (component.isActive() && component instanceof SessionReceiver) {
            ((SessionReceiver) component).connect();
        }
    }
}
