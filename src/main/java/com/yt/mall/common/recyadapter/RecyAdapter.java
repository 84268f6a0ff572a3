/*
 * RecyclerView adapter over a list of RecyItem, where each view type is also the layout resource
 * id that gets inflated. A Builder records a FromTo per view type, and optionally a VHolder class,
 * under whatever type was last selected with itemlayout, then builds a list or grid subclass. At
 * creation, a registered VHolder class is constructed by reflection with the inflated view;
 * otherwise ViewHodlerFactory.createVH builds the holder from the FromTo. Binding first applies
 * item decoration and divider styling, then either VHolder.bindView or a click listener followed
 * by ViewHodlerFactory.bindVH.
 */
package com.yt.mall.common.recyadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference and shared with DataBuilders. Changing it does not notify the
     * RecyclerView.
     */
    List<RecyItem> mDatas;
    /**
     * Keyed by view type, which is the same value as the layout id.
     */
    protected Map<Integer, FromTo> mFromToMap;
    HandleItemViewType mHandleItemViewType;
    /**
     * Stays null unless Builder.viewHolder was called before this adapter was constructed.
     */
    Map<Integer, Class<? extends VHolder>> mHolderMap;

    /**
     * Returning 0 means no choice, and the item's own view type is used instead.
     */
    public interface HandleItemViewType {
        int getLayoutId(RecyItem recyItem);
    }

    /**
     * Unchecked cast: the caller picks T, so a wrong choice fails with ClassCastException at the
     * caller.
     */
    public <T extends List<? extends RecyItem>> T getDatas() {
        return (T) mDatas;
    }

    /**
     * Stores the reference without copying and without notifying the RecyclerView.
     */
    public void setDatas(List<? extends RecyItem> datas) {
        mDatas = (List<RecyItem>) datas;
    }

    /**
     * The builder's maps are shared, not copied, so later Builder calls that modify an existing
     * map still reach this adapter.
     */
    public RecyAdapter(Builder builder) {
        mDatas = builder.mDatas;
        mFromToMap = builder.mFromToMap;
        mHandleItemViewType = builder.mHandleItemViewType;
        mHolderMap = builder.mHolderMap;
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public RecyItem getItem(int index) {
        if (index < 0 || index >= mDatas.size()) {
            return null;
        }

        return mDatas.get(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A registered VHolder class takes priority over the FromTo path.
        if (mHolderMap != null) {
            Class<? extends VHolder> cls = mHolderMap.get(viewType);
            if (cls != null) {
                // viewType is passed directly as the layout resource to inflate.
                View convertView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                try {
                    // The VHolder subclass needs a public constructor taking a View. Otherwise the
                    // NoSuchMethodException is rethrown wrapped in a RuntimeException.
                    Constructor<? extends VHolder> constructor = cls.getConstructor(View.class);
                    return constructor.newInstance(convertView);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Cannot create an viewholder of " + cls, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an viewholder of " + cls, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an viewholder of " + cls, e);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot create an viewholder of " + cls, e);
                }
            }
        }

        // Falls back to an empty FromTo, so the factory never receives null.
        FromTo fromTo = mFromToMap.get(viewType);
        return ViewHodlerFactory.createVH(parent, viewType, fromTo != null ? fromTo : FromTo.empty());
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        RecyItem recyItem = mDatas.get(position);



        // Decoration runs before divider styling and binding, so those later steps can overwrite
        // what it sets.
        if (recyItem instanceof ItemViewDecorate) {
            ((ItemViewDecorate)recyItem).layoutDecorate(holder.itemView);
        }

        // A RowDivider item takes its height and background color from the item. This relies on
        // the view already having layout params.
        if (recyItem instanceof RowDivider) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = ((RowDivider)recyItem).height;
            holder.itemView.setLayoutParams(params);
            holder.itemView.setBackgroundColor(((RowDivider)recyItem).color);
        }


        // A VHolder binds itself, and the item click listener and factory binding are both
        // skipped.
        if (holder instanceof VHolder) {
            ((VHolder) holder).bindView(recyItem);
            return;
        }

        // Uses the same type lookup as creation, so the FromTo matches the one the holder was
        // created with.
        final FromTo fromTo = mFromToMap.get(getItemViewType(position));
        if (fromTo != null && fromTo.mItemClilkListener != null) {
            // The tag carries the item. The position captured at bind time is the one the listener
            // receives.
            holder.itemView.setTag(recyItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    fromTo.mItemClilkListener.onItemClicked(RecyAdapter.this, position, holder.itemView);
                }
            });
        }

        ViewHodlerFactory.bindVH(holder, position, recyItem);
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position returns 0 instead of indexing the list.
        if (position < 0) {
            return 0;
        }

        RecyItem recyItem = mDatas.get(position);
        // A non-zero result from the handler wins. For example, a result of 0 falls through to
        // recyItem.getViewType().
        if (mHandleItemViewType != null) {
            int layoutId = mHandleItemViewType.getLayoutId(recyItem);
            if (layoutId != 0) {
                return layoutId;
            }
        }

        return recyItem.getViewType();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public interface OnItemClickListener {
        void onItemClicked(RecyAdapter mAdapter, int pos, View itemView);
    }


    /**
     * Most setters write to the entry for currentViewType, which starts at 0, so itemlayout must
     * come first to target a layout.
     */
    public static class Builder {
        List<RecyItem> mDatas;
        private Map<Integer, FromTo> mFromToMap;
        HandleItemViewType mHandleItemViewType;
        Map<Integer, Class<? extends VHolder>> mHolderMap;

        private int currentViewType;

        Context mContext;

        public Context getContext() {
            return mContext;
        }

        public Builder(Context context) {
            mContext = context;
            mDatas = new ArrayList<>();
            mFromToMap = new HashMap<>();
        }

        public Builder itemlayout(int viewType) {
            currentViewType = viewType;
            return this;
        }

        public Builder setItemViewTypeHandle(HandleItemViewType handleItemViewType) {
            this.mHandleItemViewType = handleItemViewType;
            return this;
        }

        public Builder from(String... from) {
            return fromWithType(currentViewType, from);
        }

        /**
         * 批量key的添加, key: id, int类型， value: view的binder key
         */
        public Builder viewKeyMap(Map<Integer, String> keyMap) {
            return viewKeyMapWithType(currentViewType, keyMap);
        }


        /**
         * Keyed ids are inserted at the front, and ids with an empty key are appended. For
         * example, iterating {A:"name", B:"", C:"price"} gives mTo [C, A, B] and mFrom [price,
         * name], so mFrom[i] pairs with mTo[i] and B has no key. The result depends on the map's
         * iteration order. Both arrays are replaced, and a null or empty map does nothing.
         */
        public Builder viewKeyMapWithType(int itemLayoutId, Map<Integer, String> keyMap) {
            if (keyMap != null && keyMap.size() > 0) {
                ArrayList<Integer> ids = new ArrayList<>();
                ArrayList<String> keys = new ArrayList<>();
                for (Map.Entry<Integer, String> entry : keyMap.entrySet()) {
                    Integer viewId = entry.getKey();
                    String valueKey = entry.getValue();
                    if (TextUtils.isEmpty(valueKey)) {
                        ids.add(viewId);
                    } else {
                        ids.add(0, viewId);
                        keys.add(0, valueKey);
                    }
                }

                int[] viewIds = new int[ids.size()];
                for (int i = 0; i < ids.size(); i++) {
                    viewIds[i] = ids.get(i);
                }
                if (mFromToMap.containsKey(itemLayoutId)) {
                    mFromToMap.get(itemLayoutId).mFrom = keys.toArray(new String[0]);
                    mFromToMap.get(itemLayoutId).mTo = viewIds;
                } else {
                    FromTo fromTo = new FromTo();
                    fromTo.mFrom = keys.toArray(new String[0]);
                    fromTo.mTo = viewIds;
                    mFromToMap.put(itemLayoutId, fromTo);
                }
            }

            return this;
        }


        /**
         * Replaces only mFrom and keeps the ids, binder and listeners already set for the type.
         */
        public Builder fromWithType(int type, String... from) {
            if (mFromToMap.containsKey(type)) {
                mFromToMap.get(type).mFrom = from;
            } else {
                FromTo fromTo = new FromTo();
                fromTo.mFrom = from;
                mFromToMap.put(type, fromTo);
            }

            return this;
        }

        public Builder to(int... to) {
            return toWithType(currentViewType, to);
        }

        /**
         * Replaces only mTo for the type.
         */
        public Builder toWithType(int type, int... to) {
            if (mFromToMap.containsKey(type)) {
                mFromToMap.get(type).mTo = to;
            } else {
                FromTo fromTo = new FromTo();
                fromTo.mTo = to;
                mFromToMap.put(type, fromTo);
            }

            return this;
        }


        /**
         * Creates the map lazily. A map created after the adapter was constructed is never seen by
         * that adapter.
         */
        public Builder viewHolder(Class<? extends VHolder> vHolderCls) {
            if (mHolderMap == null) {
                mHolderMap = new HashMap<>();
            }
            mHolderMap.put(currentViewType, vHolderCls);

            return this;
        }

        /**
         * Sets the binder for the current type and keeps its keys and ids.
         */
        public Builder viewBinder(ViewHodlerFactory.ViewBinder viewBinder) {
            if (mFromToMap.containsKey(currentViewType)) {
                mFromToMap.get(currentViewType).mViewBinder = viewBinder;
            } else {
                FromTo fromTo = new FromTo();
                fromTo.mViewBinder = viewBinder;
                mFromToMap.put(currentViewType, fromTo);
            }

            return this;
        }

        /**
         * Only FromTo-bound items get this listener, because VHolder items skip it.
         */
        public Builder itemOnClickListener(OnItemClickListener itemClickListener) {
            if (mFromToMap.containsKey(currentViewType)) {
                mFromToMap.get(currentViewType).mItemClilkListener = itemClickListener;
            } else {
                FromTo fromTo = new FromTo();
                fromTo.mItemClilkListener = itemClickListener;
                mFromToMap.put(currentViewType, fromTo);
            }

            return this;
        }

        /**
         * 给view设置点击事件, 在bindview的时候，需要调用方调用
         */
        public Builder childViewClickListener(View.OnClickListener clickListener) {
            // Only stored here.
            if (mFromToMap.containsKey(currentViewType)) {
                mFromToMap.get(currentViewType).mChildViewClickListener = clickListener;
            } else {
                FromTo fromTo = new FromTo();
                fromTo.mChildViewClickListener = clickListener;
                mFromToMap.put(currentViewType, fromTo);
            }

            return this;
        }

        /**
         * 参考模板，布局的字段，用于处理key和id的映射以及数据渲染
         */
        public Builder itemTemplate(LayoutRender render) {
            // Runs the render immediately on this builder, so its settings land on the current
            // view type unless it calls itemlayout itself.
            render.layoutRender(this);
            return this;
        }

        /**
         * Each build shares this builder's data list and maps, so two builds give adapters with
         * shared state.
         */
        public SimpleListAdapter buildList() {
            return new SimpleListAdapter(this);
        }

        public SimpleGridAdapter buildGrid() {
            return new SimpleGridAdapter(this);
        }
    }
}
