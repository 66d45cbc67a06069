/*
 * Shape kinds whose values match GradientDrawable's rectangle, oval, line and ring constants.
 */
package com.briritra.live.utils;

/**
 * 形状类型
 */
public enum ShapeType {
    Rectangle(0),
    Oval(1),
    Line(2),
    Ring(3);  //对应xml文件中的shape的type的值

    public int value;

    private ShapeType(int value) {
        this.value = value;
    }

}
