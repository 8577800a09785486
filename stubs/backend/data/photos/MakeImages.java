// Makes the backend stand-in's picture files (run once with `java MakeImages.java` in this folder; outputs committed):
// a small licence photo (a drawn face, its colours seeded by the name) and a signature for each person, and the
// service icons in ../img. No picture is fetched from anywhere.
import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class MakeImages {
    public static void main(String[] a) throws Exception {
        String[][] people = {{"alice", "Alice M Doe"}, {"bob", "Robert J Smith"}, {"carol", "Carol A Rivera"},
                {"dana", "Dana Demo"}, {"daniel", "Daniel L Newman"}, {"eve", "Eve R Torres"},
                {"grace", "Grace A Hill"}, {"henry", "Henry Young"}};
        for (String[] p : people) {
            java.util.Random r = new java.util.Random(p[0].hashCode());
            BufferedImage img = new BufferedImage(150, 190, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(new Color(200, 215, 230)); g.fillRect(0, 0, 150, 190);
            g.setColor(new Color(40 + r.nextInt(60), 50 + r.nextInt(60), 90 + r.nextInt(80))); g.fill(new Ellipse2D.Double(20, 130, 110, 100));
            Color skin = new Color(150 + r.nextInt(90), 110 + r.nextInt(70), 80 + r.nextInt(60));
            g.setColor(skin); g.fill(new Ellipse2D.Double(40, 40, 70, 90));
            g.setColor(new Color(r.nextInt(120), r.nextInt(80), r.nextInt(50))); g.fill(new Arc2D.Double(36, 30, 78, 60, 0, 180, Arc2D.PIE));
            g.setColor(Color.DARK_GRAY); g.fillOval(58, 78, 7, 5); g.fillOval(85, 78, 7, 5);
            g.drawArc(63, 100, 24, 10, 200, 140);
            ImageIO.write(img, "png", new File(p[0] + ".png"));
            BufferedImage sig = new BufferedImage(300, 60, BufferedImage.TYPE_INT_ARGB);
            Graphics2D s = sig.createGraphics();
            s.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            s.setColor(new Color(20, 30, 90)); s.setFont(new Font(Font.SERIF, Font.ITALIC, 30)); s.drawString(p[1], 10, 40);
            ImageIO.write(sig, "png", new File(p[0] + "-sig.png"));
        }
        String[][] icons = {{"renew", "#1B5E20"}, {"vehicle", "#0D47A1"}, {"records", "#4A148C"}, {"locations", "#BF360C"},
                {"tax", "#006064"}, {"health", "#880E4F"}, {"wildlife", "#33691E"}, {"license", "#3E2723"}};
        for (String[] i : icons) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.decode(i[1])); g.fillRoundRect(4, 4, 88, 88, 24, 24);
            g.setColor(Color.WHITE); g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            g.drawString(i[0].substring(0, 1).toUpperCase(), 34, 62);
            ImageIO.write(img, "png", new File("../img/" + i[0] + ".png"));
        }
    }
}
