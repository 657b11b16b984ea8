/*
 * Top-level row of the garbage list, with item type 0 and level 0. BaseMultiItemAdapter therefore
 * treats it as its own parent, and on expand inserts its OneLevelGarbageInfo children below it.
 */
package android.support.v4.clean;

import com.seldeno.next.bean.clear.AbstractExpandableItem;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;

/**
 * 最上层：一组垃圾（缓存、广告、卸载残留、安装包、内存、其他）
 */
public class ExpandableGarbageItem extends AbstractExpandableItem<OneLevelGarbageInfo> implements CleanItem {
    private String title;
    /**
     * Both sizes are stored as they are set; nothing here recomputes them from the children, so
     * whoever changes the children must update them.
     */
    private long totalSize;
    private long selectedSize;
    private boolean checked;
    private boolean selectable;

    public ExpandableGarbageItem(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Only records the child. A group that is already expanded shows it in the adapter list after
     * the next collapse and expand.
     */
    public void addChild(OneLevelGarbageInfo child) {
        addSubItem(child);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
