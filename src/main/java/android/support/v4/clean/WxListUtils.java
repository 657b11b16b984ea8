package android.support.v4.clean;

import com.seldeno.next.bean.clear.MobileWxEasyInfo;
import com.seldeno.next.bean.clear.MobileWxFourItemInfo;
import com.seldeno.next.bean.clear.MobileWxHeadInfo;
import com.seldeno.next.bean.clear.MobileWxItemInfo;
import com.seldeno.next.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for the WeChat lists: a flat list of day heads (newest day first), each followed by its
 * rows of at most four files. A head's sub-items are the same row objects as in the flat list.
 */
public class WxListUtils {

    /**
     * Deletes the item's file from storage.
     */
    public static void deleteFile(MobileWxItemInfo item) {
        FileUtils.deleteFile(item.getFile());
    }

    /**
     * Adds one file under the head of its day (made if missing), to that day's last row if it has
     * room, else to a new row. The list's totals are left to the caller.
     */
    public static void addItem(List<CleanItem> list, MobileWxItemInfo item) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getFile().lastModified()));
        int headIndex = -1;
        for (int i = 0; i < list.size() && headIndex < 0; i++) {
            if (list.get(i) instanceof MobileWxHeadInfo) {
                String other = ((MobileWxHeadInfo) list.get(i)).getStringDay();
                if (other.equals(day)) {
                    headIndex = i;
                } else if (other.compareTo(day) < 0) {
                    list.add(i, new MobileWxHeadInfo(day));
                    headIndex = i;
                }
            }
        }
        if (headIndex < 0) {
            list.add(new MobileWxHeadInfo(day));
            headIndex = list.size() - 1;
        }
        MobileWxHeadInfo head = (MobileWxHeadInfo) list.get(headIndex);
        List<MobileWxFourItemInfo> rows = head.getSubItems();
        MobileWxFourItemInfo row = rows.isEmpty() ? null : rows.get(rows.size() - 1);
        if (row == null || row.getFourItem().size() >= 4) {
            row = new MobileWxFourItemInfo(WxScanManager.isFileList(item.getFileType()) ? 12 : 11);
            rows.add(row);
            list.add(headIndex + rows.size(), row);
        }
        row.getFourItem().add(item);
        head.setTotalNum(head.getTotalNum() + 1);
    }

    /**
     * Counts the list's selection again from its files, so that a mass (un)check that follows adds
     * to the right numbers.
     */
    public static void recountSelection(MobileWxEasyInfo info) {
        int num = 0;
        long size = 0;
        for (CleanItem entry : info.getList()) {
            if (entry instanceof MobileWxHeadInfo) {
                for (MobileWxFourItemInfo row : ((MobileWxHeadInfo) entry).getSubItems()) {
                    for (MobileWxItemInfo item : row.getFourItem()) {
                        if (item.isChecked()) {
                            num++;
                            size += item.getFileSize();
                        }
                    }
                }
            }
        }
        info.setSelectNum(num);
        info.setSelectSize(size);
    }
}
