/* Stand-in for ViewPump's AppCompat delegate (androidx.appcompat.app, shipped with dev.b3nedikt.viewpump), which no registry here serves: written from the app's callers. */
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import androidx.core.view.LayoutInflaterCompat;
import dev.b3nedikt.viewpump.ViewPump;
import dev.b3nedikt.viewpump.WrapContext;

/**
 * Like {@link AppCompatDelegateWrapper}, and it also installs itself as the layout inflater's view
 * factory, so each view that AppCompat creates is handed to ViewPump's interceptors.
 */
public class ViewPumpAppCompatDelegate extends AppCompatDelegateWrapper {
    private final Context baseContext;

    public ViewPumpAppCompatDelegate(AppCompatDelegate baseDelegate, Context baseContext, WrapContext wrapContext) {
        super(baseDelegate, wrapContext);
        this.baseContext = baseContext;
    }

    @Override
    public void installViewFactory() {
        LayoutInflater inflater = LayoutInflater.from(baseContext);
        if (inflater.getFactory() == null) {
            LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return createView(parent, name, context, attrs);
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    return createView(null, name, context, attrs);
                }
            });
        }
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        View view = baseDelegate.createView(parent, name, context, attrs);
        if (view != null) {
            ViewPump.onViewInflated(view, attrs);
        }
        return view;
    }
}
