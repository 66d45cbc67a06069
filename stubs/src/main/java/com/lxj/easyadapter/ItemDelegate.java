// Stand-in for EasyAdapter (not served): one item type of a MultiItemTypeAdapter.
package com.lxj.easyadapter;

public interface ItemDelegate<T> {
    int getLayoutId();

    boolean isThisType(T item, int position);

    void bind(ViewHolder holder, T t, int position);
}
