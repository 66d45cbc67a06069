/*
 * Fills, once at class load, a table from Subunits ordinals to the branch numbers 1 to 4 that
 * DisplayAdapter.applyMetrics switches on.
 */
package app.autosize;

import me.jessyan.autosize.unit.Subunits;

/**
 * 单位序号到 {@link DisplayAdapter#applyMetrics} 中 switch 分支的映射
 */
public final class UnitMapping {

    public static final int[] unitMap = new int[Subunits.values(4).length];

    static {
        // If a lookup throws NoSuchFieldError, that entry stays 0, which applyMetrics treats as
        // its default branch, and the later entries are still filled.
        try {
            unitMap[Subunits.ordinal(2)] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            unitMap[Subunits.ordinal(4)] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            unitMap[Subunits.ordinal(1)] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            unitMap[Subunits.ordinal(3)] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
