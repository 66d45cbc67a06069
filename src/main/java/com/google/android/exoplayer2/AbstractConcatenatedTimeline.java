/*
 * Abstract timeline that presents several child timelines as one, mapping global window and period
 * indices to a child plus a local index and back by adding per-child offsets. Every method casts
 * this to PlaylistTimeline and reads its parallel arrays (timelines, firstWindowInChildIndices,
 * firstPeriodInChildIndices, uids) and childIndexByUid, so a subclass other than PlaylistTimeline
 * fails with a ClassCastException. Window navigation asks the current child first and steps across
 * children only when the child runs out, skipping empty children. Period and window uids are Pairs
 * of the child uid and the child's own uid.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

public abstract class AbstractConcatenatedTimeline extends Timeline {
    public static final int ZERO = 0;
    /**
     * When true, navigation treats the whole concatenation as one unit: shuffle is switched off
     * and repeat-one acts as repeat-all. The constructor sets it false.
     */
    public final boolean isAtomic;
    public final int childCount;
    public final ShuffleOrder shuffleOrder;

    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.isAtomic = false;
        this.shuffleOrder = shuffleOrder;
        // The child count comes from the shuffle order, so the order must hold exactly one index
        // per child timeline; the child-index helpers below index the child arrays with its
        // values.
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * Example with firstWindowInChildIndices [0, 3, 5]: window 4 is child 1, local window 1; if
     * child 1 has two windows the child returns -1, and the result is 5 plus child 2's first
     * window.
     */
    @Override // com.google.android.exoplayer2.Timeline
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.isAtomic) {
            // repeat mode 1 (one) is treated as 2 (all)
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int firstWindowInChild = playlist.firstWindowInChildIndices[childIndexByWindowIndex];
        // Repeat-all (2) is passed down as 0 so a child never wraps inside itself; wrapping over
        // the whole list happens below. Repeat-one (1) goes through unchanged, so the child
        // returns the same window.
        int nextWindowInChild = playlist.timelines[childIndexByWindowIndex].getNextWindowIndex(windowIndex - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (nextWindowInChild != -1) {
            return firstWindowInChild + nextWindowInChild;
        }
        int nextChildIndex;
        // skip empty child timelines
        for (nextChildIndex = getNextChildIndex(childIndexByWindowIndex, shuffleModeEnabled); nextChildIndex != -1 && playlist.timelines[nextChildIndex].isEmpty(); nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled)) {
        }
        if (nextChildIndex != -1) {
            int firstWindowInNextChild = playlist.firstWindowInChildIndices[nextChildIndex];
            return firstWindowInNextChild + playlist.timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // Only when no later non-empty child exists does repeat-all wrap to the global first
        // window, in shuffle order when shuffling; otherwise -1 marks the end of the playlist.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.isAtomic) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int firstWindowInChild = playlist.firstWindowInChildIndices[childIndexByWindowIndex];
        // Mirror of the forward case: the child gets repeat-all as 0 and reports -1 when already
        // at its own first window.
        int previousWindowInChild = playlist.timelines[childIndexByWindowIndex].getPreviousWindowIndex(windowIndex - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (previousWindowInChild != -1) {
            return firstWindowInChild + previousWindowInChild;
        }
        int previousChildIndex;
        // skip empty child timelines
        for (previousChildIndex = getPreviousChildIndex(childIndexByWindowIndex, shuffleModeEnabled); previousChildIndex != -1 && playlist.timelines[previousChildIndex].isEmpty(); previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled)) {
        }
        if (previousChildIndex != -1) {
            int firstWindowInPreviousChild = playlist.firstWindowInChildIndices[previousChildIndex];
            // Stepping back into an earlier child lands on that child's last window, not its
            // first.
            return firstWindowInPreviousChild + playlist.timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int count = this.childCount;
        // No children means no windows, so -1 is returned before any array access.
        if (count == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        // The search starts from the last child in shuffle order or play order and walks backwards
        // past empty children; -1 is returned when all of them are empty.
        int lastChildIndex = shuffleModeEnabled ? this.shuffleOrder.getLastIndex() : count - 1;
        PlaylistTimeline playlist;
        while (true) {
            playlist = (PlaylistTimeline) this;
            if (!playlist.timelines[lastChildIndex].isEmpty()) {
                break;
            }
            lastChildIndex = getPreviousChildIndex(lastChildIndex, shuffleModeEnabled);
            if (lastChildIndex == -1) {
                return -1;
            }
        }
        int firstWindowInChild = playlist.firstWindowInChildIndices[lastChildIndex];
        // The child's local last window is turned into a global index by adding the child's
        // first-window offset.
        return playlist.timelines[lastChildIndex].getLastWindowIndex(shuffleModeEnabled) + firstWindowInChild;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        // Same search as getLastWindowIndex but forwards: start from the first child in the active
        // order and skip empty children.
        int firstChildIndex = shuffleModeEnabled ? this.shuffleOrder.getFirstIndex() : 0;
        PlaylistTimeline playlist;
        while (true) {
            playlist = (PlaylistTimeline) this;
            if (!playlist.timelines[firstChildIndex].isEmpty()) {
                break;
            }
            firstChildIndex = getNextChildIndex(firstChildIndex, shuffleModeEnabled);
            if (firstChildIndex == -1) {
                return -1;
            }
        }
        int firstWindowInChild = playlist.firstWindowInChildIndices[firstChildIndex];
        return playlist.timelines[firstChildIndex].getFirstWindowIndex(shuffleModeEnabled) + firstWindowInChild;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        // A floor search over the sorted first-period offsets picks the child that owns
        // periodIndex.
        int childIndex = Util.binarySearchFloor(playlist.firstPeriodInChildIndices, periodIndex + 1);
        int firstWindowInChild = playlist.firstWindowInChildIndices[childIndex];
        int firstPeriodInChild = playlist.firstPeriodInChildIndices[childIndex];
        playlist.timelines[childIndex].getPeriod(periodIndex - firstPeriodInChild, period, setIds);
        // The child filled period with local values; its window index is shifted to the global
        // numbering.
        period.windowIndex += firstWindowInChild;
        if (setIds) {
            Object childUid = playlist.uids[childIndex];
            Object periodUid = period.uid;
            // With setIds the child must have set a uid, because it becomes the second half of the
            // composite uid.
            Objects.requireNonNull(periodUid);
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        // The uid must be a Pair of a child uid known to this timeline and that child's period
        // uid, as made by getPeriod or getUidOfPeriod.
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        Integer num = playlist.childIndexByUid.get(first);
        if (num == null) {
            num = -1;
        }
        int childIndex = num.intValue();
        int firstWindowInChild = playlist.firstWindowInChildIndices[childIndex];
        playlist.timelines[childIndex].getPeriodByUid(second, period);
        period.windowIndex += firstWindowInChild;
        // The caller's composite uid is stored back, replacing the child-local uid the child
        // wrote.
        period.uid = uid;
        return period;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long positionProjectionUs) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int firstWindowInChild = playlist.firstWindowInChildIndices[childIndexByWindowIndex];
        int firstPeriodInChild = playlist.firstPeriodInChildIndices[childIndexByWindowIndex];
        playlist.timelines[childIndexByWindowIndex].getWindow(windowIndex - firstWindowInChild, window, positionProjectionUs);
        Object uid = playlist.uids[childIndexByWindowIndex];
        Object singleWindowUid = Timeline.Window.SINGLE_WINDOW_UID;
        Object windowUid = window.uid;
        // A child whose window uid is SINGLE_WINDOW_UID is identified by its child uid alone; any
        // other window uid is paired with the child uid so windows stay distinct across children.
        if (!singleWindowUid.equals(windowUid)) {
            uid = Pair.create(uid, windowUid);
        }
        window.uid = uid;
        // Window period range moves from child numbering to global numbering; with
        // firstPeriodInChild 4, local periods 0 to 1 become 4 to 5.
        window.firstPeriodIndex += firstPeriodInChild;
        window.lastPeriodIndex += firstPeriodInChild;
        return window;
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final Object getUidOfPeriod(int periodIndex) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(playlist.firstPeriodInChildIndices, periodIndex + 1);
        int firstPeriodInChild = playlist.firstPeriodInChildIndices[childIndex];
        Object childUid = playlist.uids[childIndex];
        // The uid is the child's uid paired with the child-local period uid, the form
        // getIndexOfPeriod and getPeriodByUid take apart.
        return Pair.create(childUid, playlist.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodInChild));
    }

    @Override // com.google.android.exoplayer2.Timeline
    public final int getIndexOfPeriod(Object uid) {
        int indexOfPeriod;
        // Any uid that is not a composite Pair cannot belong to this timeline.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        Integer num = playlist.childIndexByUid.get(first);
        if (num == null) {
            num = -1;
        }
        int childIndex = num.intValue();
        // -1 is returned if the child uid is unknown or the child does not know the period uid;
        // otherwise the local index is offset by the child's first period.
        if (childIndex == -1 || (indexOfPeriod = playlist.timelines[childIndex].getIndexOfPeriod(second)) == -1) {
            return -1;
        }
        return playlist.firstPeriodInChildIndices[childIndex] + indexOfPeriod;
    }

    /**
     * Shuffle mode defers to the shuffle order, which returns -1 after its last index; play order
     * steps by one and returns -1 past the last child.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        }
        return -1;
    }

    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getPreviousIndex(childIndex);
        }
        if (childIndex > 0) {
            return childIndex - 1;
        }
        return -1;
    }

    /**
     * Subclasses map a global window index to the child that contains it; the navigation and
     * window lookups depend on it.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);
}
