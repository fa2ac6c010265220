// Stand-in for PictureSelector 2.x's entity.LocalMedia (library not served here): one picked item. Field b
// (the callers' obfuscated name) is the item as the picker gave it, a URI; field f is a local file that holds
// its content.
package com.luck.picture.lib.entity;

public class LocalMedia {
    /** the picked item's URI */
    public String b;
    /** a local file with the item's content */
    public String f;

    public LocalMedia(String uri, String file) {
        this.b = uri;
        this.f = file;
    }
}
