package com.seldeno.next.ui.main.picclean;

import android.support.v4.clean.PicCacheItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pictures one list shows: every cached picture, the ones the time filter lets through, and
 * which are selected. Filter 0 is all, 1 within a week, 2 within a month, 3 over a month.
 */
public class PicCacheModel {

    public interface ItemCallback {
        void onItem(PicCacheItem item);
    }

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final List<PicCacheItem> source;
    private final List<PicCacheItem> items = new ArrayList<>();
    private final List<PicCacheItem> removed = new ArrayList<>();
    private int range;

    PicCacheModel(List<PicCacheItem> source) {
        this.source = source;
        applyFilters();
    }

    /**
     * The list the grid shows; the same list on every call. With fresh it starts over first: all
     * pictures, none selected.
     */
    public synchronized List<PicCacheItem> getItems(boolean fresh) {
        if (fresh) {
            notifyFilterChanged(0);
        }
        return items;
    }

    public List<PicCacheItem> getAllItems() {
        return source;
    }

    public synchronized void toggleSelection(int position) {
        if (position >= 0 && position < items.size()) {
            PicCacheItem item = items.get(position);
            item.setSelected(!item.isSelected());
        }
    }

    /**
     * Takes the selected pictures out of the lists, since they are being deleted or moved; they
     * stay selected for the next forEachSelected.
     */
    public synchronized void reload() {
        for (Iterator<PicCacheItem> it = source.iterator(); it.hasNext(); ) {
            PicCacheItem item = it.next();
            if (item.isSelected()) {
                removed.add(item);
                it.remove();
            }
        }
        applyFilters();
    }

    /**
     * Hands each selected picture, including those reload took out, to the callback once.
     */
    public void forEachSelected(ItemCallback callback) {
        List<PicCacheItem> selected;
        synchronized (this) {
            selected = new ArrayList<>(removed);
            removed.clear();
            for (PicCacheItem item : source) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }
        }
        for (PicCacheItem item : selected) {
            callback.onItem(item);
        }
    }

    public synchronized void clearSelection() {
        for (PicCacheItem item : source) {
            item.setSelected(false);
        }
    }

    public synchronized boolean isAllSelected() {
        return !items.isEmpty() && getSelectedCount() == items.size();
    }

    public synchronized int getSelectedCount() {
        int count = 0;
        for (PicCacheItem item : items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public synchronized List<PicCacheItem> getSelectedItems() {
        List<PicCacheItem> selected = new ArrayList<>();
        for (PicCacheItem item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public synchronized void setFilterAll(boolean selected) {
        for (PicCacheItem item : items) {
            item.setSelected(selected);
        }
    }

    /**
     * Back to all pictures.
     */
    public synchronized void resetFilters() {
        range = 0;
    }

    /**
     * Drops from the shown list the pictures outside the time range.
     */
    public synchronized void applyRangeFilter() {
        long now = System.currentTimeMillis();
        for (Iterator<PicCacheItem> it = items.iterator(); it.hasNext(); ) {
            if (!inRange(it.next(), now)) {
                it.remove();
            }
        }
    }

    /**
     * Rebuilds the shown list from all pictures with the time range.
     */
    public synchronized void applyFilters() {
        long now = System.currentTimeMillis();
        items.clear();
        for (PicCacheItem item : source) {
            if (inRange(item, now)) {
                items.add(item);
            }
        }
    }

    /**
     * Takes the chosen range; what was selected under the previous range is unselected.
     */
    public synchronized void notifyFilterChanged(int range) {
        this.range = range;
        clearSelection();
        applyFilters();
    }

    private boolean inRange(PicCacheItem item, long now) {
        long age = now - item.getTime();
        switch (range) {
            case 1:
                return age <= 7 * DAY;
            case 2:
                return age <= 30 * DAY;
            case 3:
                return age > 30 * DAY;
            default:
                return true;
        }
    }
}
