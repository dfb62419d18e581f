/*
 * Binds the scan layout's frame, hint text, torch button and camera view to five values supplied
 * through typed setters. Each setter stores its value, ORs its own dirty bit and requests a
 * rebind. The bits pile up until executeBindings takes a snapshot of them, clears them, and
 * applies only the values whose bit is set. Bit 0x20 is in every mask, so the full rebind the
 * constructor starts applies all five values once.
 */
package belmevo.app.ui.track.trackinputscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import app.ui.databinding.BarcodeScanBinding;
import belmevo.app.R;

/**
 * Binding of content_input_scan: the camera view (id barcode_view), the hint over it and the torch
 * button. torchOn shows the button (the device has a flash); autoScan is the torch state, switched
 * on the camera view.
 */
public class ContentInputScanBinding extends BarcodeScanBinding {

    /**
     * There are no included layouts. The only view found by id rather than by binding tag is the
     * camera view, which goes into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_view, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final Button torchButton;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x20. All
     * reads and writes happen under the lock on this.
     */
    private long mDirtyFlags = -1;

    public ContentInputScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root frame, 1 the hint text, 2 the torch button, 3 the camera view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentInputScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The camera view is handed to the superclass as barcodeView. Zero means this binding
        // registers no observable fields.
        super(bindingComponent, root, 0, (CompoundBarcodeView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.hintView = (TextView) bindings[1];
        this.hintView.setTag(null);
        this.torchButton = (Button) bindings[2];
        this.torchButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setScanClickListener(@Nullable View.OnClickListener scanClickListener) {
        this.scanClickListener = scanClickListener;
        synchronized (this) {
            // Bits are ORed rather than assigned, so several setter calls before the next frame
            // merge into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setCameraHint(@Nullable String cameraHint) {
        this.cameraHint = cameraHint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTorchOn(boolean value) {
        this.torchOn = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setAutoScan(boolean value) {
        this.autoScan = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter that runs during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setStatusText alone the flags are 0x2. Then 0x2 & 0x21 = 0 and 0x2 & 0x22
        // = 0x2, so only the button text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            this.torchButton.setOnClickListener(scanClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.torchButton, statusText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, cameraHint);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // GONE also takes the button out of the layout, not just out of sight.
            this.torchButton.setVisibility(torchOn ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on the first full rebind too, so with autoScan still false the camera view is
            // told to turn its torch off.
            if (autoScan) {
                this.barcodeView.setTorchOn();
            } else {
                this.barcodeView.setTorchOff();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): scanClickListener
        flag 1 (0x2L): statusText
        flag 2 (0x4L): cameraHint
        flag 3 (0x8L): torchOn
        flag 4 (0x10L): autoScan
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
