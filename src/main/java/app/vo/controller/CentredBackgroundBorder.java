/*
 * Paints one image centred on a component as its border, taking up no space.
 */
package app.vo.controller;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 *
 * Border that paints an image centred in its component
 */
public class CentredBackgroundBorder implements Border {

    private final Image image;

    public CentredBackgroundBorder(Image image) {
        this.image = image;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Splits the spare width evenly, so width 800 and image width 200 give left = x + 300. A
        // wider image gets a negative offset and overflows equally on both sides.
        int left = x + (width - image.getWidth(c)) / 2;
        int top = y + (height - image.getHeight(c)) / 2;
        g.drawImage(image, left, top, c);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(0, 0, 0, 0);
    }

    @Override
    public boolean isBorderOpaque() {
        return true;
    }
}
