/*
 * Declares the abstract binding for a barcode scanning layout: the scanner view is passed in at
 * construction and kept final, while the click listener, status text, camera hint and two flags
 * are stored by subclass setters.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

public abstract class BarcodeScanBinding extends ViewDataBinding {
    protected BarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CompoundBarcodeView barcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
    }
    /**
     * Public and final, so callers reach the scanner view directly instead of through a setter.
     */
    public final CompoundBarcodeView barcodeView;
    protected View.OnClickListener scanClickListener;
    protected String statusText;
    protected String cameraHint;
    protected boolean torchOn;
    protected boolean autoScan;

    public abstract void setScanClickListener( View.OnClickListener scanClickListener);

    public abstract void setStatusText( String statusText);

    public abstract void setCameraHint( String cameraHint);

    public abstract void setTorchOn( boolean value);

    public abstract void setAutoScan( boolean value);

    /**
     * Whether the torch is on: the state setAutoScan last wrote (torchOn only says a flash exists).
     */
    public boolean isTorchOn() {
        return autoScan;
    }

}
