/*
 * Shows a tracking number as a barcode and a QR code, with a main scene holding small versions of
 * both and two enlarged scenes reached by tapping either image. All three scenes share the root
 * container and switch through one TransitionSet whose four transitions run together over 500 ms.
 * Glide produces the images through a loader and a decoder registered for BarcodeInput. When a
 * small image is ready, a second request renders the same input at a larger size into the enlarged
 * scene's view. The menu can save the drawn content view to the media store or share it as a PNG
 * with a text and link.
 */
package belmevo.app.ui.track.trackcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import app.databinding2.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import app.resource.keys.ResV6APPScan;
import app.core.uikit.databinding.ListBinding;
import belmevo.app.ui.track.trackcode.barcode.BarcodeInput;
import belmevo.app.ui.track.trackcode.barcode.CodeBitmapDecoder;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class QRCodeActivity extends YQActivity {
    /**
     * Root view group shared by all three scenes; its first layout pass also triggers the image
     * loads.
     */
    private ViewGroup container;

    private Scene mainScene;
    private Scene barcodeScene;
    private Scene qrcodeScene;
    private ImageView qrcodeImageView;
    private ImageView barcodeImageView;
    private ImageView mainBarcodeImage;
    private ImageView mainQrcodeImage;
    /**
     * Holds the TransitionSet built in onCreate, which every TransitionManager.go call uses.
     */
    private Transition transitionManager;
    /**
     * Set in setupMainScreen; both screenshot methods draw this view, so they depend on it having
     * been measured.
     */
    private View contentView;

    /**
     * Replaced in onCreate by the intent's trackNo extra before any view or image uses it.
     */
    private String trackNo = "123456789012345";

    /**
     * Consulted only on API 28 and below, from the save menu item.
     */
    private boolean needsStoragePermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission
                (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Renders contentView at its measured size into an ARGB_8888 bitmap and inserts it into the
     * shared image store. It returns the content URI string, or null when the insert fails, which
     * the caller's isEmpty check treats as no success.
     */
    private String saveScreenshot() {
        EventLogger.logEvent("结果页-单号操作", "");
        Bitmap bitmap = Bitmap.createBitmap(contentView.getMeasuredWidth(), contentView.getMeasuredHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Lays the view out again at its current bounds so draw works from a settled layout.
        contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        contentView.draw(c);
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        // The bitmap is not needed once insertImage returns, so its pixel memory is released.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return uri;
    }

    private void setupMainScreen() {
        ViewGroup screenRoot = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_main_screen, container, false);
        contentView = screenRoot.findViewById(ViewIds.content_view);
        // Binds the included app bar layout; the cast expects the include's generated binding to
        // be a ListBinding.
        ListBinding appBarBinding = (ListBinding) androidx.databinding.DataBindingUtil.bind(screenRoot.findViewById(ViewIds.app_bar_include));
        if (appBarBinding == null) {
            return;
        }
        appBarBinding.setTitle(ResGWord.otherQrcode.getGlobalValue() + "/" + ResGWord.otherBarcode.getGlobalValue());
        // The ids 0 and 1 handled here are the ids passed to createMenuItem below; any other id is
        // ignored.
        MenuHelper.showMenu(appBarBinding.toolbar, new MenuHelper.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        switch (id) {
                            case 0:
                                // On API 28 and below, writing to shared storage needs
                                // WRITE_EXTERNAL_STORAGE. The save therefore waits for the
                                // permission dialog, whose result reaches
                                // onRequestPermissionsResult with request code 111. Newer versions
                                // save right away.
                                if (Build.VERSION.SDK_INT <= 28 && needsStoragePermission()) {
                                    androidx.core.app.ActivityCompat.requestPermissions
                                            (QRCodeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                                } else if (!TextUtils.isEmpty(saveScreenshot())) {
                                    ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
                                }
                                break;

                            case 1:
                                shareScreenshot();
                                break;

                            default:
                                break;
                        }
                    }
                }
                , MenuHelper.createMenuItem(0, "", ResGWord.otherSave.getGlobalValue())
                , MenuHelper.createMenuItem(1, "", ResGNavigation.topShare.getGlobalValue())
        );
        // The app bar's click listener closes the activity.
        appBarBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mainBarcodeImage = (ImageView) screenRoot.findViewById(ViewIds.barcode_image);
        TextView rawStringView = (TextView) screenRoot.findViewById(ViewIds.raw_string);
        mainQrcodeImage = (ImageView) screenRoot.findViewById(ViewIds.qrcode_image);
        rawStringView.setText(trackNo);

        // Wrapping the inflated root in a Scene lets TransitionManager swap it into container.
        mainScene = new Scene(container, screenRoot);
        // barcodeScene is built later in onCreate, but it exists before any tap can reach this
        // listener.
        mainBarcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.go(barcodeScene, transitionManager);
            }
        });

        mainQrcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.go(qrcodeScene, transitionManager);
            }
        });

        // Entered directly, without a transition, so the main scene is the first content of
        // container.
        mainScene.enter();
    }

    private void setupBarcodeScreen() {
        ViewGroup barcodeScreenRoot = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_barcode_screen, container, false);
        barcodeImageView = (ImageView) barcodeScreenRoot.findViewById(ViewIds.barcode_image);
        TextView rawStringView = (TextView) barcodeScreenRoot.findViewById(ViewIds.raw_string);
        rawStringView.setText(trackNo);

        barcodeScene = new Scene(container, barcodeScreenRoot);
        // Tapping the enlarged image returns to the main scene, so navigation only goes from main
        // to a detail scene and back.
        barcodeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.go(mainScene, transitionManager);
            }
        });
    }

    private void setupQrcodeScreen() {
        ViewGroup qrcodeScreenRoot = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_qrcode_screen, container, false);
        qrcodeImageView = (ImageView) qrcodeScreenRoot.findViewById(ViewIds.qrcode_image);

        qrcodeScene = new Scene(container, qrcodeScreenRoot);

        qrcodeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.go(mainScene, transitionManager);
            }
        });
    }

    /**
     * Draws contentView the same way as saveScreenshot and writes it as a PNG to share.png in the
     * cache directory. It then opens a chooser whose intent carries the image URI and a text built
     * from a description plus a link containing the track number.
     */
    public void shareScreenshot() {
        EventLogger.logEvent("结果页-单号操作", "");
        Bitmap bitmap = Bitmap.createBitmap(contentView.getMeasuredWidth(), contentView.getMeasuredHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        contentView.draw(c);
        String desc = ResV6APP.ogDesc.getGlobalValue();
        String url = "https://www.parcels.example/?nums=" + trackNo;
        String actionDecs = desc + "  \n" + url;

        try {

            // The fixed file name means each share overwrites the previous image.
            String shareImgPath = getCacheDir().getPath() + "/share.png";
            File shareFile = new File(shareImgPath);
            FileOutputStream out = new FileOutputStream(shareFile);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            shareFile.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, actionDecs);
            // FileProvider can only build this URI if the authority matches a provider declared
            // for the app and the cache directory is among its configured paths.
            Uri imageUri = FileProvider.getUriForFile(this, "belmevo.app.provider", shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooserIntent = Intent.createChooser(intent, "");
            // Resolving the chooser intent lists the activities that can handle it.
            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

            // Every possible share target gets access to the shared image
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("QRCodeActivity", "", e);
        }
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers BarcodeInput with Glide. UnitModelLoader passes the model through unchanged as
        // data, and CodeBitmapDecoder turns that data into a Bitmap, so load(BarcodeInput)
        // resolves to an image.
        Registry registry = com.bumptech.glide.Glide.get(this).getRegistry();
        registry.append(BarcodeInput.class, BarcodeInput.class, UnitModelLoader.Factory.getInstance());
        registry.append(BarcodeInput.class, Bitmap.class, new CodeBitmapDecoder());
        setContentView(LayoutIds.activity_code);
        // getStringExtra returns null when the extra is absent, so the default value is replaced
        // in every case.
        trackNo = getIntent().getStringExtra("trackNo");
        container = (ViewGroup) findViewById(ViewIds.root_view);
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeClipBounds());
        transitionSet.addTransition(new ChangeImageTransform());
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new ChangeTransform());
        transitionSet.setDuration(500L);
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so all four transitions run at the same
        // time.
        transitionSet.setOrdering(0);
        transitionManager = transitionSet;
        // The main screen goes first because it sets contentView and enters the initial scene; the
        // other two methods only build their scenes.
        setupMainScreen();
        setupBarcodeScreen();
        setupQrcodeScreen();

        // The sizes depend on the container's measured width, which is known only after the first
        // layout pass.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the images are requested on the first layout only.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int qrcodeWidth, barcodeWidth, barcodeHeight, qrcodeLoadingSize, barcodeLoadingWidth, barcodeLoadingHeight;
                // Phones size the images from the container width, while tablets use fixed dp
                // sizes. For example, with a 1080 px container and dpToPx(16) returning 48,
                // barcodeWidth = 1080 − 96 = 984 px and qrcodeLoadingSize = 1080 − 2 × 144 = 792
                // px.
                if (!DeviceInfo.isTablet()) {
                    int imageContainerWidth = container.getMeasuredWidth();
                    barcodeWidth = imageContainerWidth - ResourceUtils.dpToPx(16) * 2;
                    barcodeHeight = ResourceUtils.dpToPx(100);
                    qrcodeWidth = ResourceUtils.dpToPx(240);
                    barcodeLoadingWidth = ResourceUtils.dpToPx(224);
                    barcodeLoadingHeight = ResourceUtils.dpToPx(100);
                    qrcodeLoadingSize = imageContainerWidth - ResourceUtils.dpToPx(48) * 2;
                } else {
                    barcodeWidth = ResourceUtils.dpToPx(392);
                    barcodeHeight = ResourceUtils.dpToPx(100);
                    qrcodeWidth = ResourceUtils.dpToPx(360);
                    barcodeLoadingWidth = ResourceUtils.dpToPx(480);
                    barcodeLoadingHeight = ResourceUtils.dpToPx(200);
                    qrcodeLoadingSize = ResourceUtils.dpToPx(360);
                }
                // Both inputs carry the same track number and differ only in the boolean flag
                // handed to the decoder.
                final BarcodeInput barcodeInput = new BarcodeInput(trackNo, true);
                final BarcodeInput qrcodeInput = new BarcodeInput(trackNo, false);
                // override with a single value requests a square of qrcodeWidth on each side, and
                // dontTransform stops Glide from cropping or scaling the decoded bitmap to fit the
                // view.
                Glide.with(QRCodeActivity.this)
                        .load(barcodeInput)
                        .apply(new RequestOptions().override(qrcodeWidth).error(DrawableIds.error_state_image).dontTransform())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean firstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Glide.with(QRCodeActivity.this)
                                        .load(barcodeInput)
                                        .apply(new RequestOptions().override(qrcodeLoadingSize).placeholder(DrawableIds.loading_state_image).error(DrawableIds.error_state_image).dontTransform())
                                        .into(qrcodeImageView);
                                // Returning false lets Glide still deliver the drawable to
                                // mainQrcodeImage.
                                return false;
                            }
                        })
                        .into(mainQrcodeImage);

                Glide.with(QRCodeActivity.this)
                        .load(qrcodeInput)
                        .apply(new RequestOptions().override(barcodeWidth, barcodeHeight).placeholder(DrawableIds.loading_state_image).error(DrawableIds.error_state_image).dontTransform())
                        .transition(new DrawableTransitionOptions().crossFade(500))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean firstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Same chaining as above: the enlarged view gets a
                                // barcodeLoadingWidth by barcodeLoadingHeight image only after the
                                // main barcode image is ready.
                                Glide.with(QRCodeActivity.this)
                                        .load(qrcodeInput)
                                        .apply(new RequestOptions().override(barcodeLoadingWidth, barcodeLoadingHeight).placeholder(DrawableIds.loading_state_image).error(DrawableIds.error_state_image).dontTransform())
                                        .into(barcodeImageView);
                                return false;
                            }
                        })
                        .into(mainBarcodeImage);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 111 is the request code sent from the save menu item.
        if (requestCode == 111) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                saveScreenshot();
            } else {

                // A denied or cancelled request shows a message instead of saving.
                ToastUtils.showMessage(ResV6APPScan.dlgContentTitle.getGlobalValue());
            }
        }
    }
}
