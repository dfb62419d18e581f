/*
 * Binds one numbered instruction row. The key's description is parsed as HTML and its links are
 * colored, then the text is shown after a label such as "3." with link taps enabled.
 */
package ui.member.binding.item;

import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;

import app.databinding.AppTextHelper;
import app.ui.databinding.TitleBinding;
import app.resource.keys.AppUserCenterEMemberInstruction;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import belmevo.app.fundamental.Tools.tuple.Pair2;

public class InstructionBinding extends BaseBinder<Pair2<Integer, String>, TitleBinding> {

	@Override
	protected void onBind(FieldBinder fieldBinder, Pair2<Integer, String> data, TitleBinding binding) {


		int index = data.first;
		String key = data.second;

		// The cast lets colorizeLinks change the parsed link spans in place before the text is
		// set.
		Spannable value = (Spannable) Html.fromHtml(AppUserCenterEMemberInstruction.desc.getValue(key));

		binding.setLabel(index + ".");
		AppTextHelper.colorizeLinks(binding.getRoot().getContext(), value);
		binding.setText(value);
		// Without LinkMovementMethod the links would be drawn but would not respond to taps.
		binding.textView.setMovementMethod(LinkMovementMethod.getInstance());


	}
}
