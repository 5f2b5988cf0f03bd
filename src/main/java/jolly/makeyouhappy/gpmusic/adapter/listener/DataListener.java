/*
 * Callback that hands back a loaded list of ArtistBean results.
 */
package jolly.makeyouhappy.gpmusic.adapter.listener;

import java.util.List;

import jolly.makeyouhappy.gpmusic.module.ArtistBean;

public interface DataListener{
    void success(List<ArtistBean> datas);
}
