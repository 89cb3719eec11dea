/*
 * Relays zzah replies to a zzao callback, always with a null location. A failed zzaa status is
 * passed on as is, and a successful one is dropped. zzc sends RESULT_SUCCESS, so success reaches
 * the callback only through zzc.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;
import com.google.android.gms.internal.location.zzao;

public final class StatusResultCallback extends zzah {
    public final zzao resultCallback;

    public StatusResultCallback(zzao resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void zzb(zzaa status) throws RemoteException {
        if (!status.getStatus().isSuccess()) {
            resultCallback.zzb(status.getStatus(), null);
        }
    }

    @Override
    public final void zzc() throws RemoteException {
        resultCallback.zzb(Status.RESULT_SUCCESS, null);
    }
}
