/*
 * Adapts the shared HelpItem list to a recycler view, with one HelpItemBinding per row.
 */
package belmevo.app.ui.user.help;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.databinding.HelpItemBinding;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
	private LayoutInflater inflater;
	private List<HelpItem> items;

	public HelpAdapter(List<HelpItem> items, HelpActivity activity) {
		this.items = items;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is passed on but create ignores it, so every row uses the same layout.
		return ViewHolder.create(inflater, parent, viewType);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private HelpItemBinding binding;

		public ViewHolder(HelpItemBinding itemView) {
			super(itemView.getRoot());
			this.binding = itemView;
		}

		static ViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
			// attachToRoot is false because RecyclerView adds the row view to the parent itself.
			HelpItemBinding binding = HelpItemBinding.inflate(inflater, parent, false);
			return new ViewHolder(binding);
		}

		public void bind(HelpItem item) {
			// Replaces the holder's previous item, so a recycled row shows the new entry.
			binding.setHelpItem(item);
		}
	}
}
