/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer.configuration;

/** The player's corner logo; nothing is drawn, since nothing plays. */
public class LogoConfig {
    private LogoConfig() {
    }

    public static class Builder {
        public Builder file(String file) {
            return this;
        }

        public Builder link(String link) {
            return this;
        }

        public Builder hide(Boolean hide) {
            return this;
        }

        public Builder position(String position) {
            return this;
        }

        public LogoConfig build() {
            return new LogoConfig();
        }
    }
}
