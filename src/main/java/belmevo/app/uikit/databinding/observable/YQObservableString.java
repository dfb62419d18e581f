package belmevo.app.uikit.databinding.observable;

import androidx.databinding.ObservableField;

/**
 * Observable String field for view models and data-bound layouts.
 */
public class YQObservableString extends ObservableField<String> {
    public YQObservableString() {
    }

    public YQObservableString(String value) {
        super(value);
    }
}
