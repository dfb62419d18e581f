/*
 * Hosts a QR scanning screen that returns scanned text either from the live camera or from a
 * picture picked from the gallery. onCreate builds the toolbar, the menu and the scan layout. It
 * then starts camera scanning at once if the camera permission is held, or asks for the permission
 * first. The capture manager created by startScan then receives the activity's pause, resume, save
 * and destroy events. A picked image comes back in onActivityResult, where it is downsampled and
 * decoded as a QR code; on success the text is set as the SCAN_RESULT extra with RESULT_OK and the
 * activity finishes.
 */
package belmevo.app.ui.track.trackinputscan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import app.resource.keys.ResV6APPScan;
import app.resources.LayoutIds;
import app.ui.databinding.BarcodeScanBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.uikit.databinding.ListBinding;
import app.ui.item.StubBinding;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.menu.MenuHelper;

/**
 * Scan
 */
public class TrackInputScanActivity extends YQActivity {

    private static final String TAG = TrackInputScanActivity.class.getName();
    /**
     * Bound in onCreate; both the capture manager and key handling act on this view.
     */
    private CompoundBarcodeView barcodeView;
    /**
     * Stays null until startScan runs, which is why each lifecycle callback checks it.
     */
    private CameraErrorCaptureManager captureManager;

    /**
     * According to the url, decode a bitmap.
     */
    private Bitmap decodeBitmap(Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        // Opens a fresh stream on every call, because the bounds pass and the pixel pass each read
        // the content through to the end. The stream is closed even when decoding throws, and a
        // failure on close is ignored.
        InputStream inputStream = null;
        try {
            ContentResolver resolver = getContentResolver();
            inputStream = resolver.openInputStream(uri);
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Parsing the data content in the QR code.
     *
     * @param imageUri The url of the image.
     * @return The data in the QR code.
     */
    private String decodeQrCodeFromImage(Uri imageUri) throws FormatException, NotFoundException, ChecksumException, FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        decodeBitmap(imageUri, options);
        options.inJustDecodeBounds = false;
        final float limitSize = 200;
        // The sample factor is the height divided by 200, truncated, with 1 as the floor. A 3000
        // px tall image gives 15, which the decoder rounds down to the power of two 8, for a
        // height near 375 px. Any image under 400 px tall decodes at full size.
        int sampleSizeFactor = (int) (options.outHeight / limitSize);
        options.inSampleSize = sampleSizeFactor > 0 ? sampleSizeFactor : 1;
        Bitmap bitmap = decodeBitmap(imageUri, options);
        // An image the platform cannot decode becomes a NotFoundException, so the caller shows its
        // unrecognized-image message.
        if (bitmap == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Copies ARGB pixels row by row with a stride equal to the width, the layout that
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader reader = new QRCodeReader();
        Map<DecodeHintType, Object> hints = new Hashtable<>();
        // Only QR codes are read; this hint sets the character set used for the decoded bytes.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        Result result = reader.decode(binaryBitmap, hints);
        return result.getText();
    }

    /**
     * Start scanning
     */
    private void startScan() {
        // Creates a new manager on each call, bound to this activity and its barcode view.
        // initializeFromIntent gets no saved state, and decode starts reading the preview so that
        // results reach returnResult.
        captureManager = new CameraErrorCaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), null);
        captureManager.decode();
    }

    /**
     * Select photos from the album
     */
    private void pickImageFromGallery() {
        //拉起相册：获取相册内图片URL
        Logger.d(TAG, "");
        Intent selectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        selectIntent.setType("image/*"); //选择图片"
        // Request code 0 is the only one onActivityResult acts on; the chooser title comes from
        // the scan resources.
        startActivityForResult(android.content.Intent.createChooser(selectIntent, ResV6APPScan.dlgContentTitle.getGlobalValue()), 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after a successful scan, uses a slide transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri local = data.getData();
            // Without a URI, a toast shows and the method returns before any decoding.
            if (local == null) {
                ToastUtils.showMessage(ResV6APPScan.tipsCameraAuthority.getGlobalValue());
                Logger.d(TAG, "无法获得图片");
                return;
            } else {
                Logger.d(TAG, "", local.toString());
            }
            try {
                String result = decodeQrCodeFromImage(local);
                Logger.d(TAG, "图片扫描成功,获得内容 :%s ", result);
                // The decoded text travels back in the SCAN_RESULT extra; setResult is called
                // before finish so that the result goes out with it.
                Intent in = new Intent();
                in.putExtra("SCAN_RESULT", result);
                setResult(Activity.RESULT_OK, in);
                finish();
                EventLogger.logEvent("", "");
            } catch (FileNotFoundException e) {
                ToastUtils.showMessage(ResV6APPScan.tipsImageUnrecognized.getGlobalValue());
                EventLogger.logEvent("", "", "二维码图片导入失败,文件不存在");
            } catch (OutOfMemoryError e) {
                ToastUtils.showMessage(ResV6APPScan.tipsImageUnrecognized.getGlobalValue());
                EventLogger.logEvent("", "", "");
            } catch (ChecksumException e) {
                ToastUtils.showMessage(ResV6APPScan.tipsImageUnrecognized.getGlobalValue());
                EventLogger.logEvent("", "", "");
            } catch (NotFoundException e) {
                ToastUtils.showMessage(ResV6APPScan.tipsImageUnrecognized.getGlobalValue());
                EventLogger.logEvent("", "", "");
            } catch (FormatException e) {
                ToastUtils.showMessage(ResV6APPScan.tipsImageUnrecognized.getGlobalValue());
                EventLogger.logEvent("", "", "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseFullContentBinding baseBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_base_full_content);
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventLogger.logEvent("", "", "");
            }
        };
        MenuHelper.OnMenuItemClickListener onMenuItemClickListener = new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The menu holds a single item, so any index opens the gallery.
                pickImageFromGallery();
            }
        };
        ListBinding appBarBinding = StubBinding.getOrInflate(baseBinding.appbarStub, LayoutIds.toolbar_common_primary);
        appBarBinding.setClickListener(backListener);
        appBarBinding.setTitle(ResV6APPScan.title.getGlobalValue());
        MenuHelper.MenuItemData[] menuItems = {
                MenuHelper.createMenuItem(0, "", ResV6APPScan.title.getGlobalValue())
        };
        MenuHelper.showMenu(appBarBinding.toolbar, onMenuItemClickListener, menuItems);

        final BarcodeScanBinding barcodeScanBinding = StubBinding.getOrInflate(baseBinding.contentStub, LayoutIds.content_input_scan);
        barcodeView = barcodeScanBinding.barcodeView;
        barcodeScanBinding.setCameraHint(ResV6APPScan.uiContent.getGlobalValue());
        barcodeScanBinding.setStatusText(ResV6APPScan.btnPhotoflash.getGlobalValue());
        barcodeScanBinding.setScanClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap sets the binding's auto-scan flag to the inverse of its torch flag.
                barcodeScanBinding.setAutoScan(!barcodeScanBinding.isTorchOn());
            }
        });
        // The torch flag starts as whether the device reports a camera flash.
        barcodeScanBinding.setTorchOn(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 125 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            startScan();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captureManager != null) {
            // Forwarding onDestroy also sets the manager's flag that stops a late camera-error
            // dialog.
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view may consume a key first; only keys it leaves unhandled reach the
        // default handling, such as back.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, the activity is rebuilt, and onCreate then finds the permission
                // held and calls startScan.
                recreate();
            } else {
                // Scanning starts even after a denial; a camera that then fails to open is handled
                // by the capture manager's error dialog.
                startScan();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager != null) {
            // Lets the manager store its own state in the same bundle.
            captureManager.onSaveInstanceState(outState);
        }
    }

}
