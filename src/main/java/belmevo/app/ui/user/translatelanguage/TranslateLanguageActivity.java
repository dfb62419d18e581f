package belmevo.app.ui.user.translatelanguage;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import common.lib.ui.base.viewmodel.BaseViewModel;
import common.lib.ui.core.R;
import common.lib.widget.databinding.ActivityBaseFullContentBinding;
import common.lib.widget.databinding.AppbarCommonPrimaryBinding;
import common.lib.widget.databinding.ViewCommonRecyclerviewBinding;
import common.lib.widget.databinding.stub.StubInflater;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.recycler.RecyclerHelper;

public class TranslateLanguageActivity extends BaseUserActivity {
	public LanguageSelectorViewModel languageViewModel;

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so closing uses these slide animations instead of the
		// default ones.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ActivityBaseFullContentBinding rootBinding = DataBindingUtil.setContentView(TranslateLanguageActivity.this, R.layout.activity_base_full_content);
		languageViewModel = new LanguageSelectorViewModel(TranslateLanguageActivity.this);

		// Items are loaded before the adapter is built, so the first layout already shows the full
		// list with the selection on top.
		languageViewModel.loadLanguages();

		AppbarCommonPrimaryBinding appBarBinding = (AppbarCommonPrimaryBinding) StubInflater.inflate(rootBinding.appbarStub, R.layout.appbar_common_primary);
		// The title is read once here; later changes to subtitleText are not shown in the app bar.
		appBarBinding.setTitle(languageViewModel.subtitleText.get());
		appBarBinding.setOnBackClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ViewCommonRecyclerviewBinding listBinding = (ViewCommonRecyclerviewBinding) StubInflater.inflate(rootBinding.contentStub, R.layout.view_common_recyclerview);
		RecyclerView recyclerView = listBinding.recyclerView;
		RecyclerHelper.setup(recyclerView,
				new LanguageListAdapter(
						languageViewModel.items,
						TranslateLanguageActivity.this));
	}

	@Override
	public BaseViewModel getBinding() {
		// Hands the language view model to the base activity as this screen's model.
		return languageViewModel;
	}
}
