/*
 * Binds a search section's header from the Map in the pair's second slot: title, "not found" text,
 * view-all text and result count. The module view model sits in the first slot. Tapping the more
 * link sends navigation code 20001 with the search string and the section type.
 */
package belmevo.app.ui.deal.module.data.binder;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import app.resource.keys.ResGWord;
import belmevo.app.ui.deal.module.databinding.DealSearchDataHeaderBinding;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/*
 * 搜索数据模块的Header（标题栏）绑定器
 *
 */
public class DealSearchDataHeaderBinder extends BaseBinder<Pair2<DealSearchDataModuleViewModel, Map>, DealSearchDataHeaderBinding> {

    @Override
    protected void onBind(FieldBinder fb, Pair2<DealSearchDataModuleViewModel, Map> data,
        DealSearchDataHeaderBinding binding) {
        Map item = data.second;
        // The map must hold Integer values under "size" and "type"; the casts unbox them, so a
        // missing key throws here.
        int size = (int) item.get("size");
        int type = (int) item.get("type");
        String title = (String) item.get("title");
        // Read at bind time, so a tap sends the query that was current when the header was bound,
        // not when it is tapped.
        String and = data.first.getSearchString();

        binding.setTitle(title);
        binding.setEmptyText(ResGWord.otherMsgNotFound.getGlobalValue());
        binding.setMoreText(ResGWord.otherViewAll.getGlobalValue() + ">>");
        binding.setSize(size);

        binding.setOnMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map args = new HashMap<>();
                args.put("text", and);
                args.put("type", type);
                ((DealSearchDataModuleViewModel) data.first).navigationEvent.send(
                        new NavigationCommand(20001, args));
            }
        });
    }
}
