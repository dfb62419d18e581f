/*
 * Shows a captcha challenge when a tracking query needs one, and reruns the query once the answer
 * is accepted. The CaptchaManager created in onCreateDialog owns the network work: onResume asks
 * it for an image, its image callback updates the picture, and the positive button or the
 * keyboard's done action submit the typed text. Its validation callback then restarts tracking for
 * the track numbers in the arguments and finishes the host activity, or requests a fresh image on
 * a wrong answer. Requests are cancelled when state is saved, on destroy and on cancel.
 */
package app.dialog.captcha;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.ui.track.detail.TrackDependencies;
import app.tracking.util.log.Logger;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGTrackResult;
import app.resource.keys.ResGTrackRet;
import app.databinding.ColorRes;
import app.databinding2.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.captcha.CaptchaImageCallback;
import belmevo.app.commonbusinesslayer.captcha.CaptchaManager;
import belmevo.app.commonbusinesslayer.captcha.CaptchaValidationCallback;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.utils.ToastUtils;

/**
 * 验证码对话框 在查询时出现
 */
public class CaptchaDialog extends DialogFragment {
    /**
     * Created anew in every onCreateDialog; onResume, onSaveInstanceState and onDestroy use it
     * without a null check, so onCreateDialog must have run first.
     */
    private CaptchaManager captchaController;


    /**
     * Read from the CaptchaTrackNoList argument and used only after a successful validation.
     */
    private List<String> trackNumbers; // 触发验证码操作的单个或多个运单号
    private TextView tipsView;
    private TextView pinChangeView; // 点击刷新验证码文本域
    private ImageView pinImageView;
    private View changePinLayout;
    private TextInputLayout inputLayout;

    @Override
    public void onCancel(DialogInterface dialog) {
        // 关闭软键盘
        View view = getActivity().getCurrentFocus();
        // The keyboard is hidden only when a view in the activity holds focus and the input method
        // reports it is active.
        if(view != null) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm.isActive())
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onCancel(dialog);
        // Cancelling also finishes the host activity, so the query that needed the captcha is not
        // retried.
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        this.setCancelable(false);

        // Must be present: the success branch iterates it without a null check.
        trackNumbers = getArguments().getStringArrayList("CaptchaTrackNoList");

        final TrackDependencies container = TrackDependencies.getInstance();

        captchaController = new CaptchaManager(container.getVolleyController(), container.getCaptchaConfiguration());


        // Inflated with a null parent because the AlertDialog builder attaches it through setView.
        View rootView = getActivity().getLayoutInflater().inflate(LayoutIds.fragment_captcha_dialog, null);
        // root是dialog内容主布局


        tipsView = (TextView) rootView.findViewById(ViewIds.tv_tips);
        pinChangeView = (TextView) rootView.findViewById(ViewIds.tv_pin_change);
        pinImageView = (ImageView) rootView.findViewById(ViewIds.iv_pin);
        inputLayout = (TextInputLayout) rootView.findViewById(ViewIds.text_input_layout);
        inputLayout.setHintEnabled(false);
        inputLayout.setErrorEnabled(false);

        changePinLayout = rootView.findViewById(ViewIds.ll_change_pin);


        tipsView.setText(ResGTrackRet.desc.getValue("-8"));
        pinChangeView.setText(ResGTrackResult.captchaReload.getGlobalValue());


        captchaController.setImageListener(new CaptchaImageCallback() {
            @Override
            public void onImageReceived(Bitmap bitmap) {
                // The callback can arrive after the fragment is detached; returning early avoids
                // touching views or getResources without an attached activity.
                if(getActivity() == null || !isAdded())
                    return;
                // A null bitmap means the image could not be loaded: the error image is shown, and
                // the reload label becomes an error-colored network message until a later image
                // arrives.
                if(bitmap == null) {
                    pinImageView.setImageResource(DrawableIds.error_state_image);
                    pinChangeView.setText(GErrorOther.networkOther.getGlobalValue()); // 点击刷新改为错误提示
                    pinChangeView.setTextColor(getResources().getColor(ColorRes.color_error));
                } else {
                    pinImageView.setImageBitmap(bitmap);
                    pinChangeView.setText(ResGTrackResult.captchaReload.getGlobalValue()); // 点击刷新显示
                    pinChangeView.setTextColor(getResources().getColor(ColorRes.text_color_secondary));
                }
            }
        });

        changePinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(!captchaController.isRequestRunning()) { // 有请求正在进行则不进行操作
                    // The loading image goes up before the request so that the callback later
                    // replaces it with the result or the error image.
                    pinImageView.setImageResource(DrawableIds.loading_state_image);
                    captchaController.requestImage();
                }
            }
        });

        inputLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action submits. The answer is uppercased with the English locale
                // and trimmed, so " ab3x " is sent as "AB3X". Returning true consumes the action.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    captchaController.validate(inputLayout.getEditText().getText().toString().toUpperCase(Locale.ENGLISH).trim());
                    return true;
                }
                return false;
            }
        });

        // 关闭输入法的联想建议
        inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        // 通过AlertDialog为Dialog赋予内容
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Androids 的Dialog在点击positive时dialog也会关闭，这不符合这里的验证需求，需要特殊处理
        builder.setView(rootView).
                setNegativeButton(GDialog.buttonCancel.getGlobalValue(), null)
                .setPositiveButton(GDialog.buttonOk.getGlobalValue(), null);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 特殊处理positive按钮的点击事件，实现按下时不让dialog自动关闭
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog_) {
                // The buttons exist only once the dialog is shown, so their listeners are replaced
                // here; a listener set directly on the Button does not dismiss the dialog, which
                // lets a wrong answer keep it open.
                Button mPositiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                mPositiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(!captchaController.isRequestRunning()) { // 有请求正在进行则不进行操作
                            captchaController.validate(inputLayout.getEditText().getText().toString().toUpperCase(Locale.ENGLISH).trim()); // 提交验证码
                        }
                    }
                });

                Button mCancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                mCancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        captchaController.cancelRequests(); // 取消所有验证码请求
                        // Cancel ends the host activity instead of only dismissing the dialog.
                        getActivity().finish();
                    }
                });
            }
        });
        captchaController.setValidationListener(new CaptchaValidationCallback(){
            @Override
            public void onValidationResult(int statusCode) {
                // Any other status code falls through the switch and changes nothing.
                switch(statusCode)
                {
                    case 1: // 验证结果正确
                        ProxyQueryManager proxyQueryManager = container.getProxyQueryManager();
                        TrackingDALRealmManager realmManager = container.getTrackingDal();
                        List<TrackingDALModel> queryEntities = new ArrayList<TrackingDALModel>();
                        // Each track number is looked up in the local tracking store. Numbers
                        // without a stored model are logged and left out, so if none are found the
                        // tracking call receives an empty list.
                        for(String trackNo : trackNumbers) {
                            TrackingDALModel entity = realmManager.getModelByTrackNo(trackNo);
                            if(entity != null) {
                                queryEntities.add(entity);
                            } else {
                                Logger.info("特殊事件", "验证码回来后查找不到返回的单号");
                            }
                        }
                        proxyQueryManager.startTrackingModels(queryEntities); // 验证完成，重新进行查询
                        getActivity().finish();
                        return;
                    case -1: // 验证结果错误，重新提交，
                        if(getActivity() == null || !isAdded()) // 未正常呈现时不再动态修改UI
                            return;
                        // A wrong answer fetches a new image, shows the error under the field and
                        // clears the typed text so the user retries against the new image.
                        captchaController.requestImage();
                        pinImageView.setImageResource(DrawableIds.loading_state_image);
                        inputLayout.setError(ResGTrackResult.captchaError.getGlobalValue());
                        inputLayout.getEditText().setText("");// 清空输入的内容
                        return;
                    case -2: // 网络问题
                        // A network failure only shows a toast; the image and the typed text stay
                        // as they were.
                        ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                        return;

                }
            }
        });
        // The keyboard is shown as soon as the dialog window opens, so the user can type right
        // away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captchaController.cancelRequests(); // 取消所有验证码请求
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateDialog requests no image, so the first one is fetched here. Because this runs on
        // every return to the foreground, a new image replaces the old one each time no request is
        // pending.
        if(!captchaController.isRequestRunning()) { // 有请求正在进行则不进行操作
            pinImageView.setImageResource(DrawableIds.loading_state_image);
            captchaController.requestImage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 如果在保存实例状态前解除绑定则会报错
        captchaController.cancelRequests(); // 取消所有验证码请求
        super.onSaveInstanceState(outState);
    }
}
