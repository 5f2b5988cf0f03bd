package jolly.makeyouhappy.gpmusic.adapter;

/**
 * The state of a list's loading row.
 */
public enum LoadState {
}
