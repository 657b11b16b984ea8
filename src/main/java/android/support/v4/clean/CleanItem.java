package android.support.v4.clean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-level list: getItemType() picks its layout in BaseMultiItemAdapter.
 */
public interface CleanItem extends MultiItemEntity {
}
