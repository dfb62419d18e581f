/*
 * Rating bar listener that remembers a list position and forwards each rating change, with that
 * position added, to a callback.
 */
package app.ui.listeners;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener  {
	// 实际的处理回调接口
    public interface RatingChangeCallback {
        void onRatingSelected(int position, RatingBar ratingBar, float rating, boolean fromUser);
    }

    final RatingChangeCallback callback;
    /**
     * Fixed at construction, so the callback receives the same position for every change from this
     * listener.
     */
    final int position ;

    public RatingChangeListener(RatingChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // 调用回调处理评分变化
        callback.onRatingSelected(position, ratingBar, rating, fromUser);
    }

}
