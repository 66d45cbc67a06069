// Stand-in for AndroidAutoSize (not served): its configuration, read from the manifest's design_width_in_dp / design_height_in_dp and the screen.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    public static final boolean DEPENDENCY_ANDROIDX = classExists("androidx.fragment.app.FragmentActivity");
    public static final boolean DEPENDENCY_SUPPORT = classExists("android.support.v4.app.FragmentActivity");
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";

    private static volatile AutoSizeConfig sInstance;

    private Application mApplication;
    private final UnitsManager mUnitsManager = new UnitsManager();
    private float mInitDensity = -1;
    private int mInitDensityDpi;
    private float mInitScaledDensity;
    private float mInitXdpi;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private int mScreenWidth;
    private int mScreenHeight;
    private boolean isBaseOnWidth = true;
    private boolean isUseDeviceSize = true;
    private boolean isCustomFragment;
    private boolean isExcludeFontScale;
    private float privateFontScale;
    private boolean isMiui;
    private Field mTmpMetricsField;

    /** Set up from the running application on first use, and again for each new start of it, as the library's init provider would do at start. */
    public static AutoSizeConfig getInstance() {
        Application application = currentApplication();
        synchronized (AutoSizeConfig.class) {
            if (sInstance == null) {
                sInstance = new AutoSizeConfig();
            }
            if (application != null && sInstance.mApplication != application) {
                sInstance.init(application);
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
    }

    /**
     * Reads the system metrics, the screen size and the manifest's design sizes once. The
     * library's init also registers activity lifecycle callbacks that adapt each activity, and a
     * component callback that refreshes the scaled density and screen size when the configuration
     * changes; neither is registered here.
     */
    public AutoSizeConfig init(Application application) {
        mApplication = application;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        mInitDensity = metrics.density;
        mInitDensityDpi = metrics.densityDpi;
        mInitScaledDensity = metrics.scaledDensity;
        mInitXdpi = metrics.xdpi;
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                mDesignWidthInDp = meta.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
                mDesignHeightInDp = meta.getInt(KEY_DESIGN_HEIGHT_IN_DP, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (mDesignWidthInDp <= 0) {
            mDesignWidthInDp = Math.round(mScreenWidth / mInitDensity);
        }
        if (mDesignHeightInDp <= 0) {
            mDesignHeightInDp = Math.round(mScreenHeight / mInitDensity);
        }
        isMiui = "MiuiResources".equals(application.getResources().getClass().getSimpleName())
                || "XResources".equals(application.getResources().getClass().getSimpleName());
        if (isMiui) {
            try {
                mTmpMetricsField = Resources.class.getDeclaredField("mTmpMetrics");
                mTmpMetricsField.setAccessible(true);
            } catch (Exception e) {
                mTmpMetricsField = null;
            }
        }
        return this;
    }

    private static Application currentApplication() {
        return android.app.ActivityThread.currentApplication();
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public Application getApplication() {
        return mApplication;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    /**
     * Stores any value, including zero or a negative one, while the library throws an
     * IllegalArgumentException for values not above zero; the height setter below behaves the same
     * way.
     */
    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    /**
     * Always returns the full height, while the library subtracts the status bar height when
     * isUseDeviceSize is false.
     */
    public int getScreenHeight() {
        return mScreenHeight;
    }

    public float getInitDensity() {
        return mInitDensity;
    }

    public int getInitDensityDpi() {
        return mInitDensityDpi;
    }

    public float getInitScaledDensity() {
        return mInitScaledDensity;
    }

    public float getInitXdpi() {
        return mInitXdpi;
    }

    public boolean isBaseOnWidth() {
        return isBaseOnWidth;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        isBaseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isUseDeviceSize() {
        return isUseDeviceSize;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        isUseDeviceSize = useDeviceSize;
        return this;
    }

    public boolean isCustomFragment() {
        return isCustomFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        isCustomFragment = customFragment;
        return this;
    }

    public boolean isExcludeFontScale() {
        return isExcludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
        return this;
    }

    public float getPrivateFontScale() {
        return privateFontScale;
    }

    public AutoSizeConfig setPrivateFontScale(float fontScale) {
        privateFontScale = fontScale;
        return this;
    }

    public boolean isMiui() {
        return isMiui;
    }

    public Field getTmpMetricsField() {
        return mTmpMetricsField;
    }

    public Context getContext() {
        return mApplication;
    }
}
