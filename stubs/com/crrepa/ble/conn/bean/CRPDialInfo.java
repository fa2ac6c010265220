// Stand-in for the CRP watch SDK's dial information: what a watch says of its dials. Whether it takes dials, its dial
// version (1: it keeps prefab and custom dials to choose among on the phone), its screen size in pixels, the dial it
// shows, and the ids of its prefab and custom dials.
package com.crrepa.ble.conn.bean;

import java.util.ArrayList;
import java.util.List;

public class CRPDialInfo {
    private boolean support;
    private int version;
    private int width;
    private int height;
    private int current;
    private List<Integer> prefab = new ArrayList<>();
    private List<Integer> custom = new ArrayList<>();

    public boolean isSupport() { return support; }
    public int getVersion() { return version; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
    public List<Integer> getPrefab() { return prefab; }
    public List<Integer> getCustom() { return custom; }
}
