// Stand-in for AndroidAutoSize's AutoSizeCompat (not served): sets the resources' and the application's density (and, for the
// supported subunit, xdpi) so the design size fills the screen's width or height.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, int sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (sizeInDp <= 0 || pixels <= 0) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        Subunits subunits = config.getUnitsManager().getSupportSubunits();
        applyMetrics(metrics, pixels / (float) sizeInDp, subunits);
        if (config.getApplication() != null) {
            applyMetrics(config.getApplication().getResources().getDisplayMetrics(), pixels / (float) sizeInDp, subunits);
        }
    }

    /** Density and sp as the library sets them, and xdpi so that one pt, in or mm of the supported subunit is one design unit. */
    private static void applyMetrics(DisplayMetrics metrics, float density, Subunits subunits) {
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        if (subunits == Subunits.PT) {
            metrics.xdpi = density * 72f;
        } else if (subunits == Subunits.IN) {
            metrics.xdpi = density;
        } else if (subunits == Subunits.MM) {
            metrics.xdpi = density * 25.4f;
        }
    }
}
