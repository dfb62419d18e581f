/*
 * Click listener that remembers a list position and forwards each click, with that position and
 * the clicked view, to a callback.
 */
package app.ui.listeners;

import android.view.View;

/** 点击监听 */
public final class ItemClickListener implements View.OnClickListener  {
	// 实际的处理回调接口
    public interface ItemClickCallback {
        void onItemClick(int position, View v );
    }
    
    final ItemClickCallback callback;
    /**
     * Fixed at construction, so one listener serves one position.
     */
    final int position ;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
	public void onClick(final View v ) {
        // 调用回调处理点击事件
        callback.onItemClick(position, v);
    }

}
