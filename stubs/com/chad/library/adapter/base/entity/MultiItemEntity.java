// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity (library not served here): an item
// that says which of several item layouts shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
