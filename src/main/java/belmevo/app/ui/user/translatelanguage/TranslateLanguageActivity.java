/*
 * Screen that lists translation languages. onCreate sets the shared full-content layout, creates
 * the view model and loads its items, then fills the toolbar stub with the view model's subtitle
 * and a back click. Finally it puts a LanguageListAdapter over the view model's items into the
 * content stub's RecyclerView. finish is overridden, so every exit, including the one saveLanguage
 * triggers, plays a slide-out animation.
 */
package belmevo.app.ui.user.translatelanguage;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.LayoutIds;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.ui.item.StubBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class TranslateLanguageActivity extends BaseUserActivity {
	public LanguageSelectorViewModel languageViewModel;

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so it sets the exit animation: the previous screen slides in
		// from the left and this one slides out to the right.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ActivityBaseFullContentBinding rootBinding = DataBindingUtil.setContentView(TranslateLanguageActivity.this, LayoutIds.activity_base_full_content);
		languageViewModel = new LanguageSelectorViewModel(TranslateLanguageActivity.this);

		// Loaded before the adapter is created, so the adapter starts with the full list.
		languageViewModel.loadLanguages();

		ListBinding appBarBinding = StubBinding.getOrInflate(rootBinding.appbarStub, LayoutIds.toolbar_common_primary);
		appBarBinding.setTitle(languageViewModel.subtitleText.get());
		appBarBinding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The cast holds because the stub is inflated with view_common_recyclerview.
		ViewCommonRecyclerviewBinding listBinding = (ViewCommonRecyclerviewBinding) StubBinding.getOrInflate(rootBinding.contentStub, LayoutIds.view_common_recyclerview);
		RecyclerView recyclerView = listBinding.recyclerView;
		RecyclerViews.initRecyclerView(recyclerView,
				new LanguageListAdapter(
						languageViewModel.items,
						TranslateLanguageActivity.this));
	}

	@Override
	public BaseImageViewModel getBinding() {
		return languageViewModel;
	}
}
