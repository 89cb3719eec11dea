/*
 * Video metadata for Parse.ly analytics: the superclass stores the shared fields (tags, id, url,
 * authors, section, thumbnail, publication date), and this class adds a duration in seconds that
 * toMap writes under the key "duration".
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class ParselyVideoMetadata extends ParselyMetadata {

	public ParselyVideoMetadata(@Nullable ArrayList<String> tags, @NonNull String videoId, @Nullable String url,
			@Nullable ArrayList<String> authors,
			@Nullable String section, @Nullable String thumbUrl, @Nullable Calendar pubDate,
			@NonNull int durationSeconds) {

		super(tags, videoId, url, authors, section, thumbUrl, pubDate);

		// A constructor must call super first, so the null check on videoId can only run after the
		// superclass constructor has already received it.
		if (videoId == null) {
			throw new NullPointerException("videoId cannot be null");
		}

		this.durationSeconds = durationSeconds;
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = super.toMap();
		// put only works if super.toMap() returns a mutable map; the result holds every base entry
		// plus "duration" as an Integer.
		map.put("duration", durationSeconds);
		return map;
	}

	public int durationSeconds;

}
