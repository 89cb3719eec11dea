/*
 * Tells the bound service through binder call zzi that a session has failed. The Bundle holds just
 * session_id, and the stored task is wrapped in a SessionFailedCallback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.zzah;
import com.google.android.play.core.internal.zzu;
import com.google.android.play.core.tasks.zzi;

/**
 * Task used to notify the system service a split install session failed to complete.
 */
public final class NotifySessionFailedTask extends zzah {
	public final SplitInstallService service;
	public final int sessionId;
	public final zzi task;

	public NotifySessionFailedTask(
		SplitInstallService service,
		zzi task,
		int sessionId,
		zzi task2
	) {
		// The first zzi goes to zzah; task2 is kept for the callback.
		super(task);
		this.service = service;
		this.sessionId = sessionId;
		this.task = task2;
	}

	@Override
	public final void zza() {
		SplitInstallService service2 = service;
		try {
			zzu binder = (zzu) service2.binderProvider.zze();
			Bundle arguments = new Bundle();
			arguments.putInt("session_id", sessionId);
			binder.zzi(
				service2.packageName,
				arguments,
				SplitInstallService.getCallbackIdentity(),
				new SessionFailedCallback(service2, task)
			);
		} catch (RemoteException e) {
			// On RemoteException a log entry is the only effect.
			SplitInstallService.logger.zzc(e, "notifySessionFailed");
		}
	}
}
