/*
 * Abstract binding base with eighteen @Bindable properties, nine for a first row and nine for a
 * second: tag, carrier name, id, state, state key, state color, and change, help and website click
 * listeners. Each property has a concrete nullable getter that returns its protected field
 * directly. Its setter is abstract, so the subclass decides how a write marks dirty bits and
 * schedules a rebind. @Bindable gives each property a BR id that notifyPropertyChanged can report.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_locations, the carrier panel of a result: for the first and
 * the second carrier its name (tap: change carrier), tag, info state (text from the state key,
 * colored; tap: help) and a website link. The second row shows only with a second carrier.
 */
public abstract class BasePanelBinding extends ViewDataBinding {
    @Bindable
    protected String mFirstTag;

    @Bindable
    protected String mFirstCarrierName;

    @Bindable
    protected Integer mFirstCarrierId;

    @Bindable
    protected Integer mFirstCarrierState;

    @Bindable
    protected String mFirstStateKey;

    /**
     * Boxed as well. A subclass that unboxes this color must handle null first or it throws
     * NullPointerException.
     */
    @Bindable
    protected Integer mFirstStateColor;

    /**
     * Listener fields may stay null, and the getters then return null.
     */
    @Bindable
    protected OnClickListener mFirstChangeListener;

    @Bindable
    protected OnClickListener mFirstHelpListener;

    @Bindable
    protected OnClickListener mFirstWebsiteListener;

    /**
     * The second-row fields mirror the first-row ones one for one. A property added to one row
     * needs its twin in the other to keep the rows alike.
     */
    @Bindable
    protected String mSecondTag;

    @Bindable
    protected String mSecondCarrierName;

    @Bindable
    protected Integer mSecondCarrierId;

    @Bindable
    protected Integer mSecondCarrierState;

    @Bindable
    protected String mSecondStateKey;

    @Bindable
    protected Integer mSecondStateColor;

    @Bindable
    protected OnClickListener mSecondChangeListener;

    @Bindable
    protected OnClickListener mSecondHelpListener;

    @Bindable
    protected OnClickListener mSecondWebsiteListener;

    /**
     * localFieldCount is passed through unchanged. This base registers no observables itself.
     */
    protected BasePanelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Getters read the field with no locking and no rebind, so they return whatever it holds now,
     * whether or not executeBindings has run since.
     */
    @Nullable
    public String getFirstTag() {
        return mFirstTag;
    }

    /**
     * The getter above reflects a new tag only once the subclass setter writes it into mFirstTag.
     */
    public abstract void setFirstTag(@Nullable String firstTag);

    @Nullable
    public String getFirstCarrierName() {
        return mFirstCarrierName;
    }

    public abstract void setFirstCarrierName(@Nullable String firstCarrierName);

    @Nullable
    public Integer getFirstCarrierId() {
        return mFirstCarrierId;
    }

    public abstract void setFirstCarrierId(@Nullable Integer firstCarrierId);

    /**
     * Returns the raw state value. Turning it into visible text or color is left to the subclass.
     */
    @Nullable
    public Integer getFirstCarrierState() {
        return mFirstCarrierState;
    }

    public abstract void setFirstCarrierState(@Nullable Integer firstCarrierState);

    @Nullable
    public String getFirstStateKey() {
        return mFirstStateKey;
    }

    public abstract void setFirstStateKey(@Nullable String firstStateKey);

    @Nullable
    public Integer getFirstStateColor() {
        return mFirstStateColor;
    }

    public abstract void setFirstStateColor(@Nullable Integer firstStateColor);

    @Nullable
    public OnClickListener getFirstChangeListener() {
        return mFirstChangeListener;
    }

    public abstract void setFirstChangeListener(@Nullable OnClickListener firstChangeListener);

    @Nullable
    public OnClickListener getFirstHelpListener() {
        return mFirstHelpListener;
    }

    public abstract void setFirstHelpListener(@Nullable OnClickListener firstHelpListener);

    @Nullable
    public OnClickListener getFirstWebsiteListener() {
        return mFirstWebsiteListener;
    }

    public abstract void setFirstWebsiteListener(@Nullable OnClickListener firstWebsiteListener);

    /**
     * The second-row getters behave exactly like the first-row ones and return null until the
     * matching setter stores a value.
     */
    @Nullable
    public String getSecondTag() {
        return mSecondTag;
    }

    public abstract void setSecondTag(@Nullable String secondTag);

    @Nullable
    public String getSecondCarrierName() {
        return mSecondCarrierName;
    }

    public abstract void setSecondCarrierName(@Nullable String secondCarrierName);

    @Nullable
    public Integer getSecondCarrierId() {
        return mSecondCarrierId;
    }

    public abstract void setSecondCarrierId(@Nullable Integer secondCarrierId);

    @Nullable
    public Integer getSecondCarrierState() {
        return mSecondCarrierState;
    }

    public abstract void setSecondCarrierState(@Nullable Integer secondCarrierState);

    @Nullable
    public String getSecondStateKey() {
        return mSecondStateKey;
    }

    public abstract void setSecondStateKey(@Nullable String secondStateKey);

    @Nullable
    public Integer getSecondStateColor() {
        return mSecondStateColor;
    }

    public abstract void setSecondStateColor(@Nullable Integer secondStateColor);

    @Nullable
    public OnClickListener getSecondChangeListener() {
        return mSecondChangeListener;
    }

    public abstract void setSecondChangeListener(@Nullable OnClickListener secondChangeListener);

    @Nullable
    public OnClickListener getSecondHelpListener() {
        return mSecondHelpListener;
    }

    public abstract void setSecondHelpListener(@Nullable OnClickListener secondHelpListener);

    /**
     * Like every getter here, this returns null until a subclass setter stores a listener.
     */
    @Nullable
    public OnClickListener getSecondWebsiteListener() {
        return mSecondWebsiteListener;
    }

    /**
     * Last abstract setter. A concrete subclass must implement all eighteen setters before it can
     * be instantiated.
     */
    public abstract void setSecondWebsiteListener(@Nullable OnClickListener secondWebsiteListener);
}
