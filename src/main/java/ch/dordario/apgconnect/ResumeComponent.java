/*
 * Resumes every notified component unconditionally, with no active-state check.
 */
package ch.dordario.apgconnect;

import lifecycle.SdkComponent;

public final class ResumeComponent implements APGSDKManager.ComponentAction {
    @Override
    public void apply(SdkComponent component) {
        component.resume();
    }
}
