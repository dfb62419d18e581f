/*
 * RecyclerView adapter that shows LanguageItem rows with the TranslateLanguageItemBinding layout.
 * It keeps the list it is given by reference, so it reads the view model's items directly. Each
 * holder keeps its binding, so binding a position only hands the item at that index to the layout.
 */
package belmevo.app.ui.user.translatelanguage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.databinding.TranslateLanguageItemBinding;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> {

	private List<LanguageItem> items;
	private LayoutInflater inflater;

	public LanguageListAdapter(List<LanguageItem> items, TranslateLanguageActivity activity) {
		this.items = items;
		// Inflating from the activity gives rows the activity's theme.
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public void onBindViewHolder(LanguageViewHolder holder, int position) {
		holder.getBinding().setItem(items.get(position));
	}

	@Override
	public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToParent is false because RecyclerView attaches the row itself.
		return new LanguageViewHolder(TranslateLanguageItemBinding.inflate(inflater, parent, false));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class LanguageViewHolder extends RecyclerView.ViewHolder {
		private TranslateLanguageItemBinding binding;

		public LanguageViewHolder(TranslateLanguageItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public TranslateLanguageItemBinding getBinding() {
			return this.binding;
		}
	}
}
