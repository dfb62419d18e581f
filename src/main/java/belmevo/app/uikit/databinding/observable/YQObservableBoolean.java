package belmevo.app.uikit.databinding.observable;

import androidx.databinding.ObservableField;

/**
 * Observable Boolean field for view models and data-bound layouts.
 */
public class YQObservableBoolean extends ObservableField<Boolean> {
    public YQObservableBoolean() {
    }

    public YQObservableBoolean(Boolean value) {
        super(value);
    }
}
