/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer.configuration;

/** How captions look; kept, not drawn, since nothing plays. */
public class CaptionsConfig {
    private CaptionsConfig() {
    }

    public static class Builder {
        public Builder color(String color) {
            return this;
        }

        public Builder fontOpacity(int opacity) {
            return this;
        }

        public Builder backgroundColor(String color) {
            return this;
        }

        public Builder backgroundOpacity(int opacity) {
            return this;
        }

        public Builder windowColor(String color) {
            return this;
        }

        public Builder windowOpacity(int opacity) {
            return this;
        }

        public Builder fontFamily(String fontFamily) {
            return this;
        }

        public Builder fontSize(int fontSize) {
            return this;
        }

        public Builder edgeStyle(String edgeStyle) {
            return this;
        }

        public CaptionsConfig build() {
            return new CaptionsConfig();
        }
    }
}
