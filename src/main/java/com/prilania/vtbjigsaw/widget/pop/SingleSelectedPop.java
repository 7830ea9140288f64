/*
 * Shows a full-width popup at the bottom of the screen. It lists SingleSelectedEntity items
 * vertically, marks one of them as selected, and reports the tapped item to a caller-supplied
 * BaseAdapterOnClick. initView builds the list, adapter and window once, from the constructor.
 * Each showPop call then swaps in new items, the selection and the callback before showing. While
 * the popup is open, the host activity's window is half transparent, and the dismiss listener
 * restores full opacity however the popup closes.
 */
package com.prilania.vtbjigsaw.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.vtbjigsaw.R;
import com.prilania.vtbjigsaw.entitys.SingleSelectedEntity;
import com.prilania.vtbjigsaw.ui.adapter.BaseAdapterOnClick;
import com.prilania.vtbjigsaw.ui.adapter.SingleSelectedAdapter;
import com.prilania.vtbjigsaw.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectedPop extends PopupWindow {


    private RecyclerView rv;
    private View mView;

    private List<SingleSelectedEntity> listAda;
    private BaseAdapterOnClick onClick;
    private SingleSelectedAdapter adapter;

    /**
     * Host activity whose window alpha showPop lowers before the popup appears.
     */
    private Activity context;

    public SingleSelectedPop(Activity context) {
        super(context);
        this.context =context;
        initView(context);
    }

    protected void initView(Activity context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.pop_single_selected, null);

        rv= mView.findViewById(R.id.recycler_corlor);
        listAda =new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Puts 10 px on every side of each item, so neighbouring rows end up 20 px apart.
        rv.addItemDecoration(new ItemDecorationPading(10));
        adapter =new SingleSelectedAdapter(context,listAda,R.layout.item_single_selected);
        rv.setAdapter(adapter);
        rv.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismissing first fires the dismiss listener, which restores the activity's
                // opacity before the callback runs. With no callback set, a tap only closes the
                // popup.
                dismiss();
                if(onClick!=null){
                    onClick.baseOnClick(view,position,listAda.get(position));
                }
            }
        });
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context,1);
            }
        });
    }




    public void showPop(View view, List<SingleSelectedEntity> list, SingleSelectedEntity select,BaseAdapterOnClick onClick){
        this.onClick = onClick;
        // Contents are replaced in place because the click listener indexes this same list, so the
        // positions it receives line up with the new items.
        listAda.clear();
        listAda.addAll(list);
        adapter.setSelected(select);
        adapter.notifyDataSetChanged();
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backgroundAlpha(context,0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window, from 0.0 (invisible) to 1.0 (opaque). showPop
     * passes 0.5 and the dismiss listener passes 1.
     */
    public void backgroundAlpha(Activity context,float bgAlpha)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
