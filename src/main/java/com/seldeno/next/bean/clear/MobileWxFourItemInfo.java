package com.seldeno.next.bean.clear;

import android.support.v4.clean.CleanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row of at most four files: type 11 shows them as thumbnails, type 12 as file entries.
 */
public class MobileWxFourItemInfo implements CleanItem {
    private final int itemType;
    private final List<MobileWxItemInfo> fourItem = new ArrayList<>();

    public MobileWxFourItemInfo(int itemType) {
        this.itemType = itemType;
    }

    public List<MobileWxItemInfo> getFourItem() {
        return fourItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
