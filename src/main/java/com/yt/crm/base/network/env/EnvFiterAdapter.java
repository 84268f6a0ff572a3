/*
 * RecyclerView adapter for the environment picker. It shows each EnvBean's url, with a mark on the
 * selected one. setData replaces the list and redraws. A row click marks only that bean as
 * selected, redraws, and reports the position to the listener.
 */
package com.yt.crm.base.network.env;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.syvatro.baseui.R;

import java.util.List;

public class EnvFiterAdapter extends RecyclerView.Adapter<EnvFiterAdapter.ViewHolder> {


    /**
     * Held by reference as given to setData, not copied. It is null until setData runs, and
     * getItemCount treats null as an empty list.
     */
    List<EnvBean> envBeans;
    private Context mContext;
    private OnItemClickListener mListener;


    public EnvFiterAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<EnvBean> beans) {
        this.envBeans = beans;
        notifyDataSetChanged();
    }

    public List<EnvBean> getEnvBeans() {
        return envBeans;
    }

    @Override
    public EnvFiterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.env_editor_item, parent, false);
        EnvFiterAdapter.ViewHolder viewHolder = new EnvFiterAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EnvFiterAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.tv_content.setText(envBeans.get(position).url);

        if (envBeans.get(position).isSelect()) {
            viewHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not
            // they are selected.
            viewHolder.iv_select.setVisibility(View.INVISIBLE);
        }

        // The handler captures the bound position. This holds because every data change here calls
        // notifyDataSetChanged, which rebinds rows with fresh positions.
        viewHolder.ll_env_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);

                // Without a listener a click does nothing, not even move the selection mark.
                if (mListener != null) {
                    // Clearing every bean first keeps at most one bean selected.
                    for (int i = 0; i < envBeans.size(); i++) {
                        envBeans.get(i).setSelect(false);
                    }
                    envBeans.get(position).setSelect(true);
                    EnvFiterAdapter.this.notifyDataSetChanged();
                    mListener.selectItem(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return envBeans == null ? 0 : envBeans.size();
    }

    //自定义点击事件
    public void setOnItemClickListener(EnvFiterAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_select;
        TextView tv_content;
        LinearLayout ll_env_chose;

        public ViewHolder(View view) {
            super(view);

            iv_select = view.findViewById(R.id.iv_select);
            tv_content = view.findViewById(R.id.tv_content);
            ll_env_chose = view.findViewById(R.id.ll_env_chose);
        }

    }


    /**
     * Receives the clicked position in the current list, after the selection marks have been
     * updated.
     */
    public interface OnItemClickListener {
        void selectItem(int position);
    }

}
