package belmevo.app.ui.user.help;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource.keys.ResGNavigationMenu;
import lib.app.ui.common.AnimRes;
import app.databinding.LayoutIds;
import lib.app.views.databinding.AppBarBinding;
import lib.app.views.databinding.AppbarBaseBinding;
import lib.app.views.databinding.RecyclerBinding;
import app.ui.item.StubBinding;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.recycler.AdapterListChangedCallback;
import belmevo.app.uikit.widget.recycler.RecyclerHelper;

/**
 * Help center screen with one row per help article key.
 */
public class HelpActivity extends YQActivity{

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
		AppbarBaseBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_base_full_content);

		AppBarBinding barBinding = (AppBarBinding) StubBinding.getOrInflate(binding.appBarStub, LayoutIds.appbar_common_primary);
		// The same menu key also titles the article pages opened from HelpViewModel.openPage.
		barBinding.setTitle(ResGNavigationMenu.name.textFor("03"));
		barBinding.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		RecyclerBinding recyclerBinding = StubBinding.inflateRecyclerView(binding.contentStub);

		// HelpViewModel fills items in its constructor, so the rows already exist when the adapter
		// is attached.
		HelpViewModel viewModel = new HelpViewModel(this);
		HelpAdapter adapter = new HelpAdapter(viewModel.items, this);

		viewModel.items.h(new AdapterListChangedCallback(adapter));
		RecyclerHelper.attachAdapter(recyclerBinding.recyclerView, adapter);
	}
}
