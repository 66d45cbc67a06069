/*
 * Carries three primitive values, type, sportType and id, as a serializable bean whose fields read
 * 0 until set.
 */
package com.briritra.live.entity;

import java.io.Serializable;

public class PushBean implements Serializable {
    private int type;
    private int sportType;
    private long id;

    /**
     * Prints all three fields in declaration order, for example PushBean{type=1, sportType=2,
     * id=5}.
     */
    @Override
    public String toString() {
        return "PushBean{" +
                "type=" + type +
                ", sportType=" + sportType +
                ", id=" + id +
                '}';
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
