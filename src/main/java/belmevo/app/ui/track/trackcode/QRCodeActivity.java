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

import e.q.Scene;
import e.q.Transition;
import e.q.TransitionManager;
import e.q.TransitionSet;
import e.q.e_2;
import e.q.f_2;
import e.q.g_2;
import e.q.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import core.app.fundamental.device.DeviceInfo;
import core.app.fundamental.log.EventLogger;
import core.app.fundamental.log.Logger;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import app.resource.keys.ResV6APPScan;
import core.app.uikit.databinding.AppBarBinding;
import belmevo.app.ui.track.trackcode.barcode.BarcodeInput;
import belmevo.app.ui.track.trackcode.barcode.CodeBitmapDecoder;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class QRCodeActivity extends YQActivity {
    private ViewGroup container;

    private Scene mainScene;
    private Scene barcodeScene;
    private Scene qrcodeScene;
    private ImageView qrcodeImageView;
    private ImageView barcodeImageView;
    private ImageView mainBarcodeImage;
    private ImageView mainQrcodeImage;
    private Transition transitionManager;
    private View contentView;

    private String trackNo = "123456789012345";

    private boolean needsStoragePermission() {
        return androidx.core.content.a.a
                (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    private String saveScreenshot() {
        EventLogger.logEvent("结果页-单号操作", "");
        Bitmap bitmap = Bitmap.createBitmap(contentView.getMeasuredWidth(), contentView.getMeasuredHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        contentView.draw(c);
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return uri;
    }

    private void setupMainScreen() {
        ViewGroup screenRoot = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_main_screen, container, false);
        contentView = screenRoot.findViewById(ViewIds.content_view);
        AppBarBinding appBarBinding = (AppBarBinding) androidx.databinding.g_2.a(screenRoot.findViewById(ViewIds.app_bar_include));
        if (appBarBinding == null) {
            return;
        }
        appBarBinding.setTitle(ResGWord.otherQrcode.getGlobalValue() + "/" + ResGWord.otherBarcode.getGlobalValue());
        MenuHelper.showMenu(appBarBinding.toolbar.menuButton, new MenuHelper.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        switch (id) {
                            case 0:
                                if (Build.VERSION.SDK_INT <= 28 && needsStoragePermission()) {
                                    androidx.core.app.a.q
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
        appBarBinding.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mainBarcodeImage = (ImageView) screenRoot.findViewById(ViewIds.barcode_image);
        TextView rawStringView = (TextView) screenRoot.findViewById(ViewIds.raw_string);
        mainQrcodeImage = (ImageView) screenRoot.findViewById(ViewIds.qrcode_image);
        rawStringView.setText(trackNo);

        mainScene = new Scene(container, screenRoot);
        mainBarcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.d(barcodeScene, transitionManager);
            }
        });

        mainQrcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.d(qrcodeScene, transitionManager);
            }
        });

        mainScene.a();
    }

    private void setupBarcodeScreen() {
        ViewGroup barcodeScreenRoot = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_barcode_screen, container, false);
        barcodeImageView = (ImageView) barcodeScreenRoot.findViewById(ViewIds.barcode_image);
        TextView rawStringView = (TextView) barcodeScreenRoot.findViewById(ViewIds.raw_string);
        rawStringView.setText(trackNo);

        barcodeScene = new Scene(container, barcodeScreenRoot);
        barcodeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.d(mainScene, transitionManager);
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
                TransitionManager.d(mainScene, transitionManager);
            }
        });
    }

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

            String shareImgPath = getCacheDir().getPath() + "/share.png";
            File shareFile = new File(shareImgPath);
            FileOutputStream out = new FileOutputStream(shareFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            shareFile.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, actionDecs);
            Uri imageUri = FileProvider.e(this, "belmevo.app.provider", shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooserIntent = Intent.createChooser(intent, "");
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
        Registry registry = com.bumptech.glide.Glide.c(this).j();
        registry.o(BarcodeInput.class, BarcodeInput.class, UnitModelLoader.Factory.b());
        registry.c(BarcodeInput.class, Bitmap.class, new CodeBitmapDecoder());
        setContentView(LayoutIds.activity_code);
        trackNo = getIntent().getStringExtra("trackNo");
        container = (ViewGroup) findViewById(ViewIds.root_view);
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.f(new f_2());
        transitionSet.f(new g_2());
        transitionSet.f(new e_2());
        transitionSet.f(new h_2());
        transitionSet.p(500L);
        transitionSet.r(0);
        transitionManager = transitionSet;
        setupMainScreen();
        setupBarcodeScreen();
        setupQrcodeScreen();

        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int qrcodeWidth, barcodeWidth, barcodeHeight, qrcodeLoadingSize, barcodeLoadingWidth, barcodeLoadingHeight;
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
                final BarcodeInput barcodeInput = new BarcodeInput(trackNo, true);
                final BarcodeInput qrcodeInput = new BarcodeInput(trackNo, false);
                Glide.v(QRCodeActivity.this)
                        .s(barcodeInput)
                        .a(new RequestOptions().S(qrcodeWidth).h(DrawableIds.error_state_image).f())
                        .x0(new RequestListener<Drawable>() {
                            @Override
                            public boolean d(GlideException e, Object model, Target<Drawable> target, boolean firstResource) {
                                return false;
                            }

                            @Override
                            public boolean f(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Glide.v(QRCodeActivity.this)
                                        .s(barcodeInput)
                                        .a(new RequestOptions().S(qrcodeLoadingSize).U(DrawableIds.loading_state_image).h(DrawableIds.error_state_image).f())
                                        .v0(qrcodeImageView);
                                return false;
                            }
                        })
                        .v0(mainQrcodeImage);

                Glide.v(QRCodeActivity.this)
                        .s(qrcodeInput)
                        .a(new RequestOptions().T(barcodeWidth, barcodeHeight).U(DrawableIds.loading_state_image).h(DrawableIds.error_state_image).f())
                        .H0(new DrawableTransitionOptions().e(500))
                        .x0(new RequestListener<Drawable>() {
                            @Override
                            public boolean d(GlideException e, Object model, Target<Drawable> target, boolean firstResource) {
                                return false;
                            }

                            @Override
                            public boolean f(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Glide.v(QRCodeActivity.this)
                                        .s(qrcodeInput)
                                        .a(new RequestOptions().T(barcodeLoadingWidth, barcodeLoadingHeight).U(DrawableIds.loading_state_image).h(DrawableIds.error_state_image).f())
                                        .v0(barcodeImageView);
                                return false;
                            }
                        })
                        .v0(mainBarcodeImage);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                saveScreenshot();
            } else {

                ToastUtils.showMessage(ResV6APPScan.dlgContentTitle.getGlobalValue());
            }
        }
    }
}
