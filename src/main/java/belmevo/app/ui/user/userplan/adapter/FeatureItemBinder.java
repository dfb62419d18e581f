/*
 * Binds one numbered feature row, so the label shows the number followed by a period and the body
 * shows HTML text looked up by the feature key. Links in that text are recolored and made
 * tappable.
 */
package belmevo.app.ui.user.userplan.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding.AppTextHelper;
import app.resource.keys.AppUserCenterEMemberInstruction;
import app.ui.databinding.TitleBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;

public class FeatureItemBinder extends BaseBinder<Pair2<Integer /*num*/, String /*featuresKey*/>, TitleBinding> {

    @Override
    protected void onBind(FieldBinder binder, Pair2<Integer, String> data, TitleBinding binding) {
        int num = data.first;
        String featuresKey = data.second;
        {
            Spannable contSpanable = (Spannable) Html.fromHtml(AppUserCenterEMemberInstruction.desc.getValue(featuresKey));
            // For num 3 the label reads "3.".
            binding.setLabel(num + ".");
            AppTextHelper.colorizeLinks(binding.getRoot().getContext(), contSpanable);
            binding.setText(contSpanable);
            // Without LinkMovementMethod the link spans are drawn but taps on them do nothing.
            binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
