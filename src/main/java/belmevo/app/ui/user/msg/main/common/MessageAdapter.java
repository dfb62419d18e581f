/*
 * Shows the view model's message list in a RecyclerView, where a MessageListItem gets a message
 * row and any other object gets a progress row. The adapter holds the caller's list itself, not a
 * copy. The layout id returned as the view type is the layout that MessageViewHolder.create
 * inflates.
 */
package belmevo.app.ui.user.msg.main.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.LayoutIds;
import app.ui.msg.main.viewmodel.MessageListItem;

public class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    private List<Object> items;
    private LayoutInflater inflater;

    public MessageAdapter(List<Object> items, Activity activity) {
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MessageViewHolder.create(inflater, parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that isn't a MessageListItem, such as a loading marker, falls through to the
        // progress layout.
        if (items.get(position) instanceof MessageListItem) {
            return LayoutIds.activity_message_item;
        }

        return LayoutIds.progress_item;
    }
}
