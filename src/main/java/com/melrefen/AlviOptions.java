/*
 * Immutable display settings for the logger overlay, built through the nested Builder. The Builder
 * starts with defaults and validates the text size when it is set. build() copies the current
 * builder values into final fields.
 */
package com.melrefen;

import android.graphics.Color;

public final class AlviOptions {

    public static class Builder {
        private int backgroundColor = Color.parseColor("#D9d6d6d6");
        /**
         * Defaults apply to any field the caller never sets, so new Builder().build() yields a
         * usable configuration.
         */
        private int textSize = 15;
        private int textColor = Color.BLACK;
        private boolean scrollToBottomAutomatically = true;

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder textSize(int textSize) {
            // The check runs when the size is set, not in build(). Zero or a negative size throws
            // IllegalArgumentException, and the builder keeps its previous size.
            ensurePositiveInt(textSize, "text size must be > 0");
            this.textSize = textSize;
            return this;
        }

        public Builder setFileLoggerState(boolean isEnabled) {
            return this;
        }

        public Builder setScrollToBottomAutomatically(boolean scrollToBottomAutomatically) {
            this.scrollToBottomAutomatically = scrollToBottomAutomatically;
            return this;
        }

        public AlviOptions build() {
            return new AlviOptions(this);
        }
    }

    public final int backgroundColor;
    public final int textSize;
    public final int textColor;
    public final boolean scrollToBottomAutomatically;

    private static void ensurePositiveInt(int value, String errorMessage) {
        if (value <= 0) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Fields are copied by value, so changing the builder after build() does not affect options
     * already created.
     */
    private AlviOptions(Builder builder) {
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
        textSize = builder.textSize;
        scrollToBottomAutomatically = builder.scrollToBottomAutomatically;
    }
}
