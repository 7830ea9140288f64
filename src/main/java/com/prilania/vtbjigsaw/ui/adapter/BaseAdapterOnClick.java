package com.prilania.vtbjigsaw.ui.adapter;

import android.view.View;

/**
 * Receives the item tapped in a list.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
