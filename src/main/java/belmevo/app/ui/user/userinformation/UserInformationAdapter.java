/*
 * Binds the view model's UserInformationItem list to recycler rows. Each view holder keeps its
 * inflated item binding, and binding a position only changes which item that binding shows. Every
 * row uses the same layout, and the view type argument is not consulted.
 */
package belmevo.app.ui.user.userinformation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import belmevo.app.ui.user.userinformation.databinding.UserInformationItemBinding;

public class UserInformationAdapter extends RecyclerView.Adapter<UserInformationAdapter.ItemViewHolder> {
    /**
     * The list is kept by reference, not copied, so the count and contents follow the caller's
     * list.
     */
    private List<UserInformationItem> items;
    private LayoutInflater inflater;

    public UserInformationAdapter(List<UserInformationItem> items, Activity activity){
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.getBinding().setItem(items.get(i));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        UserInformationItemBinding binding = UserInformationItemBinding.inflate(inflater, viewGroup, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static  class ItemViewHolder extends RecyclerView.ViewHolder{

        private UserInformationItemBinding binding;

        public ItemViewHolder(UserInformationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserInformationItemBinding getBinding() {
            return binding;
        }
    }
}
