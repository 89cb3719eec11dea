package ch.valneza.unitystory.misc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollViewTest {

    @Test
    public void scrolling_tellsTheListenerThisViewAndTheNewOffset() {
        Context context = RuntimeEnvironment.getApplication();
        NestedScrollView scrollView = new NestedScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(2000);
        scrollView.addView(content, new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 500);

        Object[] seen = new Object[3];
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            seen[0] = v;
            seen[1] = y;
            seen[2] = oldY;
        });
        scrollView.scrollTo(0, 300);

        assertSame(scrollView, seen[0]);
        assertEquals(300, seen[1]);
        assertEquals(0, seen[2]);
    }

    @Test
    public void clearingTheListener_stopsCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        NestedScrollView scrollView = new NestedScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(2000);
        scrollView.addView(content, new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 500);
        int[] calls = {0};
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> calls[0]++);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        scrollView.scrollTo(0, 300);
        assertEquals(0, calls[0]);
    }
}
