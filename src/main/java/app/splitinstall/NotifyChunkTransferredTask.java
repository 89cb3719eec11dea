/*
 * Makes one binder call reporting that a given chunk of a slice has been transferred, sending
 * session, module, slice and chunk number in a Bundle along with a ChunkTransferredCallback built
 * on the stored task. Its arguments and constructor order match GetChunkFileDescriptorTask, but it
 * calls zzg instead of zzd.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.zzah;
import com.google.android.play.core.internal.zzu;
import com.google.android.play.core.tasks.zzi;

/**
 * Task used to notify the system service a chunk of a slice has been successfully transferred.
 */
public final class NotifyChunkTransferredTask extends zzah {
	public final SplitInstallService service;
	public final int sessionId;
	public final String moduleName;
	public final String sliceId;
	public final int chunkNumber;
	public final zzi task;

	public NotifyChunkTransferredTask(
		SplitInstallService service,
		zzi task,
		int sessionId,
		String moduleName,
		String sliceId,
		int chunkNumber,
		zzi task2
	) {
		// The first zzi is passed to zzah and the second is stored in task for the callback.
		super(task);
		this.service = service;
		this.sessionId = sessionId;
		this.moduleName = moduleName;
		this.sliceId = sliceId;
		this.chunkNumber = chunkNumber;
		this.task = task2;
	}

	@Override
	public final void zza() {
		SplitInstallService service2 = service;
		try {
			zzu binder = (zzu) service2.binderProvider.zze();
			Bundle arguments = new Bundle();
			arguments.putInt("session_id", sessionId);
			arguments.putString("module_name", moduleName);
			arguments.putString("slice_id", sliceId);
			arguments.putInt("chunk_number", chunkNumber);
			binder.zzg(
				service2.packageName,
				arguments,
				SplitInstallService.getCallbackIdentity(),
				new ChunkTransferredCallback(service2, task)
			);
		} catch (RemoteException e) {
			// A RemoteException is only logged here; task is not given the error.
			SplitInstallService.logger.zzc(e, "notifyChunkTransferred");
		}
	}
}
