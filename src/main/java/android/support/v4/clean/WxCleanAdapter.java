/*
 * Binds a mixed list of CleanItem rows to three layouts keyed by view type: type 1 for rows backed
 * by MobileWxHeadInfo, and types 11 and 12 for rows backed by MobileWxFourItemInfo, holding up to
 * four picture thumbnails or up to four file entries. Each four-slot row reads getFourItem() slot
 * by slot. A slot whose index is missing, or whose data throws, is hidden by its own catch block
 * while the rest of the row still binds. easyInfo, set through setEasyInfo, gates the selection
 * views: until it reports finished they are disabled or hidden. Click listeners go on slot
 * containers and selection views, so the host handles taps by view id.
 */
package android.support.v4.clean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.seldeno.next.bean.clear.MobileWxEasyInfo;
import com.seldeno.next.bean.clear.MobileWxFourItemInfo;
import com.seldeno.next.bean.clear.MobileWxHeadInfo;
import com.seldeno.next.bean.clear.MobileWxItemInfo;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.seldeno.next.utils.ScreenUtils;

public class WxCleanAdapter extends BaseMultiItemAdapter<CleanItem, BaseViewHolder> {
    /**
     * Null until setEasyInfo. setEasyInfo only stores it, so rows already bound keep their enabled
     * and visible state until they are bound again.
     */
    private MobileWxEasyInfo easyInfo;
    /**
     * Put in front of the head row's count. For example, a total of 12 gives unit, then 12, then
     * the suffix 项.
     */
    private String unit;
    private Context context;
    /**
     * Thumbnails are requested at a third of this size. If dpToPx(95) returned 285, each image
     * request would be 95 by 95.
     */
    private int thumbSize = ScreenUtils.dpToPx(95.0F);

    public WxCleanAdapter(Context context, List<CleanItem> data, String unit) {
        super(data);
        // View types are registered with their layouts here; convert switches on the same three
        // numbers, 1, 11 and 12.
        addItemType(1, R.layout.item_wx_list_head);
        addItemType(11, R.layout.item_clean_wx_item_pic);
        addItemType(12, R.layout.item_clean_wx_item_list);
        this.context = context;
        this.unit = unit;
        // Stable ids come from getItemId, which returns the adapter position.
        setHasStableIds(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanItem item) {
        // Any other view type reaches no case and is left as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                // Both branches set akj and akk, so a recycled holder never keeps the state of the
                // row it showed before. Only the row at position 0 hides them.
                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.akj, false);
                    helper.setVisible(R.id.akk, false);
                } else {
                    helper.setVisible(R.id.akj, true);
                    helper.setVisible(R.id.akk, true);
                }
                // A type-1 row whose item is not a MobileWxHeadInfo gets only the visibility
                // changes above.
                if (item instanceof MobileWxHeadInfo) {
                    MobileWxHeadInfo headInfo = (MobileWxHeadInfo) item;
                    helper.getView(R.id.akn).setSelected(headInfo.isChecked());

                    // akn can be used only after easyInfo exists and reports finished. Otherwise
                    // it stays disabled, even when checked.
                    if (easyInfo != null && easyInfo.isFinished()) {
                        helper.getView(R.id.akn).setEnabled(true);
                    } else {
                        helper.getView(R.id.akn).setEnabled(false);
                    }
                    // Selected state and checked state are both driven by the same isChecked flag.
                    helper.setChecked(R.id.akn, headInfo.isChecked());
                    helper.setText(R.id.akm, unit + headInfo.getTotalNum() + "项");
                    helper.addOnClickListener(R.id.akn);
                    helper.setText(R.id.ako, headInfo.getStringDay());
                }
                break;
            case 11:
                if (item instanceof MobileWxFourItemInfo) {
                    MobileWxFourItemInfo itemInfo = (MobileWxFourItemInfo) item;
                    try {
                        // All four selection views are toggled together, before any slot is read,
                        // so they follow easyInfo even for slots hidden later.
                        if (easyInfo != null && easyInfo.isFinished()) {
                            helper.setVisible(R.id.agw, true);
                            helper.setVisible(R.id.ah2, true);
                            helper.setVisible(R.id.ah8, true);
                            helper.setVisible(R.id.ahd, true);
                        } else {
                            helper.setVisible(R.id.agw, false);
                            helper.setVisible(R.id.ah2, false);
                            helper.setVisible(R.id.ah8, false);
                            helper.setVisible(R.id.ahd, false);
                        }

                        // get(0) throws when the list is empty. The catch below then hides the
                        // slot container ag2, so a short list leaves unused slots hidden.
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(0);
                        helper.setShown(R.id.ag2, true);
                        // A slot counts as video when fileType is 6, when the path ends with .mp4,
                        // or when fileType is 4 and the path contains sight_. For example, a
                        // type-4 file at /a/sight_1.dat takes this branch, while a type-4 file at
                        // /a/img_1.dat does not.
                        if (mobileWxItemInfo.getFileType() == 6 ||
                                mobileWxItemInfo.getFile().getAbsolutePath().endsWith(".mp4") ||
                                (mobileWxItemInfo.getFileType() == 4 && mobileWxItemInfo.getFile().getAbsolutePath().contains("sight_"))) {
                            helper.setVisible(R.id.agx, true);
                            // The size text shows only for a checked video. Unchecked ones clear
                            // it, so a recycled view shows no leftover size.
                            if (mobileWxItemInfo.isChecked()) {
                                helper.setVisible(R.id.agu, true);
                                helper.setText(R.id.agy, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                            } else {
                                helper.setVisible(R.id.agu, false);
                                helper.setText(R.id.agy, "");
                            }
                        } else {
                            helper.setVisible(R.id.agu, false);
                            helper.setVisible(R.id.agx, false);
                        }
                        helper.getView(R.id.agw).setSelected(mobileWxItemInfo.isChecked());
                        helper.setShown(R.id.agv, mobileWxItemInfo.isChecked());
                        helper.addOnClickListener(R.id.ag2);
                        helper.addOnClickListener(R.id.agw);
                        loadImage(helper.getView(R.id.agt), "file://" + mobileWxItemInfo.getFile().getAbsolutePath(), context);

                    } catch (Exception e) {
                        helper.setShown(R.id.ag2, false);
                    }
                    try {
                        // Slots 1 to 3 repeat the slot-0 logic with their own view ids; only the
                        // index read from getFourItem changes.
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(1);
                        helper.setShown(R.id.ag9, true);
                        if (mobileWxItemInfo.getFileType() == 6 ||
                                mobileWxItemInfo.getFile().getAbsolutePath().endsWith(".mp4") ||
                                (mobileWxItemInfo.getFileType() == 4 && mobileWxItemInfo.getFile().getAbsolutePath().contains("sight_"))) {
                            helper.setVisible(R.id.ah3, true);
                            if (mobileWxItemInfo.isChecked()) {
                                helper.setVisible(R.id.ah0, true);
                                helper.setText(R.id.ah4, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                            } else {
                                helper.setVisible(R.id.ah0, false);
                                helper.setText(R.id.ah4, "");
                            }
                        } else {
                            helper.setVisible(R.id.ah0, false);
                            helper.setVisible(R.id.ah3, false);
                        }
                        loadImage(helper.getView(R.id.agz), "file://" + mobileWxItemInfo.getFile().getAbsolutePath(), context);
                        helper.getView(R.id.ah2).setSelected(mobileWxItemInfo.isChecked());
                        helper.setShown(R.id.ah1, mobileWxItemInfo.isChecked());
                        helper.addOnClickListener(R.id.ag9);
                        helper.addOnClickListener(R.id.ah2);
                    } catch (Exception e) {
                        helper.setShown(R.id.ag9, false);
                    }
                    try {
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(2);
                        helper.setShown(R.id.agf, true);
                        if (mobileWxItemInfo.getFileType() == 6 ||
                                mobileWxItemInfo.getFile().getAbsolutePath().endsWith(".mp4") ||
                                (mobileWxItemInfo.getFileType() == 4 && mobileWxItemInfo.getFile().getAbsolutePath().contains("sight_"))) {
                            helper.setVisible(R.id.ah9, true);
                            if (mobileWxItemInfo.isChecked()) {
                                helper.setVisible(R.id.ah6, true);
                                helper.setText(R.id.ah_, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                            } else {
                                helper.setVisible(R.id.ah6, false);
                                helper.setText(R.id.ah_, "");
                            }
                        } else {
                            helper.setVisible(R.id.ah6, false);
                            helper.setVisible(R.id.ah9, false);
                        }
                        loadImage(helper.getView(R.id.ah5), "file://" + mobileWxItemInfo.getFile().getAbsolutePath(), context);
                        helper.getView(R.id.ah8).setSelected(mobileWxItemInfo.isChecked());
                        helper.setShown(R.id.ah7, mobileWxItemInfo.isChecked());
                        helper.addOnClickListener(R.id.agf);
                        helper.addOnClickListener(R.id.ah8);
                    } catch (Exception e) {
                        helper.setShown(R.id.agf, false);
                    }
                    try {
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(3);
                        helper.setShown(R.id.agm, true);
                        if (mobileWxItemInfo.getFileType() == 6 ||
                                mobileWxItemInfo.getFile().getAbsolutePath().endsWith(".mp4") ||
                                (mobileWxItemInfo.getFileType() == 4 && mobileWxItemInfo.getFile().getAbsolutePath().contains("sight_"))) {
                            helper.setVisible(R.id.ahe, true);
                            if (mobileWxItemInfo.isChecked()) {
                                helper.setVisible(R.id.ahb, true);
                                helper.setText(R.id.ahf, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                            } else {
                                helper.setVisible(R.id.ahb, false);
                                helper.setText(R.id.ahf, "");
                            }
                        } else {
                            helper.setVisible(R.id.ahb, false);
                            helper.setVisible(R.id.ahe, false);
                        }
                        loadImage(helper.getView(R.id.aha), "file://" + mobileWxItemInfo.getFile().getAbsolutePath(), context);
                        helper.getView(R.id.ahd).setSelected(mobileWxItemInfo.isChecked());
                        helper.setShown(R.id.ahc, mobileWxItemInfo.isChecked());
                        helper.addOnClickListener(R.id.agm);
                        helper.addOnClickListener(R.id.ahd);
                    } catch (Exception e) {
                        helper.setShown(R.id.agm, false);
                    }
                }
                break;
            case 12:
                if (item instanceof MobileWxFourItemInfo) {
                    MobileWxFourItemInfo itemInfo = (MobileWxFourItemInfo) item;
                    try {
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(0);
                        // fileType 8 gets the fixed drawable a17, and any other type gets its icon
                        // from FileUtils.setFileIcon. Both branches show ag4 and hide ag3.
                        if (mobileWxItemInfo.getFileType() == 8) {
                            helper.setVisible(R.id.ag4, true);
                            helper.setVisible(R.id.ag3, false);
                            helper.setImageResource(R.id.ag4, R.drawable.a17);
                        } else {
                            helper.setVisible(R.id.ag4, true);
                            helper.setVisible(R.id.ag3, false);
                            FileUtils.setFileIcon(helper.getView(R.id.ag4), mobileWxItemInfo.getFile());
                        }
                        helper.getView(R.id.ag5).setSelected(mobileWxItemInfo.isChecked());
                        helper.setVisible(R.id.ag2, true);
                        helper.setText(R.id.ag6, mobileWxItemInfo.getFile().getName());
                        // The pattern gives the AM/PM marker followed by a 12-hour time in the
                        // default locale. For example, 14:05 shows as PM02:05 in an English
                        // locale, with no date. A new formatter is built on each bind.
                        helper.setText(R.id.ag7, new SimpleDateFormat("ahh:mm")
                                .format(new Date(mobileWxItemInfo.getFile().lastModified())));
                        helper.setText(R.id.ag8, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                        helper.addOnClickListener(R.id.ag2);
                        helper.addOnClickListener(R.id.ag5);
                    } catch (Exception e) {
                        // A missing or failing slot hides its container ag2. Slots 1 to 3 below
                        // follow the same pattern with their own ids.
                        helper.setVisible(R.id.ag2, false);
                    }
                    try {
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(1);
                        if (mobileWxItemInfo.getFileType() == 8) {
                            helper.setVisible(R.id.aga, true);
                            helper.setVisible(R.id.ag_, false);
                            helper.setImageResource(R.id.aga, R.drawable.a17);
                        } else {
                            helper.setVisible(R.id.aga, true);
                            helper.setVisible(R.id.ag_, false);
                            FileUtils.setFileIcon(helper.getView(R.id.aga), mobileWxItemInfo.getFile());
                        }
                        helper.getView(R.id.agb).setSelected(mobileWxItemInfo.isChecked());
                        helper.setVisible(R.id.ag9, true);
                        helper.setText(R.id.agc, mobileWxItemInfo.getFile().getName());
                        helper.setText(R.id.agd, new SimpleDateFormat("ahh:mm")
                                .format(new Date(mobileWxItemInfo.getFile().lastModified())));
                        helper.setText(R.id.age, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                        helper.addOnClickListener(R.id.ag9);
                        helper.addOnClickListener(R.id.agb);
                    } catch (Exception e) {
                        helper.setVisible(R.id.ag9, false);
                    }
                    try {
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(2);
                        if (mobileWxItemInfo.getFileType() == 8) {
                            helper.setVisible(R.id.agh, true);
                            helper.setVisible(R.id.agg, false);
                            helper.setImageResource(R.id.agh, R.drawable.a17);
                        } else {
                            helper.setVisible(R.id.agh, true);
                            helper.setVisible(R.id.agg, false);
                            FileUtils.setFileIcon(helper.getView(R.id.agh), mobileWxItemInfo.getFile());
                        }
                        helper.getView(R.id.agi).setSelected(mobileWxItemInfo.isChecked());
                        helper.setVisible(R.id.agf, true);
                        helper.setText(R.id.agj, mobileWxItemInfo.getFile().getName());
                        helper.setText(R.id.agk, new SimpleDateFormat("ahh:mm")
                                .format(new Date(mobileWxItemInfo.getFile().lastModified())));
                        helper.setText(R.id.agl, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                        helper.addOnClickListener(R.id.agf);
                        helper.addOnClickListener(R.id.agi);
                    } catch (Exception e) {
                        helper.setVisible(R.id.agf, false);
                    }
                    try {
                        MobileWxItemInfo mobileWxItemInfo = itemInfo.getFourItem().get(3);
                        if (mobileWxItemInfo.getFileType() == 8) {
                            helper.setVisible(R.id.ago, true);
                            helper.setVisible(R.id.agn, false);
                            helper.setImageResource(R.id.ago, R.drawable.a17);
                        } else {
                            helper.setVisible(R.id.ago, true);
                            helper.setVisible(R.id.agn, false);
                            FileUtils.setFileIcon(helper.getView(R.id.ago), mobileWxItemInfo.getFile());
                        }
                        helper.getView(R.id.agp).setSelected(mobileWxItemInfo.isChecked());
                        helper.setVisible(R.id.agm, true);
                        helper.setText(R.id.agq, mobileWxItemInfo.getFile().getName());
                        helper.setText(R.id.agr, new SimpleDateFormat("ahh:mm")
                                .format(new Date(mobileWxItemInfo.getFile().lastModified())));
                        helper.setText(R.id.ags, FileSizeUtils.formatSize(mobileWxItemInfo.getFileSize()));
                        helper.addOnClickListener(R.id.agm);
                        helper.addOnClickListener(R.id.agp);
                    } catch (Exception e) {
                        helper.setVisible(R.id.agm, false);
                    }
                }

                break;
        }
    }

    public void setEasyInfo(MobileWxEasyInfo easyInfo) {
        this.easyInfo = easyInfo;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    public void loadImage(ImageView imageView, String url, Context context) {
        try {
            // Requests a square of thumbSize / 3 with a2v as the placeholder. The view is made
            // visible only if display returns without throwing.
            ImageLoadUtil.display(imageView, url, this.context, thumbSize / 3, thumbSize / 3, R.drawable.a2v);
            imageView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            // A failure from display hides the image view and does not affect the rest of the
            // slot.
            imageView.setVisibility(View.GONE);
        }
    }
}
