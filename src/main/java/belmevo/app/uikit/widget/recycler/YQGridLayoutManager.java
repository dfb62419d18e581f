package belmevo.app.uikit.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseBinder;
import app.binding.recycler.BindingRecyclerAdapter;

/**
 * A vertical grid whose item widths come from the binders: an item whose binder (registered in a
 * {@link BindingRecyclerAdapter} for its view type) is a {@link SpanSizeProvider} takes that many
 * spans, every other item takes the whole row. Items are kept apart by the spacing set here.
 */
public class YQGridLayoutManager extends GridLayoutManager {

    /**
     * Implemented by binders whose items share a row with others.
     */
    public interface SpanSizeProvider {
        int getSpanSize();
    }

    private int horizontalSpacing;
    private int verticalSpacing;
    private int horizontalEdge;
    private int verticalEdge;
    private RecyclerView recyclerView;

    public YQGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSizeOf(position);
            }
        });
    }

    private int spanSizeOf(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        if (adapter instanceof BindingRecyclerAdapter) {
            BaseBinder binder = ((BindingRecyclerAdapter) adapter).getBinder(adapter.getItemViewType(position));
            if (binder instanceof SpanSizeProvider) {
                return Math.min(getSpanCount(), ((SpanSizeProvider) binder).getSpanSize());
            }
        }
        return getSpanCount();
    }

    /**
     * Gap between two items in a row.
     */
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    /**
     * Gap between two rows.
     */
    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    /**
     * The same gap between items and between rows, with no space at the edges.
     */
    public void setItemSpacing(int spacing) {
        setSpacing(0, 0, spacing, spacing);
    }

    /**
     * @param horizontalEdge    space left of the first and right of the last column
     * @param verticalEdge      space above the first and below the last row
     * @param horizontalSpacing gap between two items in a row
     * @param verticalSpacing   gap between two rows
     */
    public void setSpacing(int horizontalEdge, int verticalEdge, int horizontalSpacing, int verticalSpacing) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addItemDecoration(spacingDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(spacingDecoration);
    }

    private final RecyclerView.ItemDecoration spacingDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int spanCount = getSpanCount();
            int spanIndex = lp.getSpanIndex();
            int spanSize = lp.getSpanSize();
            if (spanIndex < 0) {
                return;
            }
            // Every column gets the same share of the edges and gaps, so all columns are equally
            // wide: column c starts at edge + c * (gap - share) and the next one begins one gap
            // after it ends.
            float share = (2f * horizontalEdge + (spanCount - 1) * horizontalSpacing) / spanCount;
            int lastSpan = spanIndex + spanSize - 1;
            float left = horizontalEdge + spanIndex * (horizontalSpacing - share);
            float right = share - (horizontalEdge + lastSpan * (horizontalSpacing - share));
            outRect.left = Math.round(left);
            outRect.right = Math.round(right);

            SpanSizeLookup lookup = getSpanSizeLookup();
            // Adapter positions: during a pre-layout the layout positions may still count removed items.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int row = lookup.getSpanGroupIndex(position, spanCount);
            int lastRow = lookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount);
            outRect.top = row == 0 ? verticalEdge : verticalSpacing;
            outRect.bottom = row == lastRow ? verticalEdge : 0;
        }
    };
}
