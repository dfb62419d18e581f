/*
 * Screen for editing a tracking memo, built on MVVMActivity. createView stores the view model,
 * binds the layout through a presenter, and wires an overlay controller and a navigation handler
 * to the view model's request and navigation streams. Back is redirected to the view model's done
 * action. The keyboard is hidden on pause, and the enter and exit animations mirror each other as
 * a bottom slide.
 */
package belmevo.app.ui.track.editmemo;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import belmevo.app.R;
import app.ui.databinding.TrackEditMemoBinding;

import belmevo.app.ui.track.editmemo.page.EditMemoNavigationHandler;
import belmevo.app.ui.track.editmemo.page.EditMemoPresenter;
import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;
import belmevo.app.uikit.activityandfragment.dialog.state.OverlayController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackEditMemoActivity extends MVVMActivity<TrackEditMemoViewModel> {
    /**
     * Assigned in createView; onKeyDown relies on it, so a back press before createView runs would
     * hit a null reference.
     */
    private TrackEditMemoViewModel viewModel3;

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.true_fade_in, R.anim.slide_out_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back acts like the done action, and returning true stops the default behaviour, so
            // closing is left to the view model.
            case KeyEvent.KEYCODE_BACK:
                viewModel3.onDoneClick();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard so it does not stay open over the next screen after this one
        // pauses.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        super.onPause();
    }

    @Override
    protected View createView(TrackEditMemoViewModel viewModel) {
        viewModel3 = viewModel;
        // Slides in from the bottom, mirroring the slide-out that finish() applies.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
        TrackEditMemoBinding binding = TrackEditMemoBinding.inflate(getLayoutInflater());

        new EditMemoPresenter(viewModel).bind(viewModel, binding);
        new OverlayController(this, 20003, true, viewModel.request);
        new EditMemoNavigationHandler(this, viewModel.navigationEvent);

        return binding.getRoot();
    }

    @Override
    protected TrackEditMemoViewModel createViewModel() {
        return new TrackEditMemoViewModel();
    }
}
