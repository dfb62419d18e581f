/*
 * Shows each UserSocialBindingItem as one data-bound row. onCreateViewHolder inflates an
 * ItemUserSocialBindingBinding and wraps it in a BindingViewHolder, and onBindViewHolder sets the
 * item at that position as the binding's view model.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import belmevo.app.ui.user.usersocialbinding.databinding.ItemUserSocialBindingBinding;

/**
 * An adapter for the socialBinding listData to adapt to the recyclerView
 */
public class UserSocialBindingAdapter extends RecyclerView.Adapter<UserSocialBindingAdapter.BindingViewHolder> {

    /**
     * This is the same list instance the view model passes in as platformItems, so the count and
     * positions follow that list; the adapter never changes it.
     */
    private List<UserSocialBindingItem> itemList;
    private LayoutInflater inflater;

    public UserSocialBindingAdapter(List<UserSocialBindingItem> list, UserSocialBindingActivity
                                    activity) {
        itemList = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ItemUserSocialBindingBinding binding = holder.getBinding();
        // The view model is set on every bind, so a recycled holder shows the item now at this
        // position.
        binding.setViewModel(itemList.get(position));
    }

    @Override
    public
    BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemUserSocialBindingBinding binding = ItemUserSocialBindingBinding.inflate(inflater, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * ViewHolder for the dataBinding layouts
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        private ItemUserSocialBindingBinding binding;

        public BindingViewHolder(ItemUserSocialBindingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemUserSocialBindingBinding getBinding() {
            return binding;
        }
    }
}
