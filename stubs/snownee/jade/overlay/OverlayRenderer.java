// Stand-in for Jade's tooltip overlay.
package snownee.jade.overlay;

public class OverlayRenderer {
    public static boolean shown;
    public static float alpha;
    public static Tooltip rect = new Tooltip();

    public static class Tooltip { public Rect rect; }

    public record Rect(int getX, int getY, int getWidth, int getHeight) {}
}
