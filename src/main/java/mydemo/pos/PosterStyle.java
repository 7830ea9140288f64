package mydemo.pos;

/**
 * A poster template, one JSON file of assets PosterPlists/<n>json: its size in pixels, its
 * background colour and one frame {x, y, width, height} per photo.
 */
public class PosterStyle {
    public int width;
    public int height;
    public String background;
    public int[][] frames;
}
