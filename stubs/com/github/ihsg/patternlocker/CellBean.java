// Stand-in for PatternLocker (com.github.ihsg.patternlocker.CellBean): one of the nine cells of a pattern view: its index (0-8, row by row), centre, radius and whether the pattern has crossed it.
package com.github.ihsg.patternlocker;

public class CellBean {
    private final int id;
    private final float x;
    private final float y;
    private final float radius;
    private boolean hit;

    public CellBean(int id, float x, float y, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public int getId() { return id; }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getRadius() { return radius; }

    public boolean isHit() { return hit; }

    public void setHit(boolean hit) { this.hit = hit; }

    /** Whether the point (x, y) lies inside this cell. */
    public boolean of(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
