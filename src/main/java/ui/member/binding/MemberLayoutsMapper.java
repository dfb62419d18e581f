package ui.member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.ItemInfoBinding;
import app.ui.databinding2.ItemMemberInstructionBinding;
import app.ui.databinding2.TextBinding;
import belmevo.app.R;

/**
 * Interim mapper of the member and plan pages' rows whose binding classes join the build with
 * these pages (app.databinding.DataBinderMapperImpl maps them too, once it is built).
 */
public class MemberLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_ITEMCOMMONRIGHTSLINE = 1;

  private static final int LAYOUT_ITEMUSERMEMBERTOP = 2;

  private static final int LAYOUT_ITEMMEMBERINSTRUCTION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_rights_line, LAYOUT_ITEMCOMMONRIGHTSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_member_top, LAYOUT_ITEMUSERMEMBERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_instruction, LAYOUT_ITEMMEMBERINSTRUCTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMONRIGHTSLINE: {
          if ("layout/item_common_rights_line_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_rights_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMEMBERTOP: {
          if ("layout/item_user_member_top_0".equals(tag)) {
            return new ItemInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_member_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINSTRUCTION: {
          if ("layout/item_member_instruction_0".equals(tag)) {
            return new ItemMemberInstructionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_instruction is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_common_rights_line_0", R.layout.item_common_rights_line);
      sKeys.put("layout/item_user_member_top_0", R.layout.item_user_member_top);
      sKeys.put("layout/item_member_instruction_0", R.layout.item_member_instruction);
    }
  }
}
