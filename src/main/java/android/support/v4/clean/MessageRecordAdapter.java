/*
 * Binds each MessageRecordBean into a new_item_message_record row, copying its title, content and
 * time strings into three text views through QuickAdapter's chained setters.
 */
package android.support.v4.clean;

import com.seldeno.next.ui.R;

/**
 * The message list: title, content and time in each row.
 */
public class MessageRecordAdapter extends QuickAdapter<MessageRecordBean> {

    public MessageRecordAdapter() {
        super(R.layout.new_item_message_record);
    }

    @Override
    protected void convert(ViewHolder holder, MessageRecordBean item) {
        holder.setText(R.id.message_title, item.getMessageTitle())
                .setText(R.id.message_content, item.getMessageContent())
                .setText(R.id.message_time, item.getMessageTime());
    }
}
