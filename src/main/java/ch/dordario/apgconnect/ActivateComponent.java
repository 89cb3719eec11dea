/*
 * Activates each notified component only when it is not already active, so repeat notifications do
 * nothing.
 */
package ch.dordario.apgconnect;

import lifecycle.SdkComponent;

public final class ActivateComponent implements APGSDKManager.ComponentAction {
    @Override
    public void apply(SdkComponent component) {
        if (!component.isActive()) {
            component.activate();
        }
    }
}
