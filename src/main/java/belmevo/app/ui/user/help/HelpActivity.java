/*
 * Shows help articles in a recycler view under a toolbar whose back click finishes the screen.
 * HelpViewModel fills its items in its constructor, before the adapter is built. The list change
 * callback registered afterwards keeps the adapter told of later changes to that same list.
 */
package belmevo.app.ui.user.help;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource.keys.ResGNavigationMenu;
import app.core.databinding.AnimIds;
import app.databinding.LayoutIds;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.ui.databinding.RecyclerBinding;
import app.ui.item.StubBinding;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.recycler.AdapterListChangedCallback;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class HelpActivity extends YQActivity{

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Entry slides in from the right, and finish plays the reverse pair.
		overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
		ActivityBaseFullContentBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_base_full_content);

		ListBinding barBinding = (ListBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
		// Uses the same menu-name key as the title HelpViewModel.openPage gives the article page.
		barBinding.setTitle(ResGNavigationMenu.name.getValue("03"));
		barBinding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		RecyclerBinding recyclerBinding = StubBinding.inflateRecyclerView(binding.contentStub);

		HelpViewModel viewModel = new HelpViewModel(this);
		HelpAdapter adapter = new HelpAdapter(viewModel.items, this);

		viewModel.items.addOnListChangedCallback(new AdapterListChangedCallback(adapter));
		RecyclerViews.initRecyclerView(recyclerBinding.recyclerView, adapter);
	}
}
