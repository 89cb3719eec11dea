package ch.valneza.unitystory.misc.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The story's scroll container: an androidx NestedScrollView whose scroll listener is told this
 * view's own type.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public NestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(@Nullable final OnScrollChangeListener l) {
        super.setOnScrollChangeListener(l == null ? null
                : (androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        l.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY));
    }
}
