/*
 * Shows an input dialog prefilled with a tracking number from the "message" argument and lets the
 * user edit it and add a memo. On confirm, the text is validated, a record for the first parsed
 * number is looked up or inserted, and the record is posted on the EventBus before the track
 * result screen opens. Every cancel path finishes the host activity, so the activity closes along
 * with the dialog. Button handlers are attached in onShow because the AlertDialog buttons exist
 * only then. A text watcher enables confirm only while the track number is non-blank and the memo
 * has at most 200 characters.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import app.resource.keys.GDialog;
import app.resource.keys.ResGTrack;
import app.resource.keys.ResGWord;
import app.resources.LayoutIds;
import app.databinding2.StyleIds;
import app.resources.ViewIds;
import app.core.ui.track.detail.TrackDependencies;
import de.greenrobot.event.EventBus;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class CopyNoDialogFragment extends DialogFragment {
    public final static String TAG = CopyNoDialogFragment.class.getName();
    /**
     * Assigned in onCreateDialog and read later by the button and text watcher callbacks.
     */
    private EditText trackNoInput;
    private EditText memoInput;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Closing the dialog also closes the host activity; the confirm and cancel buttons call
        // this method directly as well.
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press and outside taps do not dismiss, so only the two buttons close the dialog.
        setCancelable(false);
        Bundle bundle = getArguments();

        String msgTitle = ResGWord.copyTrackNoTitle.getGlobalValue();

        View layoutView = (View)
                getActivity().getLayoutInflater().inflate(LayoutIds.dialog_copy_track_no, null);
        TextView title = layoutView.findViewById(ViewIds.tv_title);
        title.setText(msgTitle);
        trackNoInput = layoutView.findViewById(ViewIds.track_no_input_layout);
        trackNoInput.setHint(ResGWord.trackNoHint.getGlobalValue());
        TextInputLayout memoInputLayout = layoutView.findViewById(ViewIds.memo_input_layout);
        memoInput = memoInputLayout.getEditText();
        memoInput.setHint(ResGWord.memoHint.getGlobalValue());

        // getArguments must return a bundle here, since it is read without a null check.
        String trackNoFromCP = bundle.getString("message");

        TrackingDALRealmManager trackingDALRealmManager = (TrackDependencies.getInstance().getTrackingDal());
        final TrackingDALModel trackingDALModel = trackingDALRealmManager.getModelByTrackNo(trackNoFromCP);
        //如果有已查询id则直接关闭对话框
        if (trackingDALModel != null) {
            // The method still goes on to build and return the dialog after this call.
            getActivity().finish();
        }

        trackNoInput.setText(trackNoFromCP);
        trackNoInput.requestFocus();

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),StyleIds.YQ_Theme_MaterialComponents_Dialog_CopyNoDialog);
        // The buttons get placeholder null listeners here; onShow replaces their click listeners,
        // so rejected input does not dismiss the dialog.
        builder.setView(layoutView)
                .setPositiveButton(GDialog.buttonOk.getGlobalValue(), null)
                .setNegativeButton(GDialog.buttonCancel.getGlobalValue(), null);

        //创建对话框
        final AlertDialog dialog = builder.create();

        //在界面show出来后才开始赋予按钮事件
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {


            @Override
            public void onShow(final DialogInterface dialog) {

                AlertDialog alertDialog = ((AlertDialog) dialog);

                // 设置确定按钮的单击事件
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        //获取输入框的内容
                        ArrayList<String> trackNos = null;
                        final String trackNo = trackNoInput.getText().toString();

                        try {
                            // parseTrackNos splits the text into numbers or throws
                            // InvalidInputException, whose type picks the toast: 0 for illegal
                            // characters, 1 for an over-long number, and any other type falls back
                            // to the illegal-character message and logs the raw text.
                            trackNos = TrackNOValidation.parseTrackNos(trackNo);
                        } catch (TrackNOValidation.InvalidInputException e) {
                            String msg;
                            switch (e.getType()) {
                                case 0:
                                    Logger.info(TAG, "文本包含非法字符");
                                    EventLogger.logEvent("单号输入页-查询异常前端", "特殊字符", "0");
                                    msg = ResGTrack.inputMsgIllegal.getGlobalValue();
                                    break;
                                case 1:
                                    EventLogger.logEvent("单号输入页-查询异常前端", "长度限制", "0");
                                    Logger.info(TAG, "单个单号长度超长");
                                    msg = ResGTrack.inputMsgCharacter.getGlobalValue();
                                    break;
                                default:
                                    msg = ResGTrack.inputMsgIllegal.getGlobalValue();
                                    Logger.warn(TAG, "异常过滤结果 文本框内容:%s", trackNo);
                                    break;
                            }

                            ToastUtils.showMessage(msg);
                            // Invalid input leaves the dialog open so the user can correct it.
                            return;

                        }

                        // An empty parse result does nothing and the dialog stays open.
                        if (trackNos.size() == 0) {
                            return;
                        }
                        //找到Model或者创建Model
                        String trackNoString = trackNos.get(0);
                        TrackingDALModel trackingDALModel = trackingDALRealmManager.getModelByTrackNo(trackNoString);
                        // A new record takes the memo as its alias, while an existing record keeps
                        // its stored alias and the memo is ignored.
                        if (trackingDALModel == null) {
                            trackingDALModel = new TrackingDALModel();
                            trackingDALRealmManager.resetModel(trackingDALModel);
                            trackingDALModel.setTrackNo(trackNoString);
                            trackingDALModel.setTrackNoAlias(memoInput.getText().toString());
                            trackingDALRealmManager.insert(new TrackingDALModel[]{trackingDALModel});
                        }
                        //先加入到数据库再发eventBus
                        List<TrackingDALModel> rst = new ArrayList<>();
                        rst.add(trackingDALModel);
                        // The record is posted as a one-element list, and only after insertion, so
                        // subscribers receive a record that already exists in the database.
                        EventBus.getDefault().post(rst);

                        //转到轨迹结果页面

                        final Intent intent = new Intent(getActivity(), TrackResultActivity.class);
                        intent.putExtra("trackNo", trackNoString);
                        getActivity().startActivity(intent);
                        // Finishes the host activity once the result page has been started.
                        onCancel(dialog);
                        // Event flag: "10" when a memo was entered, "00" otherwise; it is appended
                        // to the confirm event.
                        String trackNoAliasHasContent = "00";
                        if(!TextUtils.isEmpty(memoInput.getText().toString())){
                           trackNoAliasHasContent = "10";
                        }
                        EventLogger.logEvent("首页-单号弹窗","确认 | "+trackNoAliasHasContent);
                    }
                });
                //设置取消按钮
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogger.logEvent("首页-单号弹窗","取消");

                        onCancel(dialog);
                    }
                });


            }
        });


        // Shared by both inputs, so an edit in either field re-checks both rules.
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //检测备注字符个数  和运单输入框是否为空
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
                        memoInput.getText().toString().length() <= 200
                                && trackNoInput.getText().toString().trim().length() > 0);
            }
        };
        //设置对应的监听接口

        trackNoInput.addTextChangedListener(contentWatcher);
        memoInput.addTextChangedListener(contentWatcher);

        // Opens the soft keyboard together with the dialog, matching the focus placed on the track
        // number field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        //收起键盘
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // Only asks to hide the keyboard when the input method is active.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        super.onStop();
    }
}
