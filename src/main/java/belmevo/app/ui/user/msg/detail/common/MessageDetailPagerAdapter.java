/*
 * Backs the message ViewPager, with each page a MessageGroupItem shown as a RecyclerView of its
 * rows. The item itself is the page's key object, and three maps keyed by messageId hold the
 * page's view and the two callbacks registered on the item, so destroyItem can detach them.
 * isViewFromObject matches a view to its page by the item bound into the view's binding, and
 * getItemPosition reports a page missing from the list as POSITION_NONE so notifyDataSetChanged
 * drops it.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.ui.user.msg.databinding.ActivityMessageDetailItemBinding;
import app.ui.msg.detail.viewmodel.MessageGroupItem;

import belmevo.app.uikit.widget.recycler.AdapterListChangedCallback;

public class MessageDetailPagerAdapter extends PagerAdapter {
    /**
     * Views by messageId; an entry lives from instantiateItem until destroyItem, so a page
     * scrolled back into range is inflated again.
     */
    public Map<String, View> viewsByKey = new HashMap<>();
    private List<MessageGroupItem> items = new ArrayList<>();
    private MessageDetailActivity activity;
    private Map<String, AdapterListChangedCallback> listCallbacksByKey = new HashMap<>();
    private Map<String, Observable.OnPropertyChangedCallback> selectedCallbacksByKey = new HashMap<>();

    public MessageDetailPagerAdapter(MessageDetailActivity activity, List<MessageGroupItem> items) {
        this.activity = activity;
        // The list is the view model's own, so count and positions follow its changes once the
        // pager is notified.
        this.items = items;
    }

    private void initPage(ActivityMessageDetailItemBinding binding, MessageGroupItem item) {

        final RecyclerView recyclerView = binding.recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(layoutManager);
        // Row changes do not change the RecyclerView's own size, so it skips relayout of itself on
        // adapter updates.
        recyclerView.setHasFixedSize(true);

        binding.setItem(item);

        MessageDetailItemAdapter adapter = new MessageDetailItemAdapter(activity, item.items);
        recyclerView.setAdapter(adapter);
        AdapterListChangedCallback listCallback = new AdapterListChangedCallback(adapter);
        // Relays changes of the item's observable list to the row adapter; it stays registered
        // until destroyItem removes it.
        item.items.addOnListChangedCallback(listCallback);
        listCallbacksByKey.put(item.messageId, listCallback);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Changed rows are rebound in place without the cross-fade, which would otherwise briefly
        // draw two copies of a row.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);

        Observable.OnPropertyChangedCallback selectedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of the item's selected field returns this page to its first row.
                recyclerView.scrollToPosition(0);
            }
        };
        item.selectedField.addOnPropertyChangedCallback(selectedCallback);
        selectedCallbacksByKey.put(item.messageId, selectedCallback);

        binding.setItem(item);

    }

    public static void refresh(ViewPager viewPager, List<MessageGroupItem> items) {
        // The items argument is not used; the adapter already reads the same list, so notifying is
        // enough.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public static void setPage(ViewPager viewPager, int page) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MessageGroupItem item = (MessageGroupItem) object;
        // The messageId keys let the view and callbacks be found from just the page's key object.
        View view = viewsByKey.get(item.messageId);
        ((ViewPager) container).removeView(view);
        viewsByKey.remove(item.messageId);
        AdapterListChangedCallback listCallback = listCallbacksByKey.remove(item.messageId);
        if (listCallback != null) {
            // Unregistering stops the item, which outlives the page, from driving the page's
            // discarded row adapter.
            item.items.removeOnListChangedCallback(listCallback);
        }
        Observable.OnPropertyChangedCallback selectedCallback = selectedCallbacksByKey.remove(item.messageId);
        if (selectedCallback != null) {
            item.selectedField.removeOnPropertyChangedCallback(selectedCallback);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A page removed from the list gets POSITION_NONE so the pager destroys it; otherwise its
        // current index is returned, which lets pages move after changes.
        if (items.indexOf(object) == -1) {
            return POSITION_NONE;
        } else {
            return items.indexOf(object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MessageGroupItem item = items.get(position);
        View view = viewsByKey.get(item.messageId);
        // A view is reused only while its messageId still has a cached entry, that is, before
        // destroyItem ran for it.
        if (view == null) {
            ActivityMessageDetailItemBinding binding = ActivityMessageDetailItemBinding.inflate(LayoutInflater.from(container.getContext()));
            initPage(binding, item);
            viewsByKey.put(item.messageId, binding.getRoot());
            view = binding.getRoot();
        }
        container.addView(view);
        // The item, not the view, becomes the page key that destroyItem and getItemPosition
        // receive.
        return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity, so a page matches only the exact item object bound into its view.
        return ((ActivityMessageDetailItemBinding) DataBindingUtil.getBinding(view)).getItem() == object;
    }
}
