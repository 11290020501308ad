/* Stand-in for AndroidX PathParser's PathDataNode (dead library code): one SVG path command and its numbers. */
package app.graphics;

import android.graphics.Path;

public final class PathDataNode {
    public char type;
    public float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathDataNode(PathDataNode other) {
        this(other.type, other.params.clone());
    }

    /** Draws the nodes into path: M, L, H, V, C, Q and Z, absolute and relative. */
    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        float x = 0, y = 0, startX = 0, startY = 0;
        for (PathDataNode node : nodes) {
            char c = node.type;
            boolean rel = Character.isLowerCase(c);
            float[] p = node.params;
            float ox = rel ? x : 0, oy = rel ? y : 0;
            // AndroidX also draws S, T and A and repeats a command for each further set of numbers
            // in params; this stub reads only the first set and throws on any other letter.
            switch (Character.toUpperCase(c)) {
                case 'M':
                    x = ox + p[0];
                    y = oy + p[1];
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = ox + p[0];
                    y = oy + p[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + p[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + p[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(ox + p[0], oy + p[1], ox + p[2], oy + p[3], ox + p[4], oy + p[5]);
                    x = ox + p[4];
                    y = oy + p[5];
                    break;
                case 'Q':
                    path.quadTo(ox + p[0], oy + p[1], ox + p[2], oy + p[3]);
                    x = ox + p[2];
                    y = oy + p[3];
                    break;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new IllegalArgumentException("unsupported path command " + c);
            }
        }
    }
}
