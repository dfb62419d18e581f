/*
 * Feeds one message page's mixed item list into a RecyclerView. The view type for a position is
 * the layout resource id picked from the item's class, and MessageDetailItemBindingHolder.create
 * inflates that id directly, so the two must agree. Any item of an unrecognised class gets the
 * dividing-line layout.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.LayoutIds;
import app.ui.msg.detail.viewmodel.HtmlContentItem;
import app.ui.msg.detail.viewmodel.MessageContentItem;
import app.ui.msg.detail.viewmodel.MessageTitleItem;

public class MessageDetailItemAdapter extends RecyclerView.Adapter<MessageDetailItemBindingHolder> {
    /**
     * Held by reference, not copied, so the list owner's changes show only after this adapter is
     * notified.
     */
    private List<Object> items;
    private Activity activity;
    private LayoutInflater inflater;

    public MessageDetailItemAdapter(Activity context, List<Object> items) {
        this.items = items;
        activity = context;
        // One inflater is created here and shared by every holder this adapter creates.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MessageDetailItemBindingHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public MessageDetailItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, passed straight on to be inflated.
        return MessageDetailItemBindingHolder.create(activity, inflater, parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order, first match wins; for example a MessageContentItem gets the
        // create-time layout and any other unmatched object the dividing line.
        Object item = items.get(position);
        int layoutId = 0;
        if (item instanceof MessageTitleItem) {
            layoutId = LayoutIds.message_detail_item_title_view;
        } else if (item instanceof MessageContentItem) {
            layoutId = LayoutIds.message_detail_item_create_time_view;
        } else if (item instanceof HtmlContentItem) {
            layoutId = LayoutIds.message_detail_item_webviwe_view;
        } else {
            layoutId = LayoutIds.message_detail_item_dividing_line;
        }
        return layoutId;
    }
}
