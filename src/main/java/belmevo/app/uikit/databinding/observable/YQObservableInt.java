package belmevo.app.uikit.databinding.observable;

import androidx.databinding.ObservableField;

/**
 * Observable Integer field for view models and data-bound layouts.
 */
public class YQObservableInt extends ObservableField<Integer> {
    public YQObservableInt() {
    }

    public YQObservableInt(Integer value) {
        super(value);
    }
}
