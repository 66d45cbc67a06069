package app.rom;

/**
 * 版本等级。
 */
public final class VersionLevel {
    public static final VersionLevel NONE = new VersionLevel(0, false);
    public static final VersionLevel LOW = new VersionLevel(2, false);
    public static final VersionLevel MEDIUM = new VersionLevel(4, false);
    public static final VersionLevel HIGH = new VersionLevel(6, false);
    public static final VersionLevel MAX = new VersionLevel(9, true);
    /**
     * For indexes 0 to 10 the index equals level; index 11 repeats level 10 with a sub-level.
     */
    public static final VersionLevel[] VALUES = new VersionLevel[]{
        NONE, new VersionLevel(1, true),
        LOW, new VersionLevel(3, true),
        MEDIUM, new VersionLevel(5, true),
        HIGH, new VersionLevel(7, true),
        new VersionLevel(8, false), MAX,
        new VersionLevel(10, false), new VersionLevel(10, true)
    };

    public final int level;
    public final boolean hasSubLevel;

    public VersionLevel(int level, boolean hasSubLevel) {
        this.level = level;
        this.hasSubLevel = hasSubLevel;
    }

    /**
     * 判断当前版本是否不高于指定版本。
     */
    public final boolean isAtMost(VersionLevel other) {
        // && binds tighter than ||. (3,true) is not at most (3,x), while (2,false) and MAX are at
        // most an equal level. MAX is matched by identity, not by value.
        return level < other.level || (!hasSubLevel || MAX == this) && level == other.level;
    }
}
