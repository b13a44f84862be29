package com.obnezo.decoration;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} which draws a header view in a sticky manner, previously
 * displayed header view gets pushed off upon arrival of a new header.
 *
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * The adapter associated with the RecyclerView.
     */
    private StickyHeaderAdapter headerAdapter;

    /**
     * Measured height of the most recently laid-out header; it is 0 until a header has been
     * measured.
     */
    private int headerHeight;

    /**
     * Constructor.
     *
     * @param recyclerView  The recyclerView to which this ItemDecoration has been attached.
     */
    public StickyHeaderDecoration(RecyclerView recyclerView, StickyHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        // Touches at or above the header's height are intercepted, and onTouchEvent ignores them.
        // Taps on the drawn header therefore do not reach the rows beneath it.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return (e.getY() <= headerHeight);

            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    /**
     * Draws header view on canvas.
     *
     * @param c      The canvas associated with the RecyclerView.
     * @param header The header view.
     */
    private void drawHeader(Canvas c, View header) {
        c.save();
        // The header is drawn at the list's top-left corner.
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    /**
     * Measures and lays out header view.
     *
     * @param parent The parent RecyclerView.
     * @param header The header view.
     */
    private void measureAndLayoutHeader(ViewGroup parent, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Width is exact and height is UNSPECIFIED. The header spans the list width minus padding
        // and takes whatever height its layout asks for.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        headerHeight = header.getMeasuredHeight();

        // Laid out at the origin; the draw methods move it by translating the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), headerHeight);
    }

    /**
     *
     * @param recyclerView The recyclerView to which this ItemDecoration has been attached.
     * @param headerOffset Height of the header view.
     * @return Child view located under the header area.
     */
    private View findChildUnderY(RecyclerView recyclerView, int headerOffset) {
        // Iterate through the children and get the one underneath the new header position
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // Top is inclusive and bottom exclusive, so a row starting exactly at headerOffset
            // counts as the one under it. Returns null when no child spans that y.
            if (child.getBottom() > headerOffset && child.getTop() <= headerOffset) {
                return child;
            }
        }
        return null;
    }

    /**
     * Creates a header view for the item at the given position and binds the corresponding data.
     *
     * @param position the adapter position of the item which require the header.
     * @param recyclerView The recyclerView to which this ItemDecoration has been attached.
     * @return The new header view.
     */
    private View createHeaderView(int position, RecyclerView recyclerView) {
        // Resolve the layout of a header item so that we can pass it to the adapter,
        // inflate the view and return it
        int headerPosition = headerAdapter.getHeaderPosition(position);
        int layoutResId = headerAdapter.getHeaderLayout(headerPosition);
        View header = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);

        // Bind an inflated view so that the adapter can populate that view and return it back to the list
        headerAdapter.bindHeader(header, headerPosition);

        return header;
    }

    /**
     * Draws previously displayed header view, currently located somewhere in container's top,
     * and a new header under it.
     *
     * @param c The canvas associated with the RecyclerView.
     * @param currentHeader The previously displayed header view.
     * @param nextHeader    The consecutive header.
     */
    private void drawPushedHeader(Canvas c, View currentHeader, View nextHeader) {
        // This goes negative once the next header rises into the current one. For example, with a
        // header height of 48 and the next header's top at 30, the current header is drawn 18
        // pixels higher, so it looks pushed off.
        int pushDistance = (nextHeader.getTop() - currentHeader.getHeight());
        c.save();
        c.translate(0, pushDistance);
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * On every call, this inflates, binds and measures a new header for the first visible child,
     * then draws it either normally or pushed by the header just below it.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state){
        super.onDrawOver(c, parent, state);

        // At top position
        View topChild = parent.getChildAt(0);
        int topChildPosition = parent.getChildAdapterPosition(topChild);

        // Nothing is drawn while the first child has no adapter position, such as during a layout
        // change.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        //Create header
        View currentHeader = createHeaderView(topChildPosition, parent);
        measureAndLayoutHeader(parent, currentHeader);

        //Next header
        View nextHeader = findChildUnderY(parent, currentHeader.getBottom());
        int nextAdapterPosition = parent.getChildAdapterPosition(nextHeader);
        // The current header is pushed only when the row directly under its bottom edge is itself
        // a header.
        if (headerAdapter.isHeader(nextAdapterPosition)) {
            drawPushedHeader(c, currentHeader, nextHeader);
        } else {
            drawHeader(c, currentHeader);
        }
    }


    /**
     * Interface for Adapters requiring sticky headers.
     */
    public interface StickyHeaderAdapter {
        /**
         * Returns the boolean value, denoting whether the item at the specified position is a header item.
         *
         * @param position The adapter position of the item.
         * @return true, if item is header item, otherwise false.
         */
        boolean isHeader(int position);

        /**
         * Returns the header layout for header at the specified headerPosition.
         *
         * @param headerPosition The position of the header item within adapters integrated dataset.
         * @return header layout
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Binds the header view for the specified headerPosition.
         *
         * @param header         The header view.
         * @param headerPosition The position of the header within adapters integrated dataset.
         */
        void bindHeader(View header, int headerPosition);

        /**
         * Returns the headerPosition of the header
         *
         * @param itemPosition position of item whose header is to be determined.
         * @return headerPosition
         */
        int getHeaderPosition(int itemPosition);
    }
}
