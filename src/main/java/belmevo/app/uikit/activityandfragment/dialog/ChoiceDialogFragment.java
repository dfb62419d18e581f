/*
 * Single-choice list dialog. onCreateDialog maps the ChoiceItem list into index-aligned label and
 * id lists and preselects the row matching CHECKED_ITEM_ID. It keeps the chosen id in result,
 * which is sent as EXTRA with action 1. That happens on tapping a row when there is no positive
 * text, or on the positive button otherwise. The negative button reports action 2. Missing or
 * empty data falls back to the plain DialogFragment dialog.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.CollectionUtils2;

/**
 * 列表单选内容的对话框
 */

public class ChoiceDialogFragment extends BaseDialogFragment {


    /**
     * Holds the id of the checked row under RESULT; starts with the preselected row.
     */
    private Bundle result;

    /**
     * 构造一个用于提供所有参数的Bundle
     * @param title 对话框标题
     * @param choiceItemList 内容id和label的列表
     * @param checkedItemId 指定哪一项为选中状态
     */
    public static Bundle createArguments(String title, List<ChoiceItem> choiceItemList, int checkedItemId, String positiveText, String negativeText, boolean cancelable){
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putBoolean("CANCELABLE", cancelable);
        // ChoiceItem is Parcelable, so the list is copied into an ArrayList of Parcelable for
        // putParcelableArrayList.
        bundle.putParcelableArrayList("CHOICE_ITEMS", new ArrayList<Parcelable>(choiceItemList));
        bundle.putInt("CHECKED_ITEM_ID", checkedItemId);
        bundle.putString("POSITIVE_TEXT", positiveText);
        bundle.putString("NEGATIVE_TEXT", negativeText);
        return bundle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 从arguments中获取数据，若获取出错则返回默认的对话框
        if(getArguments() == null || getContext() == null){
            return super.onCreateDialog(savedInstanceState);
        }
        ArrayList<ChoiceItem> choiceItemList = getArguments().getParcelableArrayList("CHOICE_ITEMS");
        if (choiceItemList == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        List<String> labels = CollectionUtils2.map(choiceItemList, new CollectionUtils2.Converter<ChoiceItem, String>() {
            @Override
            public String convert(ChoiceItem item) {
                // Null items keep their position, with an empty label here and id 0 below, so
                // labels and ids stay index-aligned with the source list.
                return item == null ? "" : item.label;
            }
        });
        final List<Integer> ids = CollectionUtils2.map(choiceItemList, new CollectionUtils2.Converter<ChoiceItem, Integer>() {
            @Override
            public Integer convert(ChoiceItem item) {
                return item == null ? 0 : item.id;
            }
        });
        // An absent CHECKED_ITEM_ID reads as 0.
        int checkedId = getArguments().getInt("CHECKED_ITEM_ID");
        boolean cancelable = getArguments().getBoolean("CANCELABLE");
        final String positiveText = getArguments().getString("POSITIVE_TEXT");
        // Both lists must be non-empty and of equal length, because a row index is used to look up
        // its id.
        if (CollectionUtils.isEmpty(labels) || CollectionUtils.isEmpty(ids) || ids.size() != labels.size()) {
            return super.onCreateDialog(savedInstanceState);
        }
        result = new Bundle();
        // Unknown checked ids fall back to the first row. With ids [5, 7, 9], checkedId 7 gives
        // index 1 and stores 7; checkedId 4 gives indexOf -1, max turns it into 0, and 5 is
        // stored.
        result.putInt("RESULT", ids.get(Math.max(0, ids.indexOf(checkedId))));
        // Applied to the fragment as well as the builder, because the DialogFragment's own
        // cancelable flag governs whether its dialog can be cancelled.
        setCancelable(cancelable);
        // 构建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        return builder
                .setTitle(getArguments().getString("TITLE"))
                .setCancelable(cancelable)
                // 列表（id以及列表内容）
                .setSingleChoiceItems(labels.toArray(new String[0]), Math.max(0, ids.indexOf(checkedId)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (result == null){
                            result = new Bundle();
                        }
                        // which is the row index, turned back into the caller's id through the
                        // aligned ids list.
                        result.putInt("RESULT", ids.get(which));
                        // Without positive text there is no confirm step, so a tap on a row
                        // finishes at once. Otherwise the tap only updates the selection until the
                        // positive button is pressed.
                        if (TextUtils.isEmpty(positiveText)) {
                            finishWithActionAndExtra(1, result);
                            dialog.dismiss();
                        }
                    }
                })
                // 确定按钮
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Sends the id result holds, which is still the preselected one if the
                        // user never tapped a row.
                        finishWithActionAndExtra(1, result);
                        dialog.dismiss();
                    }
                })
                // 取消按钮
                .setNegativeButton(getArguments().getString("NEGATIVE_TEXT"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finishWithAction(2);
                    }
                })
                .create();
    }

    /**
     *用于作为列表内容的类
     */
    public static class ChoiceItem implements Parcelable {
        int id;
        String label;

        public ChoiceItem(int id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order id then label; the Parcel constructor must read them back in
            // that same order.
            dest.writeInt(id);
            dest.writeString(label);
        }

        ChoiceItem(Parcel source) {
            this.id = source.readInt();
            this.label = source.readString();
        }

        public static final Parcelable.Creator<ChoiceItem> CREATOR = new Creator<ChoiceItem>() {
            @Override
            public ChoiceItem createFromParcel(Parcel source) {
                return new ChoiceItem(source);
            }

            @Override
            public ChoiceItem[] newArray(int size) {
                return new ChoiceItem[size];
            }
        };
    }
}
