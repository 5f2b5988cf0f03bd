/*
 * Single-method callback reporting which ArtistBean the user clicked.
 */
package jolly.makeyouhappy.gpmusic.adapter.listener;

import jolly.makeyouhappy.gpmusic.module.ArtistBean;

public interface ListItemListener {
    void onClick(ArtistBean artistBean);
}
