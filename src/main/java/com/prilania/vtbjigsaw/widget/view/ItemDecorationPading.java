/*
 * Gives every RecyclerView item the same inset, in pixels, on all four sides. Adjacent items are
 * therefore separated by twice that amount.
 */
package com.prilania.vtbjigsaw.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private int space;

    public ItemDecorationPading(int space){
        this.space=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left =space;
        outRect.right =space;
        outRect.bottom=space;
        outRect.top=space;
    }
}
