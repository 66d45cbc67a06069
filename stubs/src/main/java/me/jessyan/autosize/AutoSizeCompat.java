// Stand-in for AndroidAutoSize's AutoSizeCompat (not served): sets the resources' and the application's density (and, for the
// supported subunit, xdpi) so the design size fills the screen's width or height.
package me.jessyan.autosize;

import android.app.Application;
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
        applyMetrics(metrics, pixels / (float) sizeInDp);
        Application application = AutoSizeConfig.getInstance().getApplication();
        if (application != null) {
            applyMetrics(application.getResources().getDisplayMetrics(), pixels / (float) sizeInDp);
        }
    }

    /** Density and sp as the library sets them, and xdpi so that one pt, in or mm of the supported subunit is one design unit. */
    private static void applyMetrics(DisplayMetrics metrics, float density) {
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        Subunits subunits = AutoSizeConfig.getInstance().getUnitsManager().getSupportSubunits();
        if (subunits == Subunits.PT) {
            metrics.xdpi = density * 72f;
        } else if (subunits == Subunits.IN) {
            metrics.xdpi = density;
        } else if (subunits == Subunits.MM) {
            metrics.xdpi = density * 25.4f;
        }
    }
}
