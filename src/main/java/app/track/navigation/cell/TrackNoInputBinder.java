/*
 * Binds a TrackInputModel to the track number input layout: fixed hint, title and length, the
 * track number, and a category chip that follows the model's carrier code. Tapping an empty chip,
 * or the clear control, raises NavigationCommand 10004, which TrackNavigator opens as the category
 * picker; tapping a filled chip resets the code to null. The first bind also installs a filter on
 * the edit field that rejects line breaks.
 */
package app.track.navigation.cell;

import android.text.InputFilter;
import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResBuyerProductCategory;
import app.resource.keys.ResGWord;
import app.track.display.TrackDisplayHelper;
import app.ui.databinding.TrackNoInputBinding;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.input.CharFilter;

public class TrackNoInputBinder extends BaseBinder<TrackNoInputBinder.TrackInputModel, TrackNoInputBinding> {
    /**
     * Click listeners act on this constructor-supplied model rather than on the model passed to
     * onBind.
     */
    private TrackInputModel model;

    public TrackNoInputBinder(TrackInputModel model) {
        this.model = model;
    }

    @Override
    protected void onBind(FieldBinder binder, final TrackInputModel model, final TrackNoInputBinding binding) {
        // 设置提示、标题、最大长度和运单号
        binding.setHintText(ResBuyer.gMasterCategory.getGlobalValue());
        binding.setTitleText(ResGWord.otherCommonlyUsed.getGlobalValue());
        // Caps the track number field at 200 characters.
        binding.setMaxLength(200);
        binding.setTrackNo(model.getTrackNoText());
        binding.setClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackNoInputBinder.this.model.getUiEvent().set(new NavigationCommand(10004));
            }
        });

        //绑定类型显示图标和text
        binder.bindOneField(model.getCarrierCode(), new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(final Integer category) {
                // The name is looked up by the category's decimal text, and null leaves the chip
                // without a name.
                binding.setCarrierName(category == null ? null : ResBuyerProductCategory.name.getValue(String.valueOf(category)));
                binding.setCarrierIcon(TrackDisplayHelper.getCategoryIcon(category));
                binding.setCarrierClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty chip opens the picker; a set chip clears itself, and clearing
                        // triggers this mapper again with null.
                        if (category == null) {
                            TrackNoInputBinder.this.model.getUiEvent().set(new NavigationCommand(10004));
                        } else {
                            TrackNoInputBinder.this.model.getCarrierCode().set(null);
                        }
                    }
                });
                // No nested binders depend on this field.
                return new FieldBinder[0];
            }
        });
    }

    @Override
    protected void onFirstBind(TrackNoInputBinding binding) {
        //过滤回车的输入
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CharFilter() {
            @Override
            public boolean accept(char ch) {
                // Carriage return and line feed are rejected so the track number stays on one
                // line.
                return ch != '\r' && ch != '\n';
            }
        };
        binding.trackNoEdit.setFilters(filters);
    }


    /**
     * 定义一个自己的InputModel
     */
    public interface TrackInputModel {
        YQObservableString getTrackNoText();

        YQObservableInt getCarrierCode();

        SingleUIEvent<NavigationCommand> getUiEvent();

    }
}
