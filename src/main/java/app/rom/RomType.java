package app.rom;

public final class RomType {
    public static final RomType DEFAULT = new RomType(0, true, false);
    public static final RomType PLAIN = new RomType(2, false, false);
    public static final RomType VENDOR_B = new RomType(3, true, false);
    public static final RomType VENDOR_C = new RomType(4, true, false);
    /**
     * Each entry's index equals its code, from 0 to 4. Only code 1 supports extra flags, and only
     * PLAIN lacks dark icon support.
     */
    public static final RomType[] VALUES = new RomType[]{DEFAULT, new RomType(1, true, true), PLAIN, VENDOR_B, VENDOR_C};

    public final int code;
    public final boolean darkIconSupport;
    public final boolean extraFlagSupport;

    public RomType(int code, boolean darkIconSupport, boolean extraFlagSupport) {
        this.code = code;
        this.darkIconSupport = darkIconSupport;
        this.extraFlagSupport = extraFlagSupport;
    }
}
