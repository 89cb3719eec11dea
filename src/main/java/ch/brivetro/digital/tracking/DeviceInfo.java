/*
 * Holds device attributes set through setters and converts them into the parameter map attached to
 * events. getDeviceInfoParams adds each group only when BeagleNative.shouldParameterBeAdded
 * accepts its name against the optional whitelist. It nests model and OS details built by
 * getDeviceInfo, and adds the merged AppIdMap identifiers under tdIds. Fields start at empty
 * strings, -1, false or null. Only battery level and the two network flags are left out while
 * unset; every other field is sent with its default.
 */
package ch.brivetro.digital.tracking;

import androidx.annotation.Nullable;

import ch.brivetro.digital.BeagleNative;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceInfo implements Serializable {
	private static final String TAG = DeviceInfo.class.getName();
	/**
	 * Shared default for every string field, so unset strings are sent as this value rather than
	 * left out.
	 */
	public static final String empty = "";
	
	String packageName = empty;
	String packagesInstalled = empty;
	String wallpaperSha256 = empty;
	String kernel = empty;
	String timezone = empty;
	String locale = empty;
	String operator = empty;
	String model = empty;
	String hardwareModel = empty;
	String systemVersion = empty;
	String systemFullName = empty;
	String systemFullVersion = empty;
	String interfaceIdiom = empty;
	/**
	 * -1 marks an unknown level, and getDeviceInfo leaves it out.
	 */
	float batteryLevel = -1;
	/**
	 * Boolean rather than boolean so null can mean "unknown"; null values are left out of
	 * osDetails.
	 */
	Boolean hasActiveWLAN = null;
	Boolean hasActiveWWAN = null;
	int width = -1;
	int height = -1;
	double density = -1;
	int cores = -1;
	long externalStorage = -1;
	long externalStorageLeft = -1;
	String ringtones = empty;
	String defaultRingtone = empty;
	boolean rooted = false;

	/**
	 * Builds the nested block: model and hardwareModel at the top, and everything else under
	 * osDetails with systemName fixed to "Android". ConcurrentHashMap rejects null values, so the
	 * string setters feeding this block must not receive null, or put throws NullPointerException.
	 */
	private static Map<String, Object> getDeviceInfo(DeviceInfo di) {
	    Map<String, Object> result = new ConcurrentHashMap<String, Object>();
	    Map<String, Object> osDetails = new ConcurrentHashMap<String, Object>();
	    
	    result.put("model", di.model);
	    result.put("hardwareModel", di.hardwareModel);

        osDetails.put("systemName", "Android");
        osDetails.put("systemVersion", di.systemVersion);
        osDetails.put("systemFullName", di.systemFullName);
        osDetails.put("systemFullVersion", di.systemFullVersion);
        osDetails.put("kernel", di.kernel);
        osDetails.put("interfaceIdiom", di.interfaceIdiom);
        if (di.batteryLevel != -1) {
            osDetails.put("batteryLevel", di.batteryLevel);
        }
        if (di.hasActiveWLAN != null) {
            osDetails.put("hasActiveWLAN", di.hasActiveWLAN);
        }
        if (di.hasActiveWWAN != null) {
            osDetails.put("hasActiveWWAN", di.hasActiveWWAN);
        }
        
        result.put("osDetails", osDetails);
        
	    return result;
	}
	
	/**
	 * Static synchronized, so calls are serialized on the class object. The "storage" name gates
	 * two entries and "screenSize" gates three. The same ConcurrentHashMap null rule applies to
	 * every string put here.
	 */
	public synchronized static Map<String, Object> getDeviceInfoParams(DeviceInfo di, @Nullable Set<String> parametersWhiteList) {
		Map<String, Object> result = new ConcurrentHashMap<String, Object>();
		if (BeagleNative.shouldParameterBeAdded("storage", parametersWhiteList)) {
            result.put("storage", di.externalStorage);
            result.put("storage_left", di.externalStorageLeft);
        }
        if (BeagleNative.shouldParameterBeAdded("package", parametersWhiteList)) {
            result.put("package", di.packageName);
        }
        if (BeagleNative.shouldParameterBeAdded("installed", parametersWhiteList)) {
            result.put("installed", di.packagesInstalled);
        }
        if (BeagleNative.shouldParameterBeAdded("wallpaperSha256", parametersWhiteList)) {
            result.put("wallpaperSha256", di.wallpaperSha256);
        }
        if (BeagleNative.shouldParameterBeAdded("timezone", parametersWhiteList)) {
            result.put("timezone", di.timezone);
        }
        if (BeagleNative.shouldParameterBeAdded("locale", parametersWhiteList)) {
            result.put("locale", di.locale);
        }
        if (BeagleNative.shouldParameterBeAdded("operator", parametersWhiteList)) {
            result.put("operator", di.operator);
        }
        if (BeagleNative.shouldParameterBeAdded("screenSize", parametersWhiteList)) {
            result.put("width", di.width);
            result.put("height", di.height);
            result.put("density", di.density);
        }
        if (BeagleNative.shouldParameterBeAdded("cores", parametersWhiteList)) {
            result.put("cores", di.cores);
        }
        if (BeagleNative.shouldParameterBeAdded("ringtones", parametersWhiteList)) {
            result.put("ringtones", di.ringtones);
        }
        // Gated by the "ringtones" name as well, so one whitelist entry controls both ringtone
        // values.
        if (BeagleNative.shouldParameterBeAdded("ringtones", parametersWhiteList)) {
            result.put("defaultRingtone", di.defaultRingtone);
        }
        if (BeagleNative.shouldParameterBeAdded("rooted", parametersWhiteList)) {
            result.put("rooted", di.rooted);
        }
        // The single name "model" controls the whole nested deviceInfo block, including all OS
        // details.
        if (BeagleNative.shouldParameterBeAdded("model", parametersWhiteList)) {
            result.put("deviceInfo", getDeviceInfo(di));
        }
        // Read on every call, even when tdIds will not be added. AppIdMap.read() also removes
        // uninstalled packages from storage as a side effect.
        AppIdMap appIdMap = AppIdMap.read();
        if (!appIdMap.isEmpty()) {
            if (BeagleNative.shouldParameterBeAdded("tdIds", parametersWhiteList)) {
                // The value is the merged view from getMap, where legacy ids take precedence over
                // package-keyed ones.
                result.put("tdIds", appIdMap.getMap());
            }
        }
        return result;
	}

    public int getCores() {
        return cores;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Passing -1 brings back the "unknown" state, which leaves battery level out of osDetails.
     */
    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCores(int cores) {
        this.cores = cores;
    }

    public void setDefaultRingtone(String defaultRingtone) {
        this.defaultRingtone = defaultRingtone;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setExternalStorage(long externalStorage) {
        this.externalStorage = externalStorage;
    }

    public void setExternalStorageLeft(long externalStorageLeft) {
        this.externalStorageLeft = externalStorageLeft;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    /**
     * Passing null leaves the flag out of osDetails; Boolean.TRUE or FALSE sends it.
     */
    public void setHasActiveWLAN(Boolean hasActiveWLAN) {
        this.hasActiveWLAN = hasActiveWLAN;
    }

    /**
     * Same null rule as the WLAN flag.
     */
    public void setHasActiveWWAN(Boolean hasActiveWWAN) {
        this.hasActiveWWAN = hasActiveWWAN;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInterfaceIdiom(String interfaceIdiom) {
        this.interfaceIdiom = interfaceIdiom;
    }

    public void setKernel(String kernel) {
        this.kernel = kernel;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Must not be null, because getDeviceInfo puts it into a ConcurrentHashMap.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagesInstalled(String packagesInstalled) {
        this.packagesInstalled = packagesInstalled;
    }

    public void setRingtones(String ringtones) {
        this.ringtones = ringtones;
    }

    /**
     * Sent under "rooted" whenever the whitelist allows it, including the default false.
     */
    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public void setSystemFullName(String systemFullName) {
        this.systemFullName = systemFullName;
    }

    public void setSystemFullVersion(String systemFullVersion) {
        this.systemFullVersion = systemFullVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setWallpaperSha256(String wallpaperSha256) {
        this.wallpaperSha256 = wallpaperSha256;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
