/*
 * Sets each line the span covers to a fixed pixel height by rewriting the font metrics that
 * Android passes to chooseHeight. It trims from the top first and pads evenly when the text is
 * shorter than the target.
 */
package ch.valneza.disco.ui.screens.custom;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Custom line height span.
 */
public class CustomLineHeightSpan implements LineHeightSpan {

    // The line height.
    private final int mHeight;

    public CustomLineHeightSpan(float lineHeight) {
        // Rounds up, so a line height of 20.2 becomes 21 pixels.
        mHeight = (int) Math.ceil(lineHeight);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int v,
                             Paint.FontMetricsInt fm) {
        // If descent alone exceeds the target, the line is clamped below the baseline and nothing
        // is kept above it.
        if (fm.descent > mHeight) {
            fm.descent = mHeight;
            fm.bottom = fm.descent;
            fm.ascent = 0;
            fm.top = 0;
            return;
        }

        // With ascent -30, descent 10 and a height of 32, ascent and top both become -22.
        if (fm.descent - fm.ascent > mHeight) {
            fm.ascent = fm.descent - mHeight;
            fm.top = fm.descent - mHeight;
            fm.bottom = fm.descent;
            return;
        }

        if (fm.bottom - fm.ascent > mHeight) {
            fm.top = fm.ascent;
            fm.bottom = fm.ascent + mHeight;
            return;
        }

        // With top -20, bottom 5 and a height of 30, need is 2.5, so top becomes -23 and bottom
        // becomes 7.
        if (fm.bottom - fm.top > mHeight) {
            fm.top = fm.bottom - mHeight;
        } else {
            // Spread the remaining space above and below the line.
            double need = (mHeight - (fm.bottom - fm.top)) / 2.0f;
            fm.top -= Math.ceil(need);
            fm.bottom += Math.floor(need);
            fm.ascent = fm.top;
            fm.descent = fm.bottom;
        }

    }

}
