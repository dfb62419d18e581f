/*
 * Binds each LanguageItem of the given list to one inflated item layout, in list order.
 */
package belmevo.app.ui.user.applanguage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import belmevo.app.ui.user.applanguage.databinding.ActivityAppLanguageItemBinding;

public class AppLanguageAdapter extends RecyclerView.Adapter<AppLanguageAdapter.ViewHolder> {
	private LayoutInflater inflater;
	private List<LanguageItem> items;

	public AppLanguageAdapter(List<LanguageItem> items, AppLanguageActivity activity) {
		this.items = items;
		// Only an inflater is taken from the activity. The list is the caller's own object, so
		// later changes to it show up on the next bind or count.
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		LanguageItem item = items.get(position);
		holder.getBinding().setItem(item);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false because RecyclerView attaches item views itself.
		return new ViewHolder(ActivityAppLanguageItemBinding.inflate(inflater, parent,false));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private ActivityAppLanguageItemBinding binding;

		public ViewHolder(ActivityAppLanguageItemBinding itemView) {
			super(itemView.getRoot());
			binding = itemView;
		}

		public ActivityAppLanguageItemBinding getBinding() {
			return binding;
		}
	}
}
