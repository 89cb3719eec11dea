/*
 * Adapts one untyped delegate object to four unrelated callback interfaces, and each callback
 * casts the delegate to the type it needs. As a DRM consumer it treats the delegate as an
 * Exception, as a Composer exception listener it treats it as a Function1, and in the no-argument
 * extractor factory it treats it as a Format. An instance therefore only works for the callbacks
 * whose cast its delegate satisfies; the others throw ClassCastException.
 */
package ch.valneza.unity.piano.domain.piano;

import android.net.Uri;

import io.piano.android.composer.ComposerException;
import io.piano.android.composer.listeners.ExceptionListener;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import tv.melsadex.android.exoplayer2.Format;
import tv.melsadex.android.exoplayer2.drm.DrmSessionEventListener;
import tv.melsadex.android.exoplayer2.extractor.Extractor;
import tv.melsadex.android.exoplayer2.extractor.ExtractorsFactory;
import tv.melsadex.android.exoplayer2.source.DefaultMediaSourceFactory;
import tv.melsadex.android.exoplayer2.text.SubtitleDecoderFactory;
import tv.melsadex.android.exoplayer2.text.SubtitleExtractor;
import tv.melsadex.android.exoplayer2.util.Consumer;

public final class PianoListenerAdapter implements ExceptionListener, Consumer, ExtractorsFactory {
	
	/**
	 * Its runtime type decides which callbacks of this instance can be used.
	 */
	public final Object delegate;
	
	public PianoListenerAdapter(Object delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final void accept(Object o) {
		// The argument must be a DrmSessionEventListener.EventDispatcher, and the delegate must be
		// an Exception.
		Exception exception = (Exception) delegate;
		((DrmSessionEventListener.EventDispatcher) o).drmSessionManagerError(exception);
	}
	
	@Override
	public final Extractor[] createExtractors(Uri uri, Map map) {
		return tv.melsadex.android.exoplayer2.extractor.b_2.a(this, uri, map);
	}
	
	@Override
	public final void onException(ComposerException exception) {
		// The delegate must be a Function1; it is passed with the error to the controller's static
		// handler.
		PianoComposeController.onComposerError((Function1) delegate, exception);
	}
	
	@Override
	public final Extractor[] createExtractors() {
		Format format = (Format) delegate;
		// Always returns exactly one extractor: a SubtitleExtractor when the default decoder
		// factory supports the format, otherwise the other extractor built from the same format.
		return new Extractor[]{SubtitleDecoderFactory.DEFAULT.supportsFormat(format)
				? new SubtitleExtractor(SubtitleDecoderFactory.DEFAULT.createDecoder(format), format)
				: new DefaultMediaSourceFactory.b_2(format)};
	}
}
