/*
 * Holds one theme choice for DisplaySetThemeAdapter: an image path to load and a nullable
 * selection flag.
 */
package com.dradanor.orunningplus.function.themeColor;

public class DataPathCheckedBean {
    private String imagePath;
    /**
     * Boxed, so it can be null, as the no-argument constructor leaves it. DisplaySetThemeAdapter
     * treats null as not selected.
     */
    private Boolean isSelete;

    public DataPathCheckedBean(String imagePath,Boolean isSelete){
        this.imagePath = imagePath;
        this.isSelete = isSelete;
    }

    public DataPathCheckedBean(){
        this(null,null);
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final Boolean isSelete() {
        return isSelete;
    }

    public final void setSelete(Boolean el) {
        isSelete = el;
    }

    @Override
    public String toString() {
        return "DataPathCheckedBean(imagePath=" + imagePath + ", isSelete=" + isSelete + ')';
    }
}
