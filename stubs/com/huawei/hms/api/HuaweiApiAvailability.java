/* Stand-in for Huawei Mobile Services (com.huawei.hms.api), which no registry here serves: written from the app's callers. */
package com.huawei.hms.api;

import android.content.Context;

/** No Huawei Mobile Services here: always answers "service missing". */
public class HuaweiApiAvailability {
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability instance = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return instance;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
