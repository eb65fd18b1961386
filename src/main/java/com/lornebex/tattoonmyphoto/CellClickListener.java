/*
 * Passes a cell's tap to its adapter: it holds the adapter and the position fixed at bind time,
 * and calls onCellPicked with that position.
 */
package com.lornebex.tattoonmyphoto;

import android.view.View;

public class CellClickListener implements View.OnClickListener {
    public final BitmapCellAdapter adapter;
    public final int position;

    public CellClickListener(BitmapCellAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onCellPicked(position);
    }
}
