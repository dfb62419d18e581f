package app.ui.listener;

import android.view.View;

/**
 * Click listener that passes a fixed position together with the clicked view to a callback.
 *
 */
public final class PositionClickListener implements View.OnClickListener {

    //region 构造函数 成员变量 等
    public PositionClickListener(ItemClickCallback callback, int position) {
        // The position is fixed when the listener is built, so a recycled view needs a new
        // listener to report its new position.
        this.callback = callback;
        this.position = position;
    }

    //endregion

    //region 成员变量

    final ItemClickCallback callback;
    final int position;

    //endregion

    //region 成员函数 覆盖 外部调用

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    //endregion

    //region Listener接口

    /**
     * call back for {@link PositionClickListener}.
     */
    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }

    //endregion

}
