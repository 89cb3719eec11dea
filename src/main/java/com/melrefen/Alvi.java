package com.melrefen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Process-wide singleton created eagerly; all state lives in this one instance.
 */
public class Alvi {

    private static final int SPACES_TO_INDENT_EACH_LVL = 4;

    private static Alvi alvi = new Alvi();

    /**
     * isEnabled gates all logging and the shake detector and is set only by init;
     * isUITrackingEnabled gates the overlay and is what isEnabled() reports.
     */
    boolean isEnabled = false;
    boolean isUITrackingEnabled = false;
    boolean isFileTrackingEnabled = true;

    private AlviOptions alviOptions;

    /**
     * Private constructor only accesible internally. Can't create new instances, must use
     * the {@link #getInstance} method
     *
     */
    private Alvi() {
        alviOptions = new AlviOptions.Builder().build();
    }

    /**
     * Get the single instance of Alvi.
     *
     * @return the shared {@link Alvi}
     */
    public static Alvi getInstance() {
        return alvi;
    }

    public void addLoggerOverlay(ILoggerOverlay customView) {
        InternalAlvi.addLoggerOverlay(customView, false);
    }

    public String getPathToLogFile(String fileName) {
        // Uses the context stored by init; calling this before init passes a null context.
        return AlviFilesLogger.getInstance(applicationContext).getLogger(fileName).getLoggerFileDirectory(applicationContext);
    }

    public void addLoggerOverlay(ILoggerOverlay customView, Boolean pinButton) {
        InternalAlvi.addLoggerOverlay(customView, pinButton);
    }

    public void clearUI() {
        if (isUITrackingEnabled) {
            InternalAlvi.clear();
        }
    }

    public void disable() {
        InternalAlvi.disable();
        isUITrackingEnabled = false;
    }

    public void enable(Context context, AlviOptions alviOptions) {
        isUITrackingEnabled = true;
        InternalAlvi.enable(context, alviOptions);
    }

    public void enable(Context context) {
        isUITrackingEnabled = true;
        InternalAlvi.enable(context, alviOptions);
    }

    private Context applicationContext;

    /**
     * Initialize Alvi with a {@link Context} object and its options.
     *
     * @param context the application context
     */
    public void init(Context context, AlviOptions alviOptions, boolean enabled) {
        if (alviOptions == null) {
            // Options are required here, unlike the no-arg enable path that reuses the defaults
            // built in the constructor.
            throw new IllegalArgumentException("please setup AlviOptions in IAnalyticsSdk.init() call");
        }
        applicationContext = context;
        this.isEnabled = enabled;
        this.alviOptions = alviOptions;
        // The shake detector exists only when init ran with enabled true; the pause and resume
        // hooks rely on the same flag, so they never touch a null detector.
        if (enabled) {
            logShakeDetector = new LogShakeDetector(context);
            logShakeDetector.init();
        }
        // The overlay is enabled even when enabled is false, but log() still returns early in that
        // case.
        InternalAlvi.enable(context, alviOptions);
    }


    public boolean isEnabled() {
        return isUITrackingEnabled;
    }

    public void enableFileLogger(boolean isEnable) {
        isFileTrackingEnabled = isEnable;
    }

    LogShakeDetector logShakeDetector;

    /**
     * Stop listening to sensor events, when application is paused.
     */
    public void onApplicationPause() {
        if (isEnabled) {
            logShakeDetector.disable();
        }
    }

    /**
     * Start listening to sensor events, when application is resumed.
     */
    public void onApplicationResume() {
        if (isEnabled) {
            logShakeDetector.enable();
        }
    }

    public void sendLoggerFileViaEmail(Context context, String subject, String body, String emailChooserTitle, String fileName) {
        // From API 30 the file is shared through a FileProvider content URI with a read grant; the
        // authority must match the provider declared as "<package>.logger.overlay.fileprovider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("file/*");

            File pictureFile = new File(getPathToLogFile(fileName));
            Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".logger.overlay.fileprovider", pictureFile);

            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Starting only when an activity resolves avoids ActivityNotFoundException on devices
            // without a handler.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The body is appended to the mailto URI without encoding, so characters such as '&'
            // or '#' can cut it short.
            intent.setData(Uri.parse("mailto:?body=" + body));
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + getPathToLogFile(fileName)));
            Intent chooser = Intent.createChooser(intent, emailChooserTitle);
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK on the chooser lets a non-activity context start it.
            context.startActivity(chooser);
        }
    }

    /**
     * Log a map and acts as a simplified stringified JSON.
     *
     * @param params    - Map
     * @param eventName - String
     */
    public void log(String keyName, Map<String, Object> params, String eventName) {
        try {
            Map<String, Object> data = new HashMap<>();
            // The params are nested under keyName, e.g. {"screen": {...}}. Any exception,
            // including a null map, is silently dropped.
            data.put(keyName, params);
            log(data, eventName);
        } catch (Exception exception) {
        }
    }

    /**
     * Log a map and acts as a simplified stringified JSON.
     *
     * @param params    - Map
     * @param eventName - String
     */
    public void log(Map<String, Object> params, String eventName) {
        if (!isEnabled) {
            return;
        }
        try {
            // Pretty-printed with 4-space indents; all backslashes are removed, which also strips
            // JSON escapes such as the one before a quote inside a string.
            log(new JSONObject((Map<?, ?>) params).toString(SPACES_TO_INDENT_EACH_LVL).replace("\\", ""), eventName);
        } catch (Exception exception) {
        }
    }

    /**
     * Log a message and sent it or save it in a file, depending wether the tracking is enabled for none
     * / file / ui
     *
     * @param sourceBundle         bundle as string
     * @param trackParameterString trackParameterString as string
     */
    public void log(String sourceBundle, String trackParameterString) {
        if (!isEnabled) {
            return;
        }
        // File and overlay output are independent; a message can go to both, either, or neither.
        if (isFileTrackingEnabled) {
            AlviFilesLogger.getInstance(applicationContext).getLogger(trackParameterString).log(sourceBundle);
        }
        if (isUITrackingEnabled) {
            InternalAlvi.log(sourceBundle, trackParameterString);
        }
    }

    /**
     * Log a bundle and acts as a simplified stringified JSON.
     *
     * @param params    - Bundle
     * @param eventName - String
     */
    public void log(String keyName, Bundle params, String eventName) {
        try {
            log(keyName, ExtensionsKt.toMap(params), eventName);
        } catch (Exception exception) {
        }
    }

    /**
     * Log a bundle and acts as a simplified stringified JSON.
     *
     * @param params    - Bundle
     * @param eventName - String
     */
    public void log(Bundle params, String eventName) {
        try {
            log(ExtensionsKt.toMap(params), eventName);
        } catch (Exception exception) {
        }
    }
}
