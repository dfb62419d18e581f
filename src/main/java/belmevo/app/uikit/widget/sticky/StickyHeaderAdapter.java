/*
 * A list adapter that groups runs of neighbouring items with equal headers into sections for a
 * sticky-header list and a section index. setItems2 scans the items once, recording the start
 * position and title of each run, before handing the list to the base adapter. getHeaderId and the
 * SectionIndexer methods answer from that index, and getHeaderView binds the item's header to the
 * title variable of an inflated header layout.
 */
package belmevo.app.uikit.widget.sticky;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.BindingIds;
import app.databinding2.LayoutIds;
import app.binding.listview.BindingListAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StickyHeaderAdapter extends BindingListAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private final int headerLayoutRes;
    private final List<Integer> sectionPositions = new ArrayList<>();
    private final List<String> sectionTitles = new ArrayList<>();


    public StickyHeaderAdapter() {
        this(LayoutIds.item_common_sticky_header);
    }

    public StickyHeaderAdapter(int headerLayoutRes) {
        this.headerLayoutRes = headerLayoutRes;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // 得到当前的StickyItem
        StickyItem item = (StickyItem) getItems().get(position);

        // 标题为空时返回空的 View
        if (TextUtils.isEmpty(item.header)) {
            // An empty or null header gets a plain View with no binding, so no header content is
            // drawn.
            return new View(parent.getContext());
        }
        ViewDataBinding binding = null;
        // 校验确保正确重用
        if (convertView != null) {
            binding = DataBindingUtil.getBinding(convertView);
        }

        // 初始化
        if (convertView == null || binding == null) {
            // A recycled view without a binding, such as the plain View above, is not reused; a
            // fresh header is inflated instead.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), headerLayoutRes, parent, false);
        }

        binding.setVariable(BindingIds.title, item.header);

        return binding.getRoot();
    }

    @Override
    public long getHeaderId(int position) {
        // 用索引来决定header id
        return getSectionForPosition(position);
    }

    // 设置数据，同时建立节点索引
    public void setItems2(List<? extends StickyItem> items) {
        // The index is reset before the new list is stored, so an empty list leaves no old
        // sections behind.
        sectionPositions.clear();
        sectionTitles.clear();
        if (items.size() == 0) {
            super.setItems(items);
            return;
        }
        // 记录节点信息
        String leadingChar = items.get(0).header;
        sectionPositions.add(0); // 每组的（sticky）header
        sectionTitles.add(leadingChar);
        for (int i = 0; i < items.size(); i++) {
            StickyItem item = items.get(i);
            // Only a change between neighbours starts a section, and two null headers count as
            // equal: headers A, A, B, A give starts 0, 2, 3 and titles A, B, A.
            if (!TextUtils.equals(leadingChar, item.header)) {
                leadingChar = item.header;
                sectionPositions.add(i); // 每组的（sticky）header
                sectionTitles.add(leadingChar);
            }
        }
        super.setItems(items);

    }

    // ==== 实现SectionIndexer接口
    @Override
    public int getPositionForSection(int section) {
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section before the first start past the position: with starts 0, 2, 5,
        // position 3 passes 0 and 2 and stops at 5, giving 1; position 5 matches none and falls to
        // the last section, 2; an empty index gives 0.
        for (int i = 0; i < sectionPositions.size(); i++) {
            if (position < sectionPositions.get(i)) {
                return i - 1;
            }
        }
        // 位于最后一组
        return Math.max(0, sectionPositions.size() - 1);
    }

    @Override
    public Object[] getSections() {
        return sectionTitles.toArray();
    }


}
