/*
 * Converts a design size in dp into target density values and writes them into DisplayMetrics
 * objects. adaptDensity builds an int cache key, computes the values on a miss and stores them in
 * metricsCache, then hands them to applyMetrics for the given Resources, the Application's
 * Resources and any MIUI metrics that getMiuiMetrics finds. applyMetrics decides from the units
 * manager which fields to overwrite and uses UnitMapping to pick how xdpi is scaled. The cache is
 * static, so entries outlive any single activity.
 */
package app.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import java.util.Objects;

import me.jessyan.autosize.utils.Preconditions;
import me.jessyan.autosize.unit.Subunits;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.DisplayMetricsInfo;

/**
 * ================================================
 * 根据设计尺寸修改 {@link DisplayMetrics} 中的 density、densityDpi、scaledDensity 和 xdpi,
 * 同时作用于传入的 Resources 和 Application 的 Resources
 * ================================================
 */
public final class DisplayAdapter {

    // 缓存 metrics, densityDpi, scaledDensity 信息, 避免重复计算
    public static SparseArray<DisplayMetricsInfo> metricsCache = new SparseArray<>();

    // 适配策略,是以宽为基准或者以高为基准
    public static void adaptDensity(Resources resources, float sizeInDp, boolean isWidth) {
        Preconditions.checkNotNull(resources, "resources == null");
        Preconditions.checkPreconditions();

        // Both branches make the same check: a null units manager throws NullPointerException
        // before any metrics change.
        if (isWidth) {
            Objects.requireNonNull(AutoSizeConfig.getInstance().getUnitsManager());
        } else {
            Objects.requireNonNull(AutoSizeConfig.getInstance().getUnitsManager());
        }
        // Example: sizeInDp 360 on a 1080 px wide screen with initial scaledDensity 3.0 gives
        // keyBase 360 + 360 + 1080 = 1800 and key value round(5400) = 5400, which becomes 5400 |
        // 0x40000000 after the width flag.
        float keyBase = sizeInDp + sizeInDp + (isWidth ? AutoSizeConfig.getInstance().getScreenWidth() : AutoSizeConfig.getInstance().getScreenHeight());

        int targetDensity = Math.round(AutoSizeConfig.getInstance().getInitScaledDensity() * keyBase);
        // 缓存键: 低 30 位为数值, 第 30 位标记以宽为基准, 第 31 位标记使用设备尺寸
        targetDensity = targetDensity & 0x3fffffff;
        if (isWidth) {
            targetDensity = targetDensity | 0x40000000;
        } else {
            targetDensity = targetDensity & 0xbfffffff;
        }
        if (AutoSizeConfig.getInstance().isUseDeviceSize()) {
            targetDensity = targetDensity | 0x80000000;
        } else {
            targetDensity = targetDensity & 0x7fffffff;
        }

        // The key leaves out the font-scale settings, so a cached entry keeps the scaledDensity
        // computed when it was first stored.
        DisplayMetricsInfo displayMetricsInfo = metricsCache.get(targetDensity);
        float targetDensityFloat;
        float targetScaledDensity;
        int targetDensityDpi;
        float targetXdpi;

        if (displayMetricsInfo == null) {
            // Continuing the example: density = 1080 / 360 = 3.0, densityDpi = 480, and the screen
            // is 360 dp wide and, for a 1920 px height, 640 dp high; xdpi starts equal to density.
            targetDensityFloat = ((isWidth ? AutoSizeConfig.getInstance().getScreenWidth() : AutoSizeConfig.getInstance().getScreenHeight())) * 1.0f / sizeInDp;
            if (AutoSizeConfig.getInstance().getPrivateFontScale() > 0) {
                // A positive private font scale replaces the system ratio; otherwise
                // initScaledDensity / initDensity is used, e.g. 3.3 / 3.0 = 1.1, unless
                // excludeFontScale forces 1.
                targetScaledDensity = targetDensityFloat * AutoSizeConfig.getInstance().getPrivateFontScale();
            } else {
                // isExcludeFontScale 为 true 时不受系统字体大小的影响
                final float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() ? 1 : (1.0f * AutoSizeConfig.getInstance().getInitScaledDensity() / AutoSizeConfig.getInstance().getInitDensity());
                targetScaledDensity = targetDensityFloat * fontScale;
            }
            targetDensityDpi = (int) (160.0f * targetDensityFloat);
            int screenWidthDp = (int) (AutoSizeConfig.getInstance().getScreenWidth() / targetDensityFloat);
            int screenHeightDp = (int) (AutoSizeConfig.getInstance().getScreenHeight() / targetDensityFloat);
            targetXdpi = (isWidth ? AutoSizeConfig.getInstance().getScreenWidth() : AutoSizeConfig.getInstance().getScreenHeight()) * 1.0f / sizeInDp;
            metricsCache.put(targetDensity, new DisplayMetricsInfo(targetDensityFloat, targetDensityDpi, targetScaledDensity, targetXdpi, screenWidthDp, screenHeightDp));
        } else {
            targetDensityFloat = displayMetricsInfo.b;
            targetDensityDpi = displayMetricsInfo.c;
            targetScaledDensity = displayMetricsInfo.d;
            targetXdpi = displayMetricsInfo.e;
        }

        // 修改传入 Resources 的 DisplayMetrics
        applyMetrics(resources.getDisplayMetrics(),
                targetDensityFloat,
                targetDensityDpi,
                targetScaledDensity,
                targetXdpi);

        // 同步修改 Application 的 DisplayMetrics
        applyMetrics(AutoSizeConfig.getInstance().getApplication().getResources().getDisplayMetrics(),
                targetDensityFloat,
                targetDensityDpi,
                targetScaledDensity,
                targetXdpi);

        // 单独处理 MIUI 的情况
        DisplayMetrics miuiResourcesMetrics = getMiuiMetrics(resources);
        DisplayMetrics miuiAppMetrics = getMiuiMetrics(AutoSizeConfig.getInstance().getApplication().getResources());
        // Each MIUI metrics object is updated only when getMiuiMetrics returned one, so on other
        // devices both calls are skipped.
        if (miuiResourcesMetrics != null) {
            applyMetrics(miuiResourcesMetrics, targetDensityFloat, targetDensityDpi, targetScaledDensity, targetXdpi);
        }
        if (miuiAppMetrics != null) {
            applyMetrics(miuiAppMetrics, targetDensityFloat, targetDensityDpi, targetScaledDensity, targetXdpi);
        }

        if (AutoSizeConfig.getInstance().getUnitsManager().a) {
            Objects.requireNonNull(AutoSizeConfig.getInstance().getUnitsManager());
        }

    }

    /**
     * 只有 MIUI 才有
     */
    public static DisplayMetrics getMiuiMetrics(Resources resources) {
        // Reads the field reflectively and returns null when the device is not MIUI, no field is
        // configured, or the read throws.
        if (AutoSizeConfig.getInstance().isMiui() && AutoSizeConfig.getInstance().getTmpMetricsField() != null) {
            try {
                return (DisplayMetrics) AutoSizeConfig.getInstance().getTmpMetricsField().get(resources);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static void applyMetrics(DisplayMetrics metrics,
                                    float targetDensityFloat,
                                    int targetDensityDpi,
                                    float targetScaledDensity,
                                    float targetXdpi) {
        // density and densityDpi are written only when the units manager's a flag is true, and
        // scaledDensity only when its b flag is true; otherwise the existing values stay.
        if (AutoSizeConfig.getInstance().getUnitsManager().a) {
            metrics.density = targetDensityFloat;
            metrics.densityDpi = targetDensityDpi;
        }
        if (AutoSizeConfig.getInstance().getUnitsManager().b) {
            metrics.scaledDensity = targetScaledDensity;
        }
        // The ordinal of c indexes UnitMapping.unitMap; with targetXdpi 3.0, branch 1 gives 216
        // and branch 2 gives 76.2.
        switch (UnitMapping.unitMap[Subunits.ordinal(AutoSizeConfig.getInstance().getUnitsManager().c)]) {
            case 1: // 1 英寸为 72 pt
                metrics.xdpi = targetXdpi * 72.0f;
                break;
            case 2: // 1 英寸为 25.4 mm
                metrics.xdpi = targetXdpi * 25.4f;
                break;
            case 4:
                metrics.xdpi = targetXdpi;
                break;
            // Mapping value 3, and 0 for any ordinal that UnitMapping left unset, leave xdpi
            // unchanged.
            default:
                break;
        }
    }


}
