/*
 * Fills the go-to-link layout from the view model. Each change of the status field rebuilds the
 * coloured code line and picks the label text and the error flag. The background is set once, on
 * the first bind.
 */
package belmevo.app.ui.deal.page.gotolink.binder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.core.common.list.LoadState;
import app.databinding.ColorRes;
import app.deal.databinding.DealGoToLinkBinding;
import app.resource.KeyField;
import app.resource.keys.V7AppDealsPUrlRedirect;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import belmevo.app.ui.deal.page.gotolink.viewmodel.DealsGoToLinkViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class DealsGoToLinkBinder extends BaseBinder<DealsGoToLinkViewModel, DealGoToLinkBinding> {

    /**
     * An empty or null code gives an empty span with no prefix. Otherwise the colour runs from the
     * end of the prefix to the end of the text. For example, prefix "Code:" and code "AB12" give
     * "Code:\t\tAB12", 11 chars, coloured from 5 to 11, which covers the tabs and the code.
     */
    private SpannableString buildCodeSpan(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            return new SpannableString("");
        }
        String codePrefix = KeyField.KEY.getValue("code:");
        if (codePrefix == null) {
            codePrefix = "";
        }
        SpannableString span = new SpannableString(codePrefix + "\t\t" + code);
        int color = ResourceUtils.getContextColor(context, ColorRes.color_secondary);
        span.setSpan(new ForegroundColorSpan(color), codePrefix.length(), span.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    protected void onBind(FieldBinder f, final DealsGoToLinkViewModel viewModel, final DealGoToLinkBinding binding) {

        f.bindOneField(viewModel.statusField, new FieldBinder.Mapper1<LoadState>() {
            @Override
            public FieldBinder[] call(LoadState state) {
                // This runs before the null check, so the code line is refreshed even when the
                // state is null.
                binding.setStyledText(buildCodeSpan(binding.getRoot().getContext(), viewModel.linkCode));
                if (state == null) {
                    return new FieldBinder[0];
                }
                // Code 2 raises the flag and shows the error label. Any other code clears the flag
                // and shows the copy-code label if a link code exists, or the normal label if not.
                switch (state.getCode()) {
                    case 2: {
                        binding.setFlag(Boolean.TRUE);
                        binding.setText(V7AppDealsPUrlRedirect.errorLabel.getGlobalValue());
                        break;
                    }
                    default:
                        binding.setFlag(Boolean.FALSE);
                        binding.setText(!TextUtils.isEmpty(viewModel.linkCode) ?
                                V7AppDealsPUrlRedirect.copyCodeLabel.getGlobalValue() : V7AppDealsPUrlRedirect.normalLabel.getGlobalValue());
                }
                return new FieldBinder[0];
            }
        });
    }

    @Override
    protected void onFirstBind(DealGoToLinkBinding binding) {
        super.onFirstBind(binding);
        // This is done once here rather than in the status mapper, so status changes never reset
        // the background.
        binding.getRoot().setBackgroundResource(ColorRes.color_surface_24dp);
    }
}
