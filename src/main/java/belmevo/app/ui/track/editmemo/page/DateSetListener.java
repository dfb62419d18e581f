/*
 * Receives the picked date and stores it in the view model held by the click listener that opened
 * the dialog.
 */
package belmevo.app.ui.track.editmemo.page;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener outer;

    DateSetListener(DatePickerClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added; picking 5 March 2024 gives "2024-3-5",
        // without zero padding.
        String dateString = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        outer.viewModel.date.set(dateString);
    }
}
