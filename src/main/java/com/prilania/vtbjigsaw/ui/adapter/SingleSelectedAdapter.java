/*
 * Each row writes the entry's name into tv_name. The entry set by setSelected is coloured
 * SELECTED_COLOR, and every other entry 0xFF333333.
 */
package com.prilania.vtbjigsaw.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.vtbjigsaw.R;
import com.prilania.vtbjigsaw.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * Lists the entries by name; the selected one is marked in the accent colour.
 */
public class SingleSelectedAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {
    public static final int SELECTED_COLOR = 0xFFE91E63;
    private SingleSelectedEntity selected;

    public SingleSelectedAdapter(Context context, List<SingleSelectedEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Only the reference is stored here; rows already on screen keep their colour until they are
     * bound again.
     */
    public void setSelected(SingleSelectedEntity selected) {
        this.selected = selected;
    }

    @Override
    protected void convert(ViewHolder holder, SingleSelectedEntity item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The selected entry is matched by reference, so another object with the same name is not
        // marked. A null selection marks no row.
        tvName.setTextColor(item == selected ? SELECTED_COLOR : 0xFF333333);
    }
}
