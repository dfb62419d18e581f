/*
 * Binds one row of the result list, keyed by a string. It creates the row's item view model from
 * the page view model and hands the header and footer sections to their own binders. Only one of
 * the two sections is visible at a time, chosen by the shared tracking-changed rule. The diff
 * callbacks compare rows by key alone.
 */
package belmevo.app.ui.track.page.trackresult.item;

import android.text.TextUtils;
import android.view.View;

import core.app.track.ui.databinding.TrackResultItemBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;
import app.binding.recycler.diff.DiffComparator;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackresult.share.ResultShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

public class TrackResultItemBinder extends BaseBinder<Pair2<TrackResultViewModel, String>, TrackResultItemBinding> implements DiffComparator<Pair2<TrackResultItemViewModel, String>> {
	/**
	 * One delegate instance serves every row; each bind call returns its own FieldBinder, which is
	 * tracked below.
	 */
	private final TrackResultHeaderBinder headerDelegate = new TrackResultHeaderBinder();
	private final TrackResultFooterBinder footerDelegate = new TrackResultFooterBinder();

	@Override
	protected void onBind(FieldBinder scope, Pair2<TrackResultViewModel, String> item, final TrackResultItemBinding binding) {
		TrackResultItemViewModel itemViewModel = item.first.createItemViewModel(item.second);
		// With no view model for this key, nothing is bound: neither the visibility toggle nor the
		// delegates.
		if (itemViewModel == null) {
			return;
		}

		// True shows the header (result pending or carriers changed) and hides the footer; false
		// does the reverse.
		ResultShareHelper.bindTrackingChanged(itemViewModel, scope, new FieldBinder.Mapper1<Boolean>() {
			@Override
			public FieldBinder[] call(Boolean aBoolean) {
				if (aBoolean != null) {
					binding.header.getRoot().setVisibility(aBoolean ? View.VISIBLE : View.GONE);
					binding.footer.getRoot().setVisibility(aBoolean ? View.GONE : View.VISIBLE);
				}
				return new FieldBinder[0];
			}
		});

		final FieldBinder headerBinder = headerDelegate.bind(itemViewModel, binding.header);
		final FieldBinder footerBinder = footerDelegate.bind(itemViewModel, binding.footer);

		// The delegate binders are separate from scope, so they are unbound here when scope is
		// disposed. Without this, their field listeners would outlive the row.
		scope.addDisposer(new Runnable() {
			@Override
			public void run() {
				headerBinder.unbind();
				footerBinder.unbind();
			}
		});
	}

	@Override
	public boolean areItemsTheSame(Pair2<TrackResultItemViewModel, String> oldItem, Pair2<TrackResultItemViewModel, String> newItem) {
		// TextUtils.equals is null-safe, so two null keys count as the same row.
		return TextUtils.equals(oldItem.second, newItem.second);
	}

	@Override
	public boolean areContentsTheSame(Pair2<TrackResultItemViewModel, String> oldItem, Pair2<TrackResultItemViewModel, String> newItem) {
		// Always true, so a row whose key is unchanged is never reported as having changed
		// content.
		return true;
	}
}
