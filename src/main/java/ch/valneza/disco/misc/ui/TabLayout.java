package ch.valneza.disco.misc.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of tabs under which the selected tab is underlined. Set up with a ViewPager it
 * shows one tab per page (the page title, or a custom view), follows the pager's page and moves
 * the pager when a tab is clicked.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(@Nullable Tab tab);

        void onTabUnselected(@Nullable Tab tab);

        void onTabReselected(@Nullable Tab tab);
    }

    /**
     * One tab; its view is the FrameLayout in the strip that holds the custom view or a title.
     */
    public static class Tab {
        private final TabLayout parent;
        private final FrameLayout view;
        private int position = -1;
        private CharSequence text;
        private View customView;

        Tab(TabLayout parent) {
            this.parent = parent;
            this.view = new FrameLayout(parent.getContext());
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            return position;
        }

        @NonNull
        public FrameLayout getView() {
            return view;
        }

        @Nullable
        public View getCustomView() {
            return customView;
        }

        public void setCustomView(@Nullable View customView) {
            this.customView = customView;
            parent.updateTabView(this);
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final LinearLayout tabStrip;
    private int selectedPosition = -1;
    private int indicatorHeight;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedPosition && position >= 0 && position < tabs.size()) {
                selectTab(tabs.get(position));
            }
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }

        @Override
        public void onInvalidated() {
            populateFromPager();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        TypedValue value = new TypedValue();
        indicatorPaint.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : 0xFF000000);
        tabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (indicatorHeight <= 0 || selectedPosition < 0 || selectedPosition >= tabs.size()) return;
                View selected = tabs.get(selectedPosition).view;
                canvas.drawRect(selected.getLeft(), getHeight() - indicatorHeight,
                        selected.getRight(), getHeight(), indicatorPaint);
            }
        };
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        tabStrip.invalidate();
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            if (this.viewPager.getAdapter() != null) {
                this.viewPager.getAdapter().unregisterDataSetObserver(adapterObserver);
            }
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            removeAllTabs();
            return;
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        }
        populateFromPager();
    }

    public void removeAllTabs() {
        tabStrip.removeAllViews();
        tabs.clear();
        selectedPosition = -1;
    }

    /**
     * Scrolls the row so the tab at position (plus positionOffset of the next one) is centred;
     * updateSelectedText or updateIndicatorPosition also move the selection mark there.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText,
                                  boolean updateIndicatorPosition) {
        Tab tab = getTabAt(position);
        if (tab == null) return;
        Tab next = getTabAt(position + 1);
        int offset = (int) ((next != null ? next.view.getWidth() : 0) * positionOffset);
        scrollTo(tab.view.getLeft() + offset - (getWidth() - tab.view.getWidth()) / 2, 0);
        if (updateSelectedText || updateIndicatorPosition) {
            selectedPosition = position;
            tabStrip.invalidate();
        }
    }

    private void populateFromPager() {
        removeAllTabs();
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = new Tab(this);
            tab.position = i;
            tab.text = adapter.getPageTitle(i);
            tabs.add(tab);
            updateTabView(tab);
            tabStrip.addView(tab.view, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) selectTab(current);
    }

    void updateTabView(Tab tab) {
        tab.view.removeAllViews();
        View content = tab.customView;
        if (content == null) {
            TextView title = new TextView(getContext());
            title.setText(tab.text);
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, 0, padding, 0);
            content = title;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        tab.view.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    void selectTab(Tab tab) {
        Tab previous = getTabAt(selectedPosition);
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selectedPosition = tab.position;
        for (Tab t : tabs) t.view.setSelected(t == tab);
        tabStrip.invalidate();
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(previous);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }
}
