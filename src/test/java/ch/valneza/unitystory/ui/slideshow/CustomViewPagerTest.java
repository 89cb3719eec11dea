package ch.valneza.unitystory.ui.slideshow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import org.robolectric.Robolectric;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomViewPagerTest {

    private CustomViewPager pager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new CustomViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 300);
        pager.setCurrentItem(1, false);
    }

    private boolean drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 150, 0));
        return pager.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 150, 0));
    }

    @Test
    public void rightOnly_ignoresDragBackToThePreviousPage() {
        pager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.right);
        assertFalse(drag(100, 300));
    }

    @Test
    public void rightOnly_stillTakesDragTowardsTheNextPage() {
        pager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.right);
        assertTrue(drag(300, 100));
    }

    @Test
    public void all_takesDragBackToThePreviousPage() {
        pager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
        assertTrue(drag(100, 300));
    }
}
