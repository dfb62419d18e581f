/*
 * Shows a payment-method chooser for one in-app SKU and one subscription SKU, or skips the chooser
 * and returns a choice at once. onCreateDialog builds an AlertDialog around a RecyclerView and
 * calls populateItems. In populateItems the device and session checks come first: if either fails,
 * a result bundle with the in-app SKU is sent through finishWithActionAndExtra and the dialog is
 * dismissed. Otherwise the list gets a title row, one row per PayMethodItem and a renew row. The
 * renew row and the click listeners share one ObservableBoolean, which decides which SKU a click
 * returns.
 */
package belmevo.app.ui.user.userplan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.device.DeviceInfo;
import app.resource.keys.AppUserCenterCDialogPayMethod;
import app.databinding.DrawableIds;
import app.databinding.BR;
import app.databinding.LayoutIds;
import app.injection.AppComponent;
import app.ui.item.BindingItemAdapter;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class PayMethodDialog extends BaseDialogFragment {
    /**
     * The keys written here must match the ones populateItems reads back, and populateItems reads
     * them without a null check, so the fragment needs these arguments set.
     */
    public static Bundle newArguments(String inAppSku, String subsSku) {
        Bundle args = new Bundle();
        args.putString("IN_APP_SKU", inAppSku);
        args.putString("SUBS_SKU", subsSku);
        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder and the RecyclerView both need the activity as their context, so without one
        // the base class dialog is returned instead.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Each of the three layouts that populateItems puts into the list is registered here
        // before any items are set.
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        adapter.registerBinder(LayoutIds.item_pay_method_title, new BindingItemAdapter());
        adapter.registerBinder(LayoutIds.item_pay_method, new BindingItemAdapter());
        adapter.registerBinder(LayoutIds.item_pay_method_renew, new BindingItemAdapter());

        RecyclerView recyclerView = new RecyclerView(getActivity());
        RecyclerViews.initRecyclerView(recyclerView, adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL));

        builder.setView(recyclerView);
        // This runs before create(), so in the two early-exit branches the result is sent and
        // dismiss() is called while the dialog is still being built, and the list stays empty.
        populateItems(adapter);
        Dialog dialog = builder.create();
        // Window features have to be requested before the dialog's content is installed, which
        // happens later when it is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void populateItems(BindingRecyclerAdapter adapter) {
        // Each entry becomes one clickable row, and its first value is what a click sends as
        // METHOD; the table holds a single entry with method 5.
        PayMethodItem[] items = {
                new PayMethodItem(5, DrawableIds.oauth_google, AppUserCenterCDialogPayMethod.listPayMethodGooglePay.getGlobalValue()),
        };

        final String inAppSku = getArguments().getString("IN_APP_SKU");
        final String subsSku = getArguments().getString("SUBS_SKU");

        // The renew row is bound to this same object, and each click reads it at that moment, so
        // the SKU returned follows its value at click time; it starts as true.
        final ObservableBoolean isSubs = new ObservableBoolean(true);
        // The in-app SKU is returned with METHOD 3 without showing any rows.
        if (!DeviceInfo.isGooglePlayAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putString("SKU", inAppSku);
            bundle.putInt("METHOD", 3);
            finishWithActionAndExtra(0, bundle);
            dismiss();
        } else if (AppComponent.getInstance().getNetwork().getSession().getStatus().getCode() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("SKU", inAppSku);
            bundle.putInt("METHOD", 5);//GooglePlay
            finishWithActionAndExtra(0, bundle);
            dismiss();
        } else {
            List<ItemModel> payItems = new ArrayList<>();
            // The order title, method rows, renew row is the order in which the rows appear.
            payItems.add(new ItemModel(LayoutIds.item_pay_method_title,
                    new Pair2[]{Pair2.of(BR.title, AppUserCenterCDialogPayMethod.title.getGlobalValue())}
            ));

            for (final PayMethodItem item : items) {
                payItems.add(new ItemModel(LayoutIds.item_pay_method, new Pair2[]{
                        Pair2.of(BR.position, item.labelRes),
                        Pair2.of(BR.label, item.description),
                        Pair2.of(BR.itemClickListener, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // For example, with isSubs still true the bundle carries subsSku
                                // and method 5; after it becomes false, the same click carries
                                // inAppSku.
                                bundle.putString("SKU", isSubs.get() ? subsSku : inAppSku);
                                bundle.putInt("METHOD", item.method);
                                finishWithActionAndExtra(0, bundle);
                                dismiss();
                            }
                        })
                }));
            }

            payItems.add(new ItemModel(LayoutIds.item_pay_method_renew, new Pair2[]{
                    Pair2.of(BR.autoRenew, isSubs),
                    Pair2.of(BR.agreement, AppUserCenterCDialogPayMethod.agreement.getGlobalValue())
            }));

            adapter.setItems(payItems);
        }
    }

    /**
     * Holds the row values: method is sent as the METHOD extra, labelRes is a drawable id bound to
     * BR.position, and description is bound to BR.label.
     */
    private static class PayMethodItem {
        int method;
        int labelRes;
        String description;

        PayMethodItem(int method, int labelRes, String description) {
            this.method = method;
            this.labelRes = labelRes;
            this.description = description;
        }
    }
}
