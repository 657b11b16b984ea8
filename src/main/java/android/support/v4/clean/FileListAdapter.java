/*
 * Binds each EssFile to a new_item_file_list row. The row shows the name, the last-modified time
 * and length read from disk at bind time, an icon picked by the name's extension, and the check
 * box from isChecked. Because every bind reads the file system again, a rebind shows the file's
 * current state; a missing file shows length 0 and a lastModified of 0.
 */
package android.support.v4.clean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalriNia.fileManager.model.EssFile;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the file lists: a type icon, the name, the date changed, the size, and a check box
 * showing the file's selection flag.
 */
public class FileListAdapter extends BaseQuickAdapter<EssFile, BaseViewHolder> {

    public FileListAdapter(List<EssFile> data) {
        super(R.layout.new_item_file_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EssFile item) {
        // A new formatter is made on each bind. The pattern always gives numeric fields, for
        // example 2 024-style four-digit years followed by month, day, hour and minute.
        holder.setText(R.id.tv_item_file_list, item.getName())
                .setText(R.id.tv_item_file_list_desc, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .format(new Date(new File(item.getPath()).lastModified())))
                .setText(R.id.tv_item_file_size, FileSizeUtils.formatSize(EssFileUtils.getLength(item.getPath())))
                .setImageResource(R.id.iv_item_file_select_left, icon(item.getName()));
        holder.setChecked(R.id.checkbox_item_file_list, item.isChecked());
    }

    /** A row changed with a payload (a tap) is bound again in full. */
    @Override
    protected void convert(BaseViewHolder holder, EssFile item, List<?> payloads) {
        // Payloads are ignored, so a partial update such as a check toggle redraws every field of
        // the row.
        convert(holder, item);
    }

    private static int icon(String name) {
        // Takes the text after the last dot, lowercased with Locale.ROOT so device locale rules
        // cannot change letters. For example, "Song.MP3" gives "mp3". A name with no dot gives
        // lastIndexOf -1, so the whole name is used.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "mp3": return R.drawable.file_type_mp3;
            case "zip": return R.drawable.file_type_zip;
            case "doc":
            case "docx": return R.drawable.file_type_doc;
            case "apk": return R.drawable.file_type_apk;
            case "png":
            case "jpg":
            case "jpeg": return R.drawable.file_type_png;
            case "gif": return R.drawable.file_type_gif;
            case "mp4": return R.drawable.file_type_movie;
            // Unknown extensions, and names without a dot, get the generic documents icon.
            default: return R.drawable.file_type_documents;
        }
    }
}
