/*
 * Opens a date picker preset to the view model's date, or to today when that date is empty. The
 * picked date goes to DateSetListener, which writes it back to the same field. A non-empty date is
 * parsed as yyyy-MM-dd in the default time zone.
 */
package belmevo.app.ui.track.editmemo.page;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;

class DatePickerClickListener implements View.OnClickListener {
    final TrackEditMemoViewModel viewModel;

    DatePickerClickListener(EditMemoPresenter presenter, TrackEditMemoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        String date = viewModel.date.get();
        final Calendar calendar;
        if (TextUtils.isEmpty(date)) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance();
            Date date1 = DateTools.parse(date, "yyyy-MM-dd", TimeZone.getDefault());
            calendar.setTime(date1);
        }
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is needed here.
        new DatePickerDialog(v.getContext(), new DateSetListener(DatePickerClickListener.this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
