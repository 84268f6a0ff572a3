/*
 * Full-width popup that shows a list of Menu entries in a four-column grid and reports which one
 * was tapped. The constructor builds the view and adapter once. setData pushes a list into the
 * adapter and scrolls to the selected entry. An item tap calls the PositionCallback with its
 * position and then dismisses the popup, and taps on the root layout or the close icon also
 * dismiss it.
 */
package com.syvatro.cmarketing.material.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.widgets.BasePopupWindow;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.adapter.MaterialGridMenuAdapter;
import com.syvatro.cmarketing.material.model.Menu;

import java.util.List;

public class MaterialMenuPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private MaterialGridMenuAdapter materialMenuAdapter;
    private RecyclerView rvGridMenu;
    private PositionCallback positionCallback;

    Context context;

    public MaterialMenuPopupWindow(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // Inflated with no parent because the view becomes the popup's content instead of part of
        // an existing hierarchy.
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_material_menu, null,false);

        RelativeLayout rlRoot = popView.findViewById(R.id.rl_root);
        IconTextView icClose = popView.findViewById(R.id.icon_close);
        rvGridMenu = popView.findViewById(R.id.rv_menu_grid);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvGridMenu.setLayoutManager(gridLayoutManager);
        materialMenuAdapter = new MaterialGridMenuAdapter();
        rvGridMenu.setAdapter(materialMenuAdapter);

        rlRoot.setOnClickListener(this);
        icClose.setOnClickListener(this);
        materialMenuAdapter.setOnItemClickListener(new MaterialGridMenuAdapter.OnItemClickListener() {
            @Override
            public void selectItem(int position, View view) {
                // setPositionCallback must have been called before the first item tap; the
                // callback runs before dismiss().
                positionCallback.onCallback(position);
                dismiss();
            }
        });

        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, together with the focusable and outside-touchable settings, lets
        // a touch outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        setAnimationStyle(R.style.pop_animation);

    }

    /**
     * A null list is ignored and leaves the previous data in place. Otherwise it scrolls to the
     * first entry whose isSelected() is true, or to 0 if none is; for example, flags false, true,
     * true scroll to position 1.
     */
    public void setData(List<Menu> list) {
        if (list == null) {
            return;
        }
        if (materialMenuAdapter != null) {
            materialMenuAdapter.setData(list);
        } else {
            return;
        }
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                position = i;
                break;
            }
        }
        rvGridMenu.smoothScrollToPosition(position);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled.
        PluginAgent.onClick(v);
        if (v.getId() == R.id.rl_root || v.getId() == R.id.icon_close) {
            dismiss();
        }
    }

    public void setPositionCallback(PositionCallback positionCallback) {
        this.positionCallback = positionCallback;
    }

    public interface PositionCallback {
        void onCallback(int position);
    }
}
