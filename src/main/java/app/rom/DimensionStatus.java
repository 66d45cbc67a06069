package app.rom;

/**
 * SmartRefreshLayout's DimensionStatus: how a header or footer size was set, in rising priority.
 */
public final class DimensionStatus {
    public static final DimensionStatus DefaultUnNotify = new DimensionStatus(0, false);
    public static final DimensionStatus XmlWrapUnNotify = new DimensionStatus(2, false);
    public static final DimensionStatus XmlExactUnNotify = new DimensionStatus(4, false);
    public static final DimensionStatus XmlLayoutUnNotify = new DimensionStatus(6, false);
    public static final DimensionStatus CodeExact = new DimensionStatus(9, true);
    /**
     * For indexes 0 to 10 the index equals ordinal; index 11 repeats ordinal 10 with notified set.
     */
    public static final DimensionStatus[] values = new DimensionStatus[]{
        DefaultUnNotify, new DimensionStatus(1, true),
        XmlWrapUnNotify, new DimensionStatus(3, true),
        XmlExactUnNotify, new DimensionStatus(5, true),
        XmlLayoutUnNotify, new DimensionStatus(7, true),
        new DimensionStatus(8, false), CodeExact,
        new DimensionStatus(10, false), new DimensionStatus(10, true)
    };

    public final int ordinal;
    public final boolean notified;

    public DimensionStatus(int ordinal, boolean notified) {
        this.ordinal = ordinal;
        this.notified = notified;
    }

    /**
     * Whether a size set with this status may be replaced by one set with the given status.
     */
    public final boolean canReplaceWith(DimensionStatus other) {
        // && binds tighter than ||. (3,true) cannot be replaced by (3,x), while (2,false) and
        // CodeExact can be replaced by an equal ordinal. CodeExact is matched by identity, not
        // by value.
        return ordinal < other.ordinal || (!notified || CodeExact == this) && ordinal == other.ordinal;
    }
}
