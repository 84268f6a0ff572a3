/*
 * Maps adapter items to registered ItemTypes and back. getItemType returns a list position, and
 * newInstance later uses that position to pick the layout and the holder class.
 */
package com.zalrerio.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** View type = index of the registered type; holders are built by their (View) constructor. */
class DefaultItemTypePool implements ItemTypePool {

    private final List<ItemType> types = new ArrayList<>();

    @Override
    public void registerType(ItemType type) {
        // indexOf goes through ItemType.equals, which compares only the data class, so registering
        // a data class again replaces its entry in place and keeps its view type number.
        int index = types.indexOf(type);
        if (index >= 0) {
            types.set(index, type);
        } else {
            types.add(type);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> BaseViewHolder<T> newInstance(ViewGroup parent, int viewType) {
        ItemType type = types.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(type.getLayoutId(), parent, false);
        try {
            // getDeclaredConstructor with setAccessible also reaches non-public constructors, but
            // the holder must declare one that takes exactly a View.
            Constructor<? extends BaseViewHolder> constructor = type.getHolderClass().getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getHolderClass().getName(), e);
        }
    }

    @Override
    public <T> int getItemType(T t, int position) {
        // Types are tried in registration order with isInstance. If Object were registered first,
        // every item would get view type 0 whatever was registered after it.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getDataClass().isInstance(t)) {
                return i;
            }
        }
        // A null item also ends here, because isInstance(null) is false for every class.
        throw new IllegalStateException("no holder registered for " + (t == null ? "null" : t.getClass().getName()));
    }
}
