/*
 * Lets one Observer class serve two LiveData callbacks. The stored lambdaId chooses the target
 * callback on every change, and the stored target is cast to what that callback needs.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import androidx.lifecycle.Observer;

import ch.valneza.unity.settings.ui.tenant.TenantIdFragment;
import ch.valneza.unitysdk.data.repository.util.Resource;

import kotlin.jvm.functions.Function1;

public final class PaywallObserver implements Observer {
    public final int lambdaId;
    public final Object target;

    /**
     * The argument order is target then id, the reverse of the click listeners in this package, so
     * swapped arguments would not compile.
     */
    public PaywallObserver(Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int id = this.lambdaId;
        Object target = this.target;
        // lambdaId selects which observer callback this shared observer forwards to
        switch (id) {
            case 0:
                // Id 0 requires a PaywallInfoFragment target and a Resource value.
                PaywallInfoFragment.onPaywallResource((PaywallInfoFragment) target, (Resource) value);
                return;
            default:
                // Other ids pass the value through uncast, and the target must be a Function1.
                TenantIdFragment.onTenantsChanged((Function1) target, value);
                return;
        }
    }
}
