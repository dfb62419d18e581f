/*
 * Lists the app's interface languages in a recycler view under a toolbar whose back click finishes
 * the screen, while the view model loads the entries and handles choices.
 */
package belmevo.app.ui.user.applanguage;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.LayoutIds;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.ui.item.StubBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class AppLanguageActivity extends BaseUserActivity {
	public AppLanguageViewModel viewModel;

	@Override
	public BaseImageViewModel getBinding() {
		// Hands the base class this screen's view model, which stays null until onCreate has built
		// it.
		return viewModel;
	}

	@Override
	public void finish() {
		super.finish();
		// Exit slides the opposite way to the usual entry.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActivityBaseFullContentBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_base_full_content);
		(viewModel = new AppLanguageViewModel(this)).loadLanguages();

		ListBinding appBarBinding = StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
		appBarBinding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		appBarBinding.setTitle(viewModel.subtitleText.get());

		ViewCommonRecyclerviewBinding listBinding = (ViewCommonRecyclerviewBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_recyclerview);
		RecyclerViews.initRecyclerView(listBinding.recyclerView, new AppLanguageAdapter(viewModel.languages, this));

	}
}
