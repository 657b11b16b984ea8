package android.support.v4.clean;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldeno.next.ui.R;

import java.io.File;
import java.util.List;

/**
 * The picture grid: each cell shows the picture and whether it is selected; a tap on the picture
 * opens it, a tap on the check row under it selects it.
 */
public class PicGridAdapter extends QuickAdapter<PicCacheItem> {

    private final Context context;

    public PicGridAdapter(Context context, List<PicCacheItem> list) {
        super(R.layout.item_pic_cache);
        this.context = context;
        setNewData(list);
    }

    @Override
    protected void convert(ViewHolder holder, PicCacheItem item) {
        ImageView image = holder.getView(R.id.item_image);
        Glide.with(context).load(new File(item.getPath())).centerCrop().into(image);
        ((CheckBox) holder.getView(R.id.cb_photo_inner)).setChecked(item.isSelected());
        holder.addOnClickListener(R.id.item_image);
    }
}
