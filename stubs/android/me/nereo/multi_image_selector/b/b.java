/*
 * Stand-in for MultiImageSelector's (obfuscated) me.nereo.multi_image_selector.b.b: one image in
 * the app's photo selector.
 */
package me.nereo.multi_image_selector.b;

public class b {

    /**
     * Path of the image file.
     */
    public String a;
}
