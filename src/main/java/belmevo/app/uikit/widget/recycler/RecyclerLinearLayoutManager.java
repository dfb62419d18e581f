package belmevo.app.uikit.widget.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager laid out in the given orientation (RecyclerView.HORIZONTAL 0 / VERTICAL 1), not reversed.
 */
public class RecyclerLinearLayoutManager extends LinearLayoutManager {

    public RecyclerLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
