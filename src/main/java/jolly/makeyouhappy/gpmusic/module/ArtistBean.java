package jolly.makeyouhappy.gpmusic.module;

/**
 * An artist entry in a list.
 */
public class ArtistBean {
}
