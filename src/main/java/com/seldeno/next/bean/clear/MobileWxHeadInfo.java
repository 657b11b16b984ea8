package com.seldeno.next.bean.clear;

import android.support.v4.clean.CleanItem;

import java.util.ArrayList;

/**
 * The head of one calendar day (list type 1). Its sub-items are the day's rows, the same objects
 * that follow it in the flat list.
 */
public class MobileWxHeadInfo extends AbstractExpandableItem<MobileWxFourItemInfo> implements CleanItem {
    private final String stringDay;
    private boolean checked;
    private int totalNum;

    public MobileWxHeadInfo(String stringDay) {
        this.stringDay = stringDay;
        setSubItems(new ArrayList<MobileWxFourItemInfo>());
    }

    public String getStringDay() {
        return stringDay;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
