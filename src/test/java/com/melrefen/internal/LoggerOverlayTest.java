package com.melrefen.internal;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrefen.AlviOptions;
import com.melrefen.ILoggerOverlay;
import com.uiloggerlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The overlay shows the selected type's lines, hands typed filters on, and offers the type
 * drop-down only when there is more than one logger.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggerOverlayTest {

    private static ILoggerOverlay logger(String type) {
        return new ILoggerOverlay() {
            @Override
            public String getType() {
                return type;
            }
        };
    }

    @Test
    public void showsLinesFiltersAndTypeChoice() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.logger_overlay, null);
        LoggerOverlay overlay = root.findViewById(R.id.alvi_logger_overlay);
        overlay.setOverlaySharedState(new OverlaySharedState());

        overlay.redraw(Arrays.asList("a1", "b", "a2"), "a2", new AlviOptions.Builder().build());
        assertEquals("a1\nb\na2", ((TextView) overlay.findViewById(R.id.alvi_logger_text)).getText().toString());
        assertEquals("a2", ((TextView) overlay.findViewById(R.id.alvi_logger_last_line)).getText().toString());

        List<String> filters = new ArrayList<>();
        overlay.setFilterCallback(value -> {
            filters.add(value);
            return kotlin.Unit.INSTANCE;
        });
        ((EditText) overlay.findViewById(R.id.alvi_logger_filter)).setText("a");
        assertEquals(Collections.singletonList("a"), filters);

        overlay.setupDropDownIfNeeded(new ArrayList<>(Collections.singletonList(logger("TDA"))), t -> kotlin.Unit.INSTANCE);
        assertEquals(View.GONE, overlay.findViewById(R.id.alvi_logger_type_spinner).getVisibility());
        overlay.setupDropDownIfNeeded(new ArrayList<>(Arrays.asList(logger("TDA"), logger("Firebase"))), t -> kotlin.Unit.INSTANCE);
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.alvi_logger_type_spinner).getVisibility());
    }
}
