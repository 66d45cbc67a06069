/*
 * Flattens sections into one row list: each section takes its header row if any, then its items,
 * then its footer row if any. buildIndex recounts the rows from the subclass's getters and records
 * each section's start and row count; getItemCount and each position lookup run it first, so the
 * index follows the current data. A view type packs the subclass's user type above two bits that
 * name header, item or footer, and creation and binding unpack it to call the matching hook.
 */
package com.briritra.live.adapter.stiky;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter in sections: each section has an optional header, its items and an optional
 * footer, laid out one after another. Subclasses give the counts and make and fill the holders.
 */
public abstract class StickySectionAdapter extends RecyclerView.Adapter<StickySectionAdapter.ViewHolder> {

    /**
     * These kinds fill the low two bits of a view type, so a header of user type 3 becomes (3 <<
     * 2) | 0 = 12.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /** The holder of any row; it knows its section. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onBindViewHolder before the bind hook runs; 0 before the first bind.
         */
        private int section;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public boolean isHeader() {
            return false;
        }

        public boolean isFooter() {
            return false;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isFooter() {
            return true;
        }
    }

    /** Where each section starts in the flat list, and how many rows it takes. */
    private final ArrayList<int[]> sections = new ArrayList<>();
    private int rowCount;

    /**
     * The defaults describe an empty list; a subclass that reports a row kind must override that
     * kind's create hook, since the defaults throw.
     */
    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new UnsupportedOperationException("onCreateItemViewHolder");
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder");
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        throw new UnsupportedOperationException("onCreateFooterViewHolder");
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    /** Counts the rows afresh, so the list follows the data however its change was announced. */
    private void buildIndex() {
        sections.clear();
        int position = 0;
        int count = getNumberOfSections();
        for (int s = 0; s < count; s++) {
            // Sections of 3 items with header and footer, then 2 items with neither, give entries
            // {0,5} and {5,2} and 7 rows.
            int rows = getNumberOfItemsInSection(s)
                    + (doesSectionHaveHeader(s) ? 1 : 0)
                    + (doesSectionHaveFooter(s) ? 1 : 0);
            sections.add(new int[]{position, rows});
            position += rows;
        }
        rowCount = position;
    }

    /** Call after the sections changed in any way; redraws the whole list. */
    public void notifyAllSectionsDataSetChanged() {
        // The index is rebuilt at the next getItemCount, so nothing is recounted here.
        notifyDataSetChanged();
    }

    /** Redraws the footer of [sectionIndex]. */
    public void notifySectionFooterChanged(int sectionIndex) {
        buildIndex();
        // An index out of range or a section without a footer notifies nothing.
        if (sectionIndex >= 0 && sectionIndex < sections.size() && doesSectionHaveFooter(sectionIndex)) {
            int[] section = sections.get(sectionIndex);
            // The footer is its section's last row: start plus rows minus one, so row 4 for {0,5}.
            notifyItemChanged(section[0] + section[1] - 1);
        }
    }

    /** The section the row at [adapterPosition] belongs to; -1 past the end. */
    public int getSectionForAdapterPosition(int adapterPosition) {
        buildIndex();
        for (int s = 0; s < sections.size(); s++) {
            int[] section = sections.get(s);
            if (adapterPosition >= section[0] && adapterPosition < section[0] + section[1]) {
                return s;
            }
        }
        return -1;
    }

    /** The row where [sectionIndex] starts. */
    public int getAdapterPositionForSection(int sectionIndex) {
        buildIndex();
        // An index outside 0 to the section count minus one throws from ArrayList.get.
        return sections.get(sectionIndex)[0];
    }

    @Override
    public int getItemCount() {
        buildIndex();
        return rowCount;
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        int s = getSectionForAdapterPosition(adapterPosition);
        // The position must lie below getItemCount; past the end s is -1 and this lookup throws.
        int offset = adapterPosition - sections.get(s)[0];
        if (doesSectionHaveHeader(s)) {
            if (offset == 0) {
                return (getSectionHeaderUserType(s) << 2) | TYPE_HEADER;
            }
            // With the header skipped, offset counts items: in {0,5} with 3 items, row 1 is item 0
            // and row 4 falls through to the footer.
            offset--;
        }
        if (offset < getNumberOfItemsInSection(s)) {
            return (getSectionItemUserType(s, offset) << 2) | TYPE_ITEM;
        }
        return (getSectionFooterUserType(s) << 2) | TYPE_FOOTER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The arithmetic shift undoes the << 2 and keeps a negative user type: -1 packed as an
        // item is -3, and -3 >> 2 is -1 while -3 & 3 is 1.
        int userType = viewType >> 2;
        switch (viewType & 3) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, userType);
            default:
                return onCreateItemViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int s = getSectionForAdapterPosition(position);
        holder.section = s;
        // The user type is derived again from the position, so it follows the current data.
        int userType = getItemViewType(position) >> 2;
        // The holder's class, set by the create hook, picks the bind hook; an item row whose
        // holder is not an ItemViewHolder fails the cast below.
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, s, userType);
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder, s, userType);
        } else {
            // Row 3 of section {0,5} with a header is item 2.
            int itemIndex = position - sections.get(s)[0] - (doesSectionHaveHeader(s) ? 1 : 0);
            ((ItemViewHolder) holder).positionInSection = itemIndex;
            onBindItemViewHolder((ItemViewHolder) holder, s, itemIndex, userType);
        }
    }
}
