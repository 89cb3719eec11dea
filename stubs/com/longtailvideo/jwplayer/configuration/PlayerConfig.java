/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.List;

/** The player's set-up; only the playlist is read back. */
public class PlayerConfig {
    public static final String STRETCHING_UNIFORM = "uniform";

    private final List<PlaylistItem> playlist;

    private PlayerConfig(List<PlaylistItem> playlist) {
        this.playlist = playlist;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public static class Builder {
        private List<PlaylistItem> playlist = new ArrayList<>();

        public Builder stretching(String stretching) {
            return this;
        }

        public Builder autostart(boolean autostart) {
            return this;
        }

        public Builder preload(boolean preload) {
            return this;
        }

        public Builder allowCrossProtocolRedirects(boolean allow) {
            return this;
        }

        public Builder repeat(boolean repeat) {
            return this;
        }

        public Builder mute(boolean mute) {
            return this;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder advertising(AdvertisingBase advertising) {
            return this;
        }

        public Builder captionsConfig(CaptionsConfig captionsConfig) {
            return this;
        }

        public Builder logoConfig(LogoConfig logoConfig) {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(playlist);
        }
    }
}
