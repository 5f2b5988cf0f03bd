/*
 * Callbacks for list item actions: tapping an item, toggling its favorite flag, its more button,
 * and an element showing a LoadState.
 */
package jolly.makeyouhappy.gpmusic.adapter.listener;

import jolly.makeyouhappy.gpmusic.adapter.LoadState;

/**
 * item 点击
 */
public interface ItemListener<T> {

    void onItemClick(T media);

    void onFavoriteClick(boolean favorite, T media);

    void onMoreItemClick(T media);

    void onLoadingClick(LoadState state);
}
