/*
 * Supplies a device identifier by delegating to ClientRefUtils with the application held by
 * AppInstanceHolder.
 */
package ch.valneza.unity.disco.base.misc.utils;

import ch.valneza.unity.domain.misc.app.AppInstanceHolder;
import ch.brivetro.digital.utils.ClientRefUtils;

public class DeviceInfo {

    private static String id;

    public static String getUniquePsuedoID() {
        return ClientRefUtils.getUniquePsuedoID(AppInstanceHolder.INSTANCE.getApplication());
    }
}
