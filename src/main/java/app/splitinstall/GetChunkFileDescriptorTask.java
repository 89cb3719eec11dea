/*
 * Makes one binder call asking for the file descriptor of a single chunk, identified by session,
 * module, slice and chunk number. The reply goes to a ChunkFileDescriptorCallback built around the
 * stored task. On RemoteException the failure is logged and also handed to that task.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.zzah;
import com.google.android.play.core.internal.zzu;
import com.google.android.play.core.tasks.zzi;

/**
 * Task used to request the file descriptor of a given chunk of a slice from the system service.
 */
public final class GetChunkFileDescriptorTask extends zzah {
	public final SplitInstallService service;
	public final int sessionId;
	public final String moduleName;
	public final String sliceId;
	public final int chunkNumber;
	public final zzi task;

	public GetChunkFileDescriptorTask(
		SplitInstallService service,
		zzi task,
		int sessionId,
		String moduleName,
		String sliceId,
		int chunkNumber,
		zzi task2
	) {
		// The first zzi goes to zzah, while the second (task2) is kept in the task field and is
		// the one used for the callback and for error reporting.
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
		zzi task2 = task;
		int sessionId2 = sessionId;
		int chunkNumber2 = chunkNumber;
		String sliceId2 = sliceId;
		String moduleName2 = moduleName;
		SplitInstallService service2 = service;
		try {
			zzu binder = (zzu) service2.binderProvider.zze();
			Bundle arguments = new Bundle();
			arguments.putInt("session_id", sessionId2);
			arguments.putString("module_name", moduleName2);
			arguments.putString("slice_id", sliceId2);
			arguments.putInt("chunk_number", chunkNumber2);
			// These are the same four key names that NotifyChunkTransferredTask uses for the same
			// values.
			binder.zzd(
				service2.packageName,
				arguments,
				SplitInstallService.getCallbackIdentity(),
				new ChunkFileDescriptorCallback(service2, task2)
			);
		} catch (RemoteException e) {
			SplitInstallService.logger.zzb(
				"getChunkFileDescriptor(%s, %s, %d, session=%d)",
				moduleName2,
				sliceId2,
				Integer.valueOf(chunkNumber2),
				Integer.valueOf(sessionId2)
			);
			// The notify tasks only log, but this one passes the RemoteException, wrapped in a
			// RuntimeException, to task2.zzd.
			task2.zzd(new RuntimeException(e));
		}
	}
}
