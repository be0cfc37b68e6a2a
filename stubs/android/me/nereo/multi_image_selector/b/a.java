/*
 * Stand-in for MultiImageSelector's (obfuscated) me.nereo.multi_image_selector.b.a: a folder of
 * images in the app's photo selector.
 */
package me.nereo.multi_image_selector.b;

public class a {

    /**
     * The folder's name, shown as the selector's title.
     */
    public String a;

    /**
     * The folder's path, given to the image loader to list its images.
     */
    public String b;
}
