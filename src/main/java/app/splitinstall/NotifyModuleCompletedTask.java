/*
 * Reports through binder call zzh that one module of a session has completed, sending only
 * session_id and module_name. chunkNumber is not part of the Bundle; it travels to the
 * ModuleCompletedCallback together with the session, the module and the stored task.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.zzah;
import com.google.android.play.core.internal.zzu;
import com.google.android.play.core.tasks.zzi;

/**
 * Task used to notify the system service a split module completed successfully.
 */
public final class NotifyModuleCompletedTask extends zzah {
	public final SplitInstallService service;
	public final int sessionId;
	public final String moduleName;
	public final zzi task;
	public final int chunkNumber;

	/**
	 * The parameter order differs from the chunk tasks: the second zzi comes before chunkNumber,
	 * so callers must pass them in this order.
	 */
	public NotifyModuleCompletedTask(
		SplitInstallService service,
		zzi task,
		int sessionId,
		String moduleName,
		zzi task2,
		int chunkNumber
	) {
		super(task);
		this.service = service;
		this.sessionId = sessionId;
		this.moduleName = moduleName;
		this.task = task2;
		this.chunkNumber = chunkNumber;
	}

	@Override
	public final void zza() {
		SplitInstallService service2 = service;
		try {
			zzu binder = (zzu) service2.binderProvider.zze();
			Bundle arguments = new Bundle();
			arguments.putInt("session_id", sessionId);
			arguments.putString("module_name", moduleName);
			binder.zzh(
				service2.packageName,
				arguments,
				SplitInstallService.getCallbackIdentity(),
				new ModuleCompletedCallback(
					service,
					task,
					sessionId,
					moduleName,
					chunkNumber
				)
			);
		} catch (RemoteException e) {
			// Failure is logged only.
			SplitInstallService.logger.zzc(e, "notifyModuleCompleted");
		}
	}
}
