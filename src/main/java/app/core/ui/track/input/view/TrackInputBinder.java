/*
 * Connects TrackInputViewModel to the input page's generated binding. onFirstBind sets the fixed
 * texts and icon once, then onBind wires three observed fields (input mode, number text and
 * carrier id) to the hint, the badge and the carrier label. It also attaches click listeners that
 * either send navigation commands through the view model's navigationEvent or call the view
 * model's filter and query methods. The remark and category cell has its own binder over the same
 * model and is hidden whenever record mode is on.
 */
package app.core.ui.track.input.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.keys.AppTrackPTrackMain;
import app.resource.keys.ResGTrack;
import app.resource.keys.ResGWord;
import app.resources.LayoutIds;
import app.track.display.CarrierText;
import app.track.navigation.cell.TrackNoInputBinder;
import app.ui.databinding.TrackEditPageBinding;
import app.ui.databinding.TrackNoInputBinding;
import app.ui.item.StubBinding;
import belmevo.app.R;
import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * Binds the input screen (activity_track_input). In record mode the numbers go one per line into
 * the large field and the badge counts them; otherwise one number goes into the single field, with
 * the remark and category cell (view_common_edit_memo) below it. The row under the field picks
 * the carrier (10002), filters the text, switches the mode, opens the scanner (20001) and starts
 * the query.
 */
public class TrackInputBinder extends BaseBinder<TrackInputViewModel, TrackEditPageBinding> {
    /**
     * The click listeners read and write this field, while the field bindings in onBind use the
     * model passed in to that method.
     */
    private final TrackInputViewModel viewModel;
    private final AppCompatActivity activity;

    public TrackInputBinder(TrackInputViewModel viewModel, AppCompatActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    protected void onFirstBind(TrackEditPageBinding binding) {
        // Sets the texts that never change. The single-line hint set here is overwritten by the
        // isRecordInput mapper whenever that mapper runs.
        binding.setButtonText(ResGWord.otherTrack.getGlobalValue());
        binding.setIcon(ContextCompat.getDrawable(activity, R.drawable.input_ic_scan));
        binding.contentEdit.setHint(ResGTrack.inputHintSingle.getGlobalValue());
        binding.secondaryText.setText(AppTrackPTrackMain.menuFilterBtn.getGlobalValue());
    }

    @Override
    protected void onBind(FieldBinder binder, final TrackInputViewModel model, final TrackEditPageBinding binding) {
        // Passes the model's field object itself rather than a snapshot of its current text.
        binding.setInputText(model.trackNoText);

        // remark and category of a single number
        final TrackNoInputBinding memoBinding = StubBinding.getOrInflate(binding.stubProxy, LayoutIds.view_common_edit_memo);
        // The cell gets its own binder over the same model, so remark and category edits land in
        // that model.
        new TrackNoInputBinder(model).bind(model, memoBinding);

        binder.bindOneField(model.isRecordInput, new FieldBinder.Mapper1<Boolean>() {
            @Override
            public FieldBinder[] call(Boolean recordInput) {
                // A null value counts as single mode.
                boolean record = recordInput != null && recordInput;
                String hint = record ? ResGTrack.inputHintMulti.getGlobalValue() : ResGTrack.inputHintSingle.getGlobalValue();
                binding.setChecked(record);
                binding.setHint(hint);
                binding.setContentHint(hint);
                // GONE rather than INVISIBLE, so the hidden cell takes up no space in record mode.
                memoBinding.getRoot().setVisibility(record ? View.GONE : View.VISIBLE);
                return new FieldBinder[0];
            }
        });
        // the badge shows how many lines hold a number
        binder.bindOneField(model.trackNoText, new FieldBinder.Mapper1<String>() {
            @Override
            public FieldBinder[] call(String text) {
                // For the lines "A1", "  " and "B2" followed by a final newline, split drops the
                // trailing empty string and trim() empties the blank line, so the count is 2; null
                // or empty text gives 0.
                int count = 0;
                if (!TextUtils.isEmpty(text)) {
                    for (String line : text.split("\n")) {
                        if (!TextUtils.isEmpty(line.trim())) {
                            count++;
                        }
                    }
                }
                binding.setBadgeCount(count);
                return new FieldBinder[0];
            }
        });
        // 0 = detect the carrier automatically
        binder.bindOneField(model.carrierId, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer carrierId) {
                // Null becomes 0, so an unset carrier shows the automatic label; any other id is
                // turned into a name by CarrierText.
                int carrier = carrierId == null ? 0 : carrierId;
                binding.primaryText.setText(carrier == 0 ? ResGTrack.carrierSearchAuto.getGlobalValue() : CarrierText.getCarrierName(carrier));
                return new FieldBinder[0];
            }
        });

        binding.setSecondaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty Bundle, so no current carrier id goes along with the command.
                viewModel.navigationEvent.set(new NavigationCommand(10002, new Bundle()));
            }
        });
        binding.setContentClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtering runs on the view model; the binder passes it nothing from the view.
                viewModel.filterInput();
            }
        });
        // Record mode is switched on at once; switching it off is confirmed first (20002).
        binding.setOperationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isRecordInput.get()) {
                    viewModel.navigationEvent.set(new NavigationCommand(20002));
                } else {
                    viewModel.isRecordInput.set(true);
                }
            }
        });
        binding.setIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.set(new NavigationCommand(20001));
            }
        });
        binding.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the query on the view model without reading anything from the view here;
                // the numbers come from the view model's own state at click time.
                viewModel.queryTrackNos();
            }
        });
    }
}
