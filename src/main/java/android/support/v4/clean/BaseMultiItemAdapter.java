package android.support.v4.clean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.seldeno.next.bean.clear.AbstractExpandableItem;

import java.util.List;

/**
 * BRVAH's multi-type adapter over one flat list, with the expandable rows the clean lists use:
 * expand/collapse insert or remove a row's sub-items right below it in the same list, and remove
 * also takes the row out of its parent's sub-items.
 */
public abstract class BaseMultiItemAdapter<T extends CleanItem, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    protected Context mContext;

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    /**
     * Shows the sub-items of the row at position (and those of its expanded sub-items) below it.
     * Returns the number of rows added.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem<T> expandable = (AbstractExpandableItem<T>) item;
        int count = 0;
        if (!expandable.isExpanded()) {
            expandable.setExpanded(true);
            count = addSubItems(position + 1, expandable);
        }
        notifyDataSetChanged();
        return count;
    }

    @SuppressWarnings("unchecked")
    private int addSubItems(int position, AbstractExpandableItem<T> expandable) {
        if (!expandable.hasSubItem()) {
            return 0;
        }
        int count = 0;
        for (T sub : expandable.getSubItems()) {
            getData().add(position + count, sub);
            count++;
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem<T>) sub).isExpanded()) {
                count += addSubItems(position + count, (AbstractExpandableItem<T>) sub);
            }
        }
        return count;
    }

    /**
     * Takes the shown sub-items of the row at position out of the list. Returns the number of rows
     * removed.
     */
    @SuppressWarnings("unchecked")
    public int collapse(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem<T> expandable = (AbstractExpandableItem<T>) item;
        int count = 0;
        if (expandable.isExpanded()) {
            count = shownRowsBelow(position);
            for (int i = 0; i < count; i++) {
                getData().remove(position + 1);
            }
            expandable.setExpanded(false);
        }
        notifyDataSetChanged();
        return count;
    }

    /**
     * The rows right below position whose level is deeper than its own.
     */
    private int shownRowsBelow(int position) {
        int level = levelOf(getData().get(position));
        int count = 0;
        for (int i = position + 1; i < getData().size() && levelOf(getData().get(i)) > level; i++) {
            count++;
        }
        return count;
    }

    private static int levelOf(Object item) {
        return item instanceof AbstractExpandableItem ? ((AbstractExpandableItem<?>) item).getLevel() : Integer.MAX_VALUE;
    }

    /**
     * The position of the nearest row above item whose level is lower than item's; -1 when there
     * is none.
     */
    public int getParentPosition(@NonNull T item) {
        int position = getItemPosition(item);
        if (position == -1) {
            return -1;
        }
        int level = levelOf(item);
        if (level == 0) {
            return position;
        }
        for (int i = position; i >= 0; i--) {
            Object row = getData().get(i);
            if (row instanceof AbstractExpandableItem && levelOf(row) < level) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the row at position together with its shown sub-items, and takes it out of its
     * parent's sub-items.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void remove(int position) {
        if (position < 0 || position >= getData().size()) {
            return;
        }
        T item = getData().get(position);
        if (item instanceof AbstractExpandableItem && ((AbstractExpandableItem<T>) item).isExpanded()) {
            int count = shownRowsBelow(position);
            for (int i = 0; i < count; i++) {
                getData().remove(position + 1);
            }
        }
        int parent = getParentPosition(item);
        if (parent >= 0 && parent != position) {
            ((AbstractExpandableItem<T>) getData().get(parent)).removeSubItem(item);
        }
        getData().remove(position);
        notifyDataSetChanged();
    }
}
